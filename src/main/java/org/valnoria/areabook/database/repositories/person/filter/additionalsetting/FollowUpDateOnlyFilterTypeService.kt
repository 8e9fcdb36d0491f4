/*
 * Keeps only people who have a follow-up date, taken from PersonDropModelView joined on the person
 * id; household queries are unchanged.
 */
package org.valnoria.areabook.database.repositories.person.filter.additionalsetting

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterTypeService

class FollowUpDateOnlyFilterTypeService: PersonFilterTypeService {

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings,  queryBuilder: QueryBuilder, alias: String) {
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // The leading comma appends to an existing select list, and the where below names the
        // followupDate alias made here, so the two lines must stay together.
        queryBuilder.select(", pdmv.viewFollowupDate as followupDate")
        queryBuilder.join("PersonDropModelView pdmv ON pdmv.viewId = $alias.id")
        queryBuilder.where("followupDate IS NOT NULL")
    }

}
