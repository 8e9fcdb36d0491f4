/*
 * Keeps people whose lastHappenedEventDate is set and no older than one year before today;
 * household queries are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class RecentlyContactedOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Null dates fail explicitly. The one-year bound is inclusive (>=), and minusYears turns a
        // February 29 into February 28.
        queryBuilder.where(
            "$alias.lastHappenedEventDate IS NOT NULL AND $alias.lastHappenedEventDate >= ?",
            LocalDate.now().minusYears(1).toMilliseconds()
        )
    }

}
