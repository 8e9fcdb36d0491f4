/*
 * Adds the "events today" toggle to people queries: when it is on, the people query is joined to
 * PersonsWithEventsTodayModelView on person id, so the join does the filtering instead of a WHERE
 * clause.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class EventsTodayOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "with_events_today_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            queryBuilder.join("PersonsWithEventsTodayModelView pwet ON pwet.personId = $peopleTableAlias.id")
        }
    }

    /**
     * Household queries are left unchanged whatever the toggle state.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
