/*
 * Builds the people-query conditions for the investigator status filter section. Every status
 * starts checked. While nothing is unchecked, the section counts as default and adds no
 * conditions. Otherwise, each unchecked status excludes the people who have it.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonStatus

@Singleton
class InvestigatorStatusFilterTypeService @Inject constructor() : FilterSectionTypeService<PersonStatus>() {

    override val filterSectionKey: String = "investigator_status"

    override fun getFilterValueKey(value: PersonStatus) = "${value.statusId}"

    override fun isFilterDefault(filterSettings: FilterSettings) =
        !sectionHasUncheckedItems(filterSettings)

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!isFilterDefault(filterSettings)) {
            // Only statuses in nonFormerInvestigatorStatuses are considered here. Each unchecked
            // one adds its own status != ? condition, so unchecking two statuses adds two separate
            // conditions.
            PersonStatus.nonFormerInvestigatorStatuses.filter { !isChecked(filterSettings, it) }.forEach { status ->
                queryBuilder.where("$alias.status != ?", status)
            }
        }
    }

    override fun isCheckedByDefault(value: PersonStatus) = true

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

}
