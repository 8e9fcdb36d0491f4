/*
 * Excludes people by status. Each former status whose option is unchecked gets a "status != ?"
 * condition. DECEASED is excluded on every call, including with default settings, because there is
 * no isFilterDefault check.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.dao.QueryBuilder

class FormerInvestigatorStatusFilterTypeService: PersonFilterSectionTypeService<PersonStatus>() {

    override val sectionType = PersonFilterSectionType.FormerInvestigatorStatus

    /**
     * Built once per instance. DECEASED is removed here because addPeopleConditions appends it
     * regardless of the settings.
     */
    private val formerStatusesForFilter: List<PersonStatus> =
        PersonStatus.droppedStatuses.filter { it != PersonStatus.DECEASED }

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        return
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        // For example, if one former status is unchecked, two conditions are added: one for that
        // status and one for DECEASED.
        formerStatusesForFilter
            .filter { !isChecked(filterSettings, it) }
            .plus(PersonStatus.DECEASED)
            .forEach { status ->
                queryBuilder.where("$alias.status != ?", *arrayOf<Any>(status))
            }
    }



}
