/*
 * Keeps only people who have a FollowPerson row whose follow flag is true; household queries are
 * left unchanged.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class FollowingOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // FollowPerson is matched on the person's own id, and the true value is passed to where as
        // a bound argument rather than written into the condition text.
        queryBuilder.join("FollowPerson fp ON fp.id = $alias.id")
        queryBuilder.where("fp.follow = ?", true)
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
