/*
 * Narrows a person query by custom group membership, using the groups read from the database plus
 * a sentinel entry that stands for people with no group. It reads each group's checked state from
 * the filter settings and then adds one condition, built from correlated subqueries on PersonGroup
 * rows for the person alias. Households are left unfiltered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.entities.CustomGroup

class GroupsFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
): PersonFilterSectionTypeService<CustomGroup>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.Group

    /**
     * Builds the sentinel entry with id "none"; the argument only sets its display name.
     */
    fun getNoneGroup(noneString: String): CustomGroup = CustomGroup().apply {
        id = "none"
        name = noneString
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) return

        val groupNone = getNoneGroup("None")
        val showPeopleWithNoGroups = isChecked(filterSettings, groupNone)

        val customGroups = areaBookDatabaseWrapper.database.groupDao.findAllGroupsWithPredefinedGroups()
            .filter { group -> group.name != null }

        val checkedGroups = customGroups.filter { group -> isChecked(filterSettings, group) }
        val uncheckedGroups = customGroups.filterNot { group -> isChecked(filterSettings, group) }

        // Everything is checked
        if (uncheckedGroups.isEmpty() && showPeopleWithNoGroups) {
            return
        }

        val peopleInGroupCondition = "SELECT pg.id FROM PersonGroup pg WHERE pg.personId = $alias.id"
        val checkedGroupIdList = checkedGroups.joinToString(", ") { group -> "'${group.id}'" }
        val peopleInCheckedGroupCondition = "EXISTS ($peopleInGroupCondition AND pg.groupId IN ($checkedGroupIdList))"

        val peopleNotUncheckedGroupCondition = "NOT EXISTS ($peopleInGroupCondition)"

        // There are three cases. With the no-group entry unchecked, a person must have a
        // PersonGroup row for a checked group. With it checked and some groups checked, a person
        // needs either such a row or no PersonGroup rows at all. With only it checked, a person
        // must have no PersonGroup rows.
        if (!showPeopleWithNoGroups) {
            queryBuilder.where(peopleInCheckedGroupCondition)
        } else {
            if (checkedGroups.isNotEmpty()) {
                queryBuilder.where("($peopleInCheckedGroupCondition OR $peopleNotUncheckedGroupCondition)")
            } else {
                queryBuilder.where(peopleNotUncheckedGroupCondition)
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
