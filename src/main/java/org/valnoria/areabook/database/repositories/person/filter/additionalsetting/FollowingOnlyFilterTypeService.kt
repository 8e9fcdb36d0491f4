/*
 * Limits person queries to people with a FollowPerson row whose follow flag is true; household
 * queries are left as they are.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class FollowingOnlyFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // A person with no matching FollowPerson row cannot satisfy fp.follow = true, so that
        // person is excluded.
        queryBuilder.join("FollowPerson fp ON fp.id = $alias.id")
        queryBuilder.where("fp.follow = ?", true)
    }

}
