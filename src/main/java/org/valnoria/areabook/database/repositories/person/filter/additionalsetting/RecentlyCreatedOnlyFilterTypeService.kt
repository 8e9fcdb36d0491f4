/*
 * Keeps people with no serverCreateDate, or with one no older than a year, so rows that never got
 * a server date always pass; households are unchanged.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class RecentlyCreatedOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // The parentheses stop the OR from loosening any other condition the builder holds. A
        // record created two years ago fails.
        queryBuilder.where("($alias.serverCreateDate IS NULL OR $alias.serverCreateDate >= ?)", LocalDate.now().minusYears(1).toMilliseconds())
    }

}
