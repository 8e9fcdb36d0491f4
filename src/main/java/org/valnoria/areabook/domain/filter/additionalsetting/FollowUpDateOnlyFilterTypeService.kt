/*
 * Limits people queries to persons that have a follow-up date taken from PersonDropModelView;
 * household queries are left unchanged.
 */
package org.valnoria.areabook.domain.filter.additionalsetting

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.FilterTypeService

@Singleton
class FollowUpDateOnlyFilterTypeService @Inject constructor(
) : FilterTypeService {
    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // The leading comma appends to a select list the builder already holds. The where below
        // tests the followupDate alias defined here, so this select, the join and the where must
        // stay together.
        queryBuilder.select(", pdmv.viewFollowupDate as followupDate")
        queryBuilder.join("PersonDropModelView pdmv ON pdmv.viewId = $alias.id")
        queryBuilder.where("followupDate IS NOT NULL")
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
