/*
 * Filters people by membership in custom groups, with an extra "none" choice for people who belong
 * to no group. Membership is tested through PersonGroup subqueries tied to the person alias. The
 * mix of checked groups and the none choice decides which expression is added.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.view.util.toResourceString

@Singleton
class GroupsFilterTypeService @Inject constructor(
    private val groupService: GroupService,
) : FilterSectionTypeService<CustomGroup>() {
    override val filterSectionKey: String = "group"

    /**
     * Synthetic entry that stands for having no group; its id "none" is the key its checked state
     * is stored under.
     */
    val noneGroup : CustomGroup =
        CustomGroup().apply {
            id = "none"
            name = R.string.no_group.toResourceString()
        }

    override fun getFilterValueKey(value: CustomGroup): String {
        return value.id
    }

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return !sectionHasUncheckedItems(filterSettings)
    }

    override suspend fun addPeopleConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }
        val noneGroupUnchecked = (isChecked(filterSettings, noneGroup) == false)
        val allGroups = groupService.getAllGroups()
        val checkedGroups = allGroups.filter { isChecked(filterSettings, it) }
        val uncheckedGroups = allGroups.filter { isChecked(filterSettings, it) == false }

        // When every real group and the none choice are checked, no condition is added.
        if (uncheckedGroups.isNotEmpty() || noneGroupUnchecked) {
            val inGroupLoop = "SELECT pg.id FROM PersonGroup pg WHERE pg.personId = $alias.id"
            // group ids are quoted SQL literals, so embedded quotes are doubled
            val checkedGroupsExpression = "EXISTS ($inGroupLoop AND pg.groupId IN (${checkedGroups.joinToString(", ") { "'${it.id.replace("'", "''")}'" }}))"
            val noneGroupExpression = "NOT EXISTS ($inGroupLoop)"

            // Example: with groups A and B, only A checked and none unchecked, this gives EXISTS
            // (... pg.groupId IN ('A')), keeping only people in A.
            if (noneGroupUnchecked) {
                queryBuilder.where(checkedGroupsExpression)
            }
            else if (checkedGroups.isNotEmpty()){
                // The none choice is checked, so people with no PersonGroup rows are kept along
                // with members of the checked groups.
                queryBuilder.where("($checkedGroupsExpression OR $noneGroupExpression)")
            }
            else { //no selections
                queryBuilder.where(noneGroupExpression)
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

    override fun isCheckedByDefault(value: CustomGroup): Boolean {
        return true
    }

}
