/*
 * Restricts person queries to people whose lastHappenedEventDate is set and falls within the past
 * year, by adding one WHERE condition to the shared QueryBuilder; household queries are left
 * unfiltered.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService
import org.valnoria.areabook.util.toMilliseconds

@Singleton
class RecentlyContactedOnlyFilterTypeService @Inject constructor() : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        // The cutoff is today's date minus one calendar year, passed through toMilliseconds; the
        // explicit NOT NULL test keeps people with no recorded event out.
        queryBuilder
            .where("$instanceNameOrAlias.lastHappenedEventDate IS NOT NULL AND $instanceNameOrAlias.lastHappenedEventDate >= ?", LocalDate.now().minusYears(1).toMilliseconds())
    }

    /**
     * Households are not filtered by this setting, so the body is empty.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }
}
