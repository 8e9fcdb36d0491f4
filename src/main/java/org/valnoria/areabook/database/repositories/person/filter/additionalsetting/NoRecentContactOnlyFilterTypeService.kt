/*
 * Keeps people with no recorded last event, or whose lastHappenedEventDate is at least 30 days
 * old; household queries are not changed.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class NoRecentContactOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // The parentheses keep the OR local to this condition. A person whose last event was 45
        // days ago passes, as does one with no event at all; one with an event 10 days ago fails.
        queryBuilder.where("($alias.lastHappenedEventDate IS NULL OR $alias.lastHappenedEventDate <= ?)", LocalDate.now().minusDays(30).toMilliseconds())
    }

}
