/*
 * Narrows a person query by investigator status. Outside the section's default state, each
 * unchecked status in PersonStatus.nonFormerInvestigatorStatuses adds a condition that the row's
 * status differs from it. Households are not filtered.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.dao.QueryBuilder

class InvestigatorStatusFilterTypeService: PersonFilterSectionTypeService<PersonStatus>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.InvestigatorStatus

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // Only the statuses in this list are considered, so a status outside it is never excluded
        // here, whatever its checked state.
        PersonStatus.nonFormerInvestigatorStatuses
            .filterNot { status -> isChecked(filterSettings, status) }
            .forEach { status ->
                queryBuilder.where("$alias.status != ?", status)
            }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
