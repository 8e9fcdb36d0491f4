/*
 * Keeps people whose lastTaughtDate is set and falls on or after the date one year before today;
 * households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class RecentlyTaughtOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Someone taught 11 months ago passes; someone taught 13 months ago, or never, fails.
        queryBuilder.where(
            "$alias.lastTaughtDate IS NOT NULL AND $alias.lastTaughtDate >= ?",
            LocalDate.now().minusYears(1).toMilliseconds()
        )
    }

}
