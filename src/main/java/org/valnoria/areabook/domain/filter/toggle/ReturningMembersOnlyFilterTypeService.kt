/*
 * Adds the returning-members toggle to people queries: when it is on, only rows with
 * returningMember equal to true are kept.
 */
package org.valnoria.areabook.domain.filter.toggle

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings

@Singleton
class ReturningMembersOnlyFilterTypeService @Inject constructor(

) : FilterToggleTypeService() {

    override val filterKey: String = "returning_members_only"
    override val isCheckedByDefault = false

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        peopleTableAlias: String
    ) {
        if (isChecked(filterSettings)) {
            // The value is bound as a parameter instead of being written into the SQL text.
            queryBuilder.where("$peopleTableAlias.returningMember = ?", true)
        }
    }

    /**
     * Household queries are left unchanged.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        householdTableAlias: String
    ) {
    }

}
