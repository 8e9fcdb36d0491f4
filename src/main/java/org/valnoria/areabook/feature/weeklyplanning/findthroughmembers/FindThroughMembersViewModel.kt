/*
 * Supplies the find-through-members list: a state flow of people whose status is a member status,
 * sorted by least recent last-happened event date. It also supplies a loading flag, fixed
 * display-field settings and an analytics event for adding plans. The peopleFlow pipeline writes
 * both loadedInitialPeople and loadingPeopleAfterTypeChangeFlow. It raises the flag when building
 * its query and lowers it after each sorted list, so the UI can show a spinner during a reload.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningFindingPlanType
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddFindingPlansAnalyticEvent

class FindThroughMembersViewModel @Inject constructor(
    personService: PersonService,
    private val listPersonSortService: ListPersonSortService
) : AppViewModel() {

    /**
     * Starts false so the first run of the flatMapLatest lambda only records that a load happened
     * and leaves the loading flag off.
     */
    var loadedInitialPeople = false
    val loadingPeopleAfterTypeChangeFlow = MutableStateFlow(false)
    /**
     * The lambda runs once for each upstream emission, and flowOf(Unit) emits exactly once per
     * collection. Its inner flow is cancelled if the lambda runs again.
     */
    val peopleFlow = flowOf(Unit)
        .flatMapLatest {
            // Only show the loading indicator on reloads, not on the first load
            if (loadedInitialPeople)
                loadingPeopleAfterTypeChangeFlow.value = true
            else
                loadedInitialPeople = true
            personService.getListPersonsFlow(
                SearchPeopleParams(
                    excludedStatuses = (PersonStatus.allStatuses - PersonStatus.memberStatuses.toSet()).toArrayList(),
                )
            )
                .mapLatest { persons ->
                    listPersonSortService.getSortedPersons(persons, PeopleListSortType.LeastRecentLastHappenedEventDate)
                }
                .onEach {
                    // Runs after every sorted list, the first included, so the flag always ends
                    // false once data has arrived.
                    loadingPeopleAfterTypeChangeFlow.value = false
                }
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Hides the next event date and shows callings and the last happened event date. The shown
     * date matches the sort key used in peopleFlow.
     */
    val filterSettings: PersonFilterSettings = PersonFilterSettings().apply {
        PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
        PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.Callings, true)
        PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.LastHappenedEventDate, true)
    }

    fun onAddPlansClicked() {
        // Tags the event with the Members plan type.
        Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.Members))
    }
}
