/*
 * Lets the events-today toggle reach the people query by handing the whole call to
 * EventsOnlyFilterTypeService. That service then applies whichever of the three event toggles are
 * checked. Households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class EventsTodayOnlyFilterTypeService(
    private val eventsOnlyFilterTypeService: EventsOnlyFilterTypeService,
) : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        eventsOnlyFilterTypeService.addPeopleConditions(filterSettings, queryBuilder, alias)
    }
}
