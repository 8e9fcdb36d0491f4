/*
 * Defines the contract for a filter section that adds query conditions to a QueryBuilder, for
 * people or households, under the given table alias.
 */
package org.valnoria.areabook.domain.filter

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

interface FilterTypeService {

    suspend fun addPeopleConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String)

    suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String)

}
