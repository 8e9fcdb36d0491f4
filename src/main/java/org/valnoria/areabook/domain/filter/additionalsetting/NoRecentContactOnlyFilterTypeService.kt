/*
 * Keeps people whose last happened event is missing or at least 30 days old; household queries are
 * left unchanged.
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
class NoRecentContactOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // A null date counts as no recent contact, so people who never had an event are kept. The
        // millisecond bound is inclusive, so an event exactly at the thirty-days-ago value still
        // matches.
        queryBuilder.where("($alias.lastHappenedEventDate IS NULL OR $alias.lastHappenedEventDate <= ?)", LocalDate.now().minusDays(30).toMilliseconds())
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
