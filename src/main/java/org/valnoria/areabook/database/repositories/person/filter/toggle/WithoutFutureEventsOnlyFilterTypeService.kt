/*
 * When the WithoutFutureEventsOnly toggle is checked, keeps people with no next event or whose
 * next event is already past. Households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import java.time.Instant
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class WithoutFutureEventsOnlyFilterTypeService(): PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (PersonFilterToggleType.WithoutFutureEventsOnly.isChecked(filterSettings)) {
            // nextEventDate is compared with the current time in epoch milliseconds, so an event
            // at exactly now is excluded. The parentheses keep the OR together, so other
            // conditions on the query apply to both branches.
            queryBuilder.where("($alias.nextEventDate IS NULL OR $alias.nextEventDate < ?)", Instant.now().toEpochMilli())
        }
    }

}
