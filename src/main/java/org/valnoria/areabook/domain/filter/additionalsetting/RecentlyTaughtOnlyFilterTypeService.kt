/*
 * Restricts person queries to people whose lastTaughtDate is set and within the past year, by
 * adding one WHERE condition to the QueryBuilder; households are not filtered.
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
class RecentlyTaughtOnlyFilterTypeService @Inject constructor() : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        // The cutoff is today's date minus one year in milliseconds; people never taught fail the
        // NOT NULL test.
        queryBuilder
            .where("$instanceNameOrAlias.lastTaughtDate IS NOT NULL AND $instanceNameOrAlias.lastTaughtDate >= ?", LocalDate.now().minusYears(1).toMilliseconds())
    }

    /**
     * Households have no taught date filter, so this is empty.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }
}
