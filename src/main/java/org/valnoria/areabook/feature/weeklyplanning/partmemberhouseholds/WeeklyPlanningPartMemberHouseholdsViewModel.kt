/*
 * Supplies a weekly-planning screen with two observable states. One is a fixed people search,
 * sorted in new-member order and grouped by household. The other is the display-field filter
 * settings, which turn the ward-or-branch field on only when more than one ward or branch unit
 * exists. Both chains use mapLatest, so a new emission cancels unfinished work on the previous
 * one. Both are held in viewModelScope, with null and default settings passed as their starting
 * values.
 */
package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType.DisplayFields
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.groupByHousehold
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class WeeklyPlanningPartMemberHouseholdsViewModel @Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    private val sortType = PeopleListSortType.NewMembers

    private val searchPeopleParams = SearchPeopleParams(
        belongsToStandardGroupId = 11L,
    )

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()

    /**
     * The result is true only when the cached unit list has at least two entries. For example, a
     * single ward gives false, and the ward-or-branch field stays unchecked.
     */
    private val multipleUnitsFlow = churchUnitsFlow
        .mapLatest { units -> units.size > 1 }
        .stateInDefault(viewModelScope, false)

    /**
     * Sorting runs before grouping, so households are built from the list already in new-member
     * order.
     */
    val peopleFlow = personService.getListPersonsFlow(searchPeopleParams)
        .mapLatest { persons ->
            val sortedPeople = listPersonSortService.getSortedPersons(persons, sortType)
            sortedPeople.groupByHousehold()
        }
        .stateInDefault(viewModelScope, null)

    val filterSettingsFlow = multipleUnitsFlow
        .mapLatest { multipleUnits ->
            val filterSettings = PersonFilterSettings()

            // Each call changes the same settings object in place, so every flag set here ends up
            // in the returned settings.
            DisplayFields.setChecked(filterSettings, FilterDisplayField.NextEventDate, false)
            if (multipleUnits) {
                DisplayFields.setChecked(filterSettings, FilterDisplayField.WardOrBranch, true)
            }
            DisplayFields.setChecked(filterSettings, FilterDisplayField.Callings, true)

            DisplayFields.setChecked(filterSettings, FilterDisplayField.LastHappenedEventDate, true)
            DisplayFields.setChecked(filterSettings, FilterDisplayField.LastTaughtDate, false)

            filterSettings
        }
        .stateInDefault(viewModelScope, PersonFilterSettings())

}
