/*
 * Supplies the weekly-planning list of people with interest: a sorted person list grouped by
 * household, plus display-field settings that depend on how many wards and branches exist. Both
 * public flows are derived from the injected services and run in viewModelScope.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.person.groupByHousehold
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class WeeklyPlanningPeopleWithInterestViewModel @Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService
): AppViewModel() {

    /**
     * Fixed sort order for peopleFlow, matching the LastHappenedEventDate display field switched
     * on below.
     */
    private val sortType = PeopleListSortType.LastHappenedEventDate
    /**
     * Every status except INTERESTED is listed as excluded, so only interested people are
     * requested, and any status added to allStatuses is excluded too.
     */
    private val searchPeopleParams = SearchPeopleParams(
        excludedStatuses = PersonStatus.allStatuses.minus(listOf(PersonStatus.INTERESTED)).toArrayList(),
    )

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
    /**
     * True only when two or more units are cached; it starts false, so the ward column stays
     * hidden until units load.
     */
    private val multipleUnitsFlow = churchUnitsFlow.mapLatest { it.size > 1 }.stateInDefault(viewModelScope, false)

    /**
     * Each new list is sorted, then grouped by household, and mapLatest drops an unfinished sort
     * when a newer list arrives. Null means no list yet, not an empty one.
     */
    val peopleFlow = personService.getListPersonsFlow(searchPeopleParams)
        .mapLatest { listPersonSortService.getSortedPersons(it, sortType).groupByHousehold() }
        .stateInDefault(viewModelScope, null)

    /**
     * Built from new PersonFilterSettings on each multipleUnits change, so earlier toggles never
     * carry over; with one unit, the ward field is left untouched.
     */
    val filterSettingsFlow = multipleUnitsFlow.mapLatest { multipleUnits ->
            val filterSettings = PersonFilterSettings()
            PersonFilterSectionType.DisplayFields.also {
                it.setChecked(filterSettings, FilterDisplayField.NextEventDate, false)
                if (multipleUnits) it.setChecked(filterSettings, FilterDisplayField.WardOrBranch, true)
                it.setChecked(filterSettings, FilterDisplayField.LastHappenedEventDate, true)
                it.setChecked(filterSettings, FilterDisplayField.FindingSource, true)
            }
            filterSettings
        }.stateInDefault(viewModelScope, PersonFilterSettings())
}
