/*
 * Narrows people queries to those whose affirmedInterestExpirationDate falls within the next 60
 * days; household queries are left unchanged.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class ExpirationDateOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        queryBuilder.where("$alias.affirmedInterestExpirationDate IS NOT NULL")
        // Both bounds come from LocalDate.now().toString(), which gives ISO text in the form
        // yyyy-MM-dd. The window excludes today and includes today plus 60, so an expiration equal
        // to today is dropped and one exactly 60 days out is kept.
        queryBuilder.where("$alias.affirmedInterestExpirationDate > ?", LocalDate.now().toString())
        queryBuilder.where("$alias.affirmedInterestExpirationDate <= ?", LocalDate.now().plusDays(60).toString())
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
