/*
 * Adds no condition for households or people. The future-events toggle is instead read inside
 * EventsOnlyFilterTypeService, which adds its after-now bound.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class FutureEventsOnlyFilterTypeService : PersonFilterTypeService {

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
        // no-op
    }
}
