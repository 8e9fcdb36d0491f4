/*
 * Builds the weekly-planning list of people whose only status is being taught, leaving out anyone
 * with a baptism date or a recent sacrament attendance. The person list is sorted by last happened
 * event date and grouped by household. A separate filter-settings flow chooses display fields and
 * recomputes when the number of wards and branches changes. Both are held as state flows in
 * viewModelScope.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught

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
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class WeeklyPlanningOtherPeopleBeingTaughtViewModel @Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    /**
     * Fixed sort; the list cannot be re-sorted from this view model.
     */
    private val sortType = PeopleListSortType.LastHappenedEventDate

    private val searchPeopleParams = SearchPeopleParams(
        filterSettings = PersonFilterSettings().apply {
            // Checked only while NEW_WEEKLY_PLANNING is off, matching the same rule in
            // filterSettingsFlow below.
            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, !Feature.NEW_WEEKLY_PLANNING.isEnabled())
        },
        excludedStatuses = (PersonStatus.allStatuses - listOf(PersonStatus.BEING_TAUGHT)).toArrayList(),
        isExcludeOnDateForBaptism = true,
        isExcludeRecentlyAttendedSacrament = true,
    )

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()
    /**
     * Stays false until the cached units emit, so a ward column appears only after loading; for
     * example, two units give true and one unit gives false.
     */
    private val multipleUnitsFlow = churchUnitsFlow.mapLatest { it.size > 1 }
        .stateInDefault(viewModelScope, false)

    /**
     * mapLatest cancels an unfinished sort when a newer list arrives; the null start value tells
     * the screen nothing has loaded yet, unlike an empty list.
     */
    val peopleFlow = personService.getListPersonsFlow(searchPeopleParams)
        .mapLatest { list ->
            listPersonSortService.getSortedPersons(list, sortType).groupByHousehold()
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Rebuilt on each multipleUnits change; until the first emission, subscribers see default
     * PersonFilterSettings.
     */
    val filterSettingsFlow = multipleUnitsFlow
        .mapLatest { multipleUnits ->
            PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
                // Ward or branch is shown only when there is more than one unit to tell apart.
                if (multipleUnits)
                    PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.WardOrBranch, true)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, !Feature.NEW_WEEKLY_PLANNING.isEnabled())
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.MembersParticipatingInLessons, true)
            }
        }
        .stateInDefault(viewModelScope, PersonFilterSettings())

}
