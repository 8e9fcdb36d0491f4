/*
 * Builds the data for a weekly-planning list of returning members: a person query picked by a
 * feature flag, whose results are sorted in the new-members order and grouped by household, plus
 * display-field filter settings that depend on how many wards or branches are cached. Both public
 * flows are held as state in viewModelScope. The unit-count flow feeds only the filter settings,
 * and the person list does not depend on it.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault

@HiltViewModel
class WeeklyPlanningReturningMembersViewModel
@Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService,
    churchUnitService: ChurchUnitService,
) : AppViewModel() {

    // Fixed order applied to every list that peopleFlow emits.
    private val sortType = PeopleListSortType.NewMembers

    private val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow()

    // True only when the cached list holds more than one unit. It starts as false, so the
    // ward/branch column stays unchecked until the first list arrives.
    private val multipleUnitsFlow = churchUnitsFlow
        .mapLatest { churchUnits -> churchUnits.size > 1 }
        .stateInDefault(viewModelScope, false)

    // Null means no list has been sorted and grouped yet, which is distinct from an empty result.
    // mapLatest cancels a sort that is still running when a newer person list arrives.
    val peopleFlow =
        personService.getListPersonsFlow(getSearchPeopleParams())
            .mapLatest { persons ->
                persons
                    .let { listPersonSortService.getSortedPersons(it, sortType) }
                    .groupByHousehold()
            }
            .stateInDefault(viewModelScope, null)

    val filterSettingsFlow = multipleUnitsFlow
        .mapLatest { multipleUnits ->
            val settings = PersonFilterSettings()
            val type = PersonFilterSectionType.DisplayFields
            type.setChecked(settings, FilterDisplayField.NextEventDate, false)
            // The ward/branch column only matters when more than one unit is present
            if (multipleUnits) {
                type.setChecked(settings, FilterDisplayField.WardOrBranch, true)
            }
            type.setChecked(settings, FilterDisplayField.Callings, true)
            type.setChecked(settings, FilterDisplayField.LastHappenedEventDate, true)
            type.setChecked(settings, FilterDisplayField.LastTaughtDate, false)
            settings
        }
        .stateInDefault(viewModelScope, PersonFilterSettings())

    // Flag on gives params with only isReturningMembersOnly set to true. Flag off gives params
    // that filter only by standard group id.
    private fun getSearchPeopleParams() =
        if (isEnabled(Feature.RETURNING_MEMBERS)) {
            SearchPeopleParams(
                isReturningMembersOnly = true,
            )
        } else {
            // Without the returning-members feature, the list is the returning members standard
            // group (23).
            SearchPeopleParams(
                belongsToStandardGroupId = 23L,
            )
        }
}
