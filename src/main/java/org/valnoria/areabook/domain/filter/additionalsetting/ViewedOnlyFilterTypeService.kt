/*
 * Keeps only people who have a lastViewed value, joining PersonLastViewed when the query's alias
 * is not lp; households are not filtered.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class ViewedOnlyFilterTypeService @Inject constructor() : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
        // With alias lp the join is skipped, so that query must already supply a lastViewed column
        // for the WHERE below.
        if (instanceNameOrAlias != "lp") {
            // The leading comma appends lastViewed to the existing select list.
            queryBuilder.select(", plv.lastViewed")
            // A left join gives null lastViewed for people never viewed, which the WHERE then
            // removes.
            queryBuilder.leftOuterJoin("PersonLastViewed plv ON plv.id = ${instanceNameOrAlias}.id")
        }

        queryBuilder.where("lastViewed IS NOT NULL")
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        instanceNameOrAlias: String,
    ) {
    }
}
