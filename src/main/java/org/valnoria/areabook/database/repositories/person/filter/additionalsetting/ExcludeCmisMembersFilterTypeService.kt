/*
 * Narrows person queries to rows whose cmisId is null; household queries get no condition from
 * this setting.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class ExcludeCmisMembersFilterTypeService : PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Any non-null cmisId fails this check, including zero or an empty value; only null
        // passes.
        queryBuilder.where("$alias.cmisId IS NULL")
    }

}
