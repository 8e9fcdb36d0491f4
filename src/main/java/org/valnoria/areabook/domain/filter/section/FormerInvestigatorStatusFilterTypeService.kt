/*
 * Builds the filter section for people in one of the dropped statuses, turning each unchecked
 * status into an SQL exclusion on the person query.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus

@Singleton
class FormerInvestigatorStatusFilterTypeService @Inject constructor()
    : FilterSectionTypeService<PersonStatus>() {
    override val filterSectionKey: String = "former_investigator_status"

    /**
     * DECEASED is left out of the statuses the user can toggle, because addPeopleConditions always
     * excludes it instead.
     */
    private val formerStatusesForFilter = PersonStatus.droppedStatuses.filter { it != PersonStatus.DECEASED }

    override fun getFilterValueKey(value: PersonStatus): String {
        return value.statusId.toString()
    }

    override fun isCheckedByDefault(value: PersonStatus): Boolean {
        return (value == PersonStatus.NOT_INTERESTED) ||
                (value == PersonStatus.NOT_RECENTLY_TAUGHT) ||
                (value == PersonStatus.TOO_BUSY)
    }

    /**
     * The section is at its default only when every selectable status matches its default check
     * state, so checking an extra status also counts as a change.
     */
    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        return formerStatusesForFilter.all { isChecked(filterSettings, it) == isCheckedByDefault(it) }
    }

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // Each unchecked dropped status, plus DECEASED, becomes its own where clause, and this
        // runs even at default settings. Statuses outside the dropped list are never excluded
        // here. With the defaults, every dropped status except the three checked ones is filtered
        // out.
        formerStatusesForFilter
            .filter { isChecked(filterSettings, it) == false }
            .toMutableList()
            .apply { add(PersonStatus.DECEASED) }
            .forEach {
                queryBuilder.where("$alias.status != ?", it)
            }
    }

    /**
     * Adds nothing, so this section never restricts household queries.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

}
