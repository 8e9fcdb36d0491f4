/*
 * Builds the data for a weekly-planning list of people who have a baptismal date and are being
 * taught. The person query feeds a sorted, household-grouped list, while a separate flow derives
 * which display fields to show from the number of wards and branches. Both are held as state flows
 * in the view model scope.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate

import androidx.lifecycle.viewModelScope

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

class WeeklyPlanningWithBaptismalDateViewModel(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    private val sortType = PeopleListSortType.LastHappenedEventDate

    private val searchPeopleParams =
        SearchPeopleParams(
            filterSettings = PersonFilterSettings().apply {
                // The last sacrament attendance field is checked only when NEW_WEEKLY_PLANNING is
                // off, and the same rule is applied again in the display settings below.
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastSacramentAttendanceDate, isEnabled(Feature.NEW_WEEKLY_PLANNING).not())
            },
            isOnDateForBaptismOnly = true,
            // every status except being taught
            excludedStatuses = (PersonStatus.allStatuses - listOf(PersonStatus.BEING_TAUGHT)).toArrayList(),
        )

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()

    /**
     * This is true only when the cached unit list has two or more entries. It starts as false, so
     * the ward column stays off until the units arrive.
     */
    private val multipleUnitsFlow = churchUnitsFlow
        .mapLatest { units -> units.size > 1 }
        .stateInDefault(viewModelScope, initialValue = false)

    /**
     * This stays null until the first sorted list is emitted.
     */
    val peopleFlow = personService
        .getListPersonsFlow(searchPeopleParams)
        .mapLatest {
            // mapLatest cancels a sort still in progress when a newer person list arrives, so only
            // the latest result is grouped.
            listPersonSortService.getSortedPersons(it, sortType)
                .groupByHousehold()
        }
        .stateInDefault(viewModelScope, null)

    /**
     * The settings are rebuilt each time the multiple-units flag changes, and plain default
     * settings are exposed before the first rebuild.
     */
    val filterSettingsFlow =
        multipleUnitsFlow.mapLatest { multipleUnits ->
            PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
                // For example, with two wards the ward or branch field is checked, while with one
                // unit it keeps its default.
                if (multipleUnits) {
                    PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.WardOrBranch, true)
                }
                PersonFilterSectionType.DisplayFields.setChecked(
                    this,
                    FilterDisplayField.LastSacramentAttendanceDate,
                    isEnabled(Feature.NEW_WEEKLY_PLANNING).not(),
                )
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.MembersParticipatingInLessons, true)
            }
        }.stateInDefault(viewModelScope, initialValue = PersonFilterSettings())
}
