/*
 * Supplies the weekly-planning new-members screen with a household-grouped list of recent converts
 * in the area, plus the display-field settings for that list. People come from the person service
 * filtered by fixed search params, are sorted with the NewMembers sort type and then grouped by
 * household. Because the steps use mapLatest, a sort still running is dropped when a newer list
 * arrives. The cached ward and branch list is separately reduced to a flag for whether more than
 * one unit exists. That flag decides whether the ward-or-branch column is turned on. Both exposed
 * flows are bound to viewModelScope.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.person.groupByHousehold
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

class WeeklyPlanningNewMembersViewModel(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    /**
     * Passed to the sort service for every emitted list, so changing it reorders the screen
     * without touching the query.
     */
    private val sortType = PeopleListSortType.NewMembers
    /**
     * Every status except RECENT_CONVERT is excluded, so only new members (recent converts) of
     * the area are listed.
     */
    private val searchPeopleParams = SearchPeopleParams(
        excludedStatuses = (PersonStatus.allStatuses - listOf(PersonStatus.RECENT_CONVERT)).toArrayList(),
        filterSettings = PersonFilterSettings().apply {
            // Last sacrament attendance date is checked only when
            // isEnabled(Feature.NEW_WEEKLY_PLANNING) returns false, and this is evaluated once,
            // when the view model is built.
            PersonFilterSectionType.DisplayFields.setChecked(
                this,
                FilterDisplayField.LastSacramentAttendanceDate,
                !isEnabled(Feature.NEW_WEEKLY_PLANNING),
            )
        },
        isExcludeNotInArea = true,
    )


    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
    /**
     * True only for two or more units: one ward gives false, a ward plus a branch gives true.
     */
    private val multipleUnitsFlow = churchUnitsFlow
        .mapLatest {
            it.size > 1
        }
        .stateInDefault(viewModelScope, false)


    /**
     * On each emission sorting runs before grouping by household.
     */
    val peopleFlow = personService
        .getListPersonsFlow(searchPeopleParams)
        .mapLatest { people ->
            listPersonSortService.getSortedPersons(people, sortType).groupByHousehold()
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Each change of the multiple-units flag builds a fresh PersonFilterSettings, so nothing set
     * for the previous value carries over.
     */
    val filterSettingsFlow = multipleUnitsFlow
        .mapLatest { multipleUnits ->
            PersonFilterSettings().apply {
                val displayFields = PersonFilterSectionType.DisplayFields
                displayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
                // The ward/branch column only matters when more than one unit exists
                if (multipleUnits) {
                    displayFields.setChecked(this, FilterDisplayField.WardOrBranch, true)
                }
                displayFields.setChecked(this, FilterDisplayField.Callings, true)
                // Uses the same feature-flag rule as searchPeopleParams, so the search settings
                // and the display settings agree on this column.
                displayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, !isEnabled(Feature.NEW_WEEKLY_PLANNING))
                displayFields.setChecked(this, FilterDisplayField.LastTaughtDate, false)
            }
        }
        .stateInDefault(viewModelScope, PersonFilterSettings())

}
