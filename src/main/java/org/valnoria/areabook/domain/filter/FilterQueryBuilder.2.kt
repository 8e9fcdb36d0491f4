package org.valnoria.areabook.domain.filter

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

/**
 * Both helpers return the receiver through apply, so condition calls chain on one QueryBuilder.
 */
suspend fun QueryBuilder.addPeopleOnlyConditions(filterQueryBuilder: FilterQueryBuilder, alias: String, filterSettings: FilterSettings) =
    apply { filterQueryBuilder.addPeopleOnlyConditions(this, alias, filterSettings) }

suspend fun QueryBuilder.addHouseholdOnlyConditions(filterQueryBuilder: FilterQueryBuilder, alias: String, filterSettings: FilterSettings) =
    apply { filterQueryBuilder.addHouseholdOnlyConditions(this, alias, filterSettings) }
