/*
 * Limits person queries to records created on the server within the last year, adding one WHERE
 * condition to the shared QueryBuilder; household queries get no condition.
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
class RecentlyCreatedOnlyFilterTypeService @Inject constructor() : FilterTypeService {
    /**
     * The parentheses keep the OR together if QueryBuilder combines this with other WHERE
     * conditions using AND; without them a null serverCreateDate could let rows bypass other
     * filters.
     */
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        // if serverCreateDate is null, allow it to be included
        queryBuilder
            .where("($instanceNameOrAlias.serverCreateDate IS NULL OR $instanceNameOrAlias.serverCreateDate >= ?)", LocalDate.now().minusYears(1).toMilliseconds())
    }

    /**
     * Households are not filtered by creation date, so this adds nothing.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }
}
