/*
 * Builds the data for a weekly-planning list of people flagged as recently attending sacrament
 * meeting. It turns the fixed search parameters into a list sorted by last sacrament attendance
 * date and grouped by household. It also builds a set of display fields, which depends on whether
 * more than one cached ward or branch exists. Both public flows start from a default value, null
 * or empty settings, until their sources emit.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament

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
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

class WeeklyPlanningRecentlyAttendedSacramentViewModel(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    private val sortType = PeopleListSortType.LastSacramentAttendanceDate

    /**
     * The search enables the last-sacrament-date display field and limits results to recent
     * sacrament attendees.
     */
    private val searchPeopleParams = SearchPeopleParams(
        filterSettings = PersonFilterSettings().apply {
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, true)
        },
        isRecentlyAttendedSacramentOnly = true,
        excludedStatuses = (PersonStatus.allStatuses - listOf(PersonStatus.BEING_TAUGHT)).toArrayList(),
    )

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()

    /**
     * This is true only when the cached units list has more than one entry: one unit gives false,
     * two give true. It starts as false before units load.
     */
    private val multipleUnitsFlow = churchUnitsFlow
        .mapLatest { units ->
            units.size > 1
        }.stateInDefault(viewModelScope, false)

    /**
     * mapLatest drops an unfinished sort and grouping when a newer person list arrives; null means
     * nothing has loaded yet.
     */
    val peopleFlow = personService.getListPersonsFlow(searchPeopleParams)
        .mapLatest { people ->
            listPersonSortService.getSortedPersons(people, sortType).groupByHousehold()
        }.stateInDefault(viewModelScope, null)

    val filterSettingsFlow = multipleUnitsFlow.mapLatest { multipleUnits ->
        PersonFilterSettings().apply {
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
            // The ward or branch column only tells people apart when several units exist, so it is
            // shown only then.
            if (multipleUnits) {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.WardOrBranch, true)
            }
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, true)
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.MembersParticipatingInLessons, true)
        }
    }.stateInDefault(viewModelScope, PersonFilterSettings())
}
