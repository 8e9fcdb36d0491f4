/*
 * Contract for a filter type that adds its own conditions to a QueryBuilder, for households or for
 * people, under a given alias.
 */
package org.valnoria.areabook.database.repositories.person.filter

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder

interface PersonFilterTypeService {
    suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String)
    suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String)
}
