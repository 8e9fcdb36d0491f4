/*
 * Keeps people who have a lastViewed value, and joins PersonLastViewed to get it unless the alias
 * is "lp".
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class ViewedOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (alias != "lp") {
            queryBuilder.select(", plv.lastViewed")
            // The left join keeps unviewed people as rows, but the where below then removes them.
            queryBuilder.leftJoin("PersonLastViewed plv ON plv.id = $alias.id")
        }

        // This runs for every alias, so with "lp" a lastViewed column must already be in the
        // query.
        queryBuilder.where("lastViewed IS NOT NULL")
    }

}
