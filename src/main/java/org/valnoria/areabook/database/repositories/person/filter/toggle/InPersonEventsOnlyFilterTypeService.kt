/*
 * Adds no condition for households or people. The in-person toggle is read by
 * EventsOnlyFilterTypeService, which matches the event contact type against IN_PERSON.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class InPersonEventsOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op handled in EventsOnlyFilterTypeService
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op handled in EventsOnlyFilterTypeService
    }
}
