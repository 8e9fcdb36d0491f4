@file:JvmName("PersonFilterQueryBuilderKt")

package org.valnoria.areabook.database.repositories.person.filter

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.database.dao.QueryBuilder

/**
 * Returns the same receiver after adding conditions, so calls can be chained on one QueryBuilder.
 */
suspend fun QueryBuilder.addHouseholdOnlyConditions(filterQueryBuilder: PersonFilterQueryBuilder, alias: String, filterSettings: PersonFilterSettings) =
    this.apply { filterQueryBuilder.addHouseholdOnlyConditions(this, alias, filterSettings) }

suspend fun QueryBuilder.addPeopleOnlyConditions(filterQueryBuilder: PersonFilterQueryBuilder, alias: String, filterSettings: PersonFilterSettings) =
    this.apply { filterQueryBuilder.addPeopleOnlyConditions(this, alias, filterSettings) }
