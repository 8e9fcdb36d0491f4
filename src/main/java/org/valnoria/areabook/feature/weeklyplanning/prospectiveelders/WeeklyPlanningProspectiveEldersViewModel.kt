/*
 * Builds the state for a weekly planning list of people. A person search with fixed parameters is
 * sorted in NewMembers order and grouped by household. A filter settings object is rebuilt
 * whenever the number of cached wards and branches moves across one. Both results are StateFlows
 * held in viewModelScope, so collectors see an initial value before the upstream flows emit.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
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
class WeeklyPlanningProspectiveEldersViewModel @Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    /**
     * Fixed sort order applied to every emitted list.
     */
    private val sortType = PeopleListSortType.NewMembers

    /**
     * Fixed at construction and passed unchanged to getListPersonsFlow, so the search cannot be
     * changed later.
     */
    private val searchPeopleParams = SearchPeopleParams(
        belongsToStandardGroupId = 21L,
        isExcludeFemales = true,
    )
    private val churchUnitsFlow: Flow<*> = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()

    /**
     * True only when more than one unit is cached: a size of 2 gives true, while 1 or 0 gives
     * false; it starts as false.
     */
    private val multipleUnitsFlow =
        churchUnitService.getAllWardsAndBranchesUnitsCachedFlow().mapLatest { it.size > 1 }
            .stateInDefault(viewModelScope, false)

    /**
     * Null means no list has arrived yet; mapLatest drops an unfinished sort when a newer list
     * comes in.
     */
    val peopleFlow = personService.getListPersonsFlow(searchPeopleParams)
        .mapLatest { listPersonSortService.getSortedPersons(it, sortType).groupByHousehold() }
        .stateInDefault(viewModelScope, null)

    /**
     * Each flag change builds a fresh PersonFilterSettings, so no toggles carry over from the
     * previous value.
     */
    val filterSettingsFlow: StateFlow<PersonFilterSettings> = multipleUnitsFlow.mapLatest { multipleUnits ->
        PersonFilterSettings()
            .apply {
                PersonFilterSectionType.DisplayFields.setChecked(this,FilterDisplayField.NextEventDate, false)
                // The ward or branch column is checked only when there are several units;
                // otherwise it keeps its default state.
                if (multipleUnits) {
                    PersonFilterSectionType.DisplayFields.setChecked(this,FilterDisplayField.WardOrBranch, true)
                }
                PersonFilterSectionType.DisplayFields.setChecked(this,FilterDisplayField.Callings, true)
                PersonFilterSectionType.DisplayFields.setChecked(this,FilterDisplayField.LastHappenedEventDate, true)
                PersonFilterSectionType.DisplayFields.setChecked(this,FilterDisplayField.LastTaughtDate, false)
            }
    }
        .stateInDefault(viewModelScope, PersonFilterSettings())
}
