/*
 * Supplies a weekly-planning screen with a list of people, the list's display settings and the
 * filter choices for finding among people taught before. One saved filter type drives everything.
 * peopleFlow turns each type into search parameters and a sort order, queries PersonService and
 * sorts the result with ListPersonSortService. filterSettingsFlow turns the same type into display
 * settings. Both restart on every type change, so only the latest type's results are published,
 * and a loading flag is raised on type changes after the first and lowered when sorted people
 * arrive.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.FilterOccurrenceOption
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.filter.person.withAdditionalSettingTrue
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningFindingPlanType
import org.valnoria.areabook.feature.weeklyplanning.analytics.WeeklyPlanningTapAddFindingPlansAnalyticEvent

@HiltViewModel
class FindThroughPreviouslyTaughtViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val listPersonSortService: ListPersonSortService
) : AppViewModel() {

    /**
     * Wraps the SavedStateHandle so the chosen filter type is kept in saved state rather than only
     * in memory.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Read and written only inside peopleFlow's transform; it tells the first type emission apart
     * from later ones so the initial load shows no loading indicator.
     */
    private var loadedInitialPeople = false
    /**
     * Set true by peopleFlow when the type changes after the first load, and set false on each
     * sorted list it emits, so it stays true until the new query produces a list.
     */
    val loadingPeopleAfterTypeChangeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Saved under the key filterType and starts as PeopleWithPlans when nothing is saved; each new
     * value restarts both peopleFlow and filterSettingsFlow.
     */
    val filterTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "filterType", FindThroughPreviouslyTaughtFilterType.PeopleWithPlans)
    /**
     * Lists the filter types in declaration order, dropping SmartSort while the SMART_SORT feature
     * is off; the initial value reads the feature state directly so the list is correct before the
     * feature flow first emits.
     */
    val filterTypeOptionsFlow = Feature.SMART_SORT.isEnabledFlow()
        .mapLatest { smartSortEnabled -> FindThroughPreviouslyTaughtFilterType.entries.filterNot { it == FindThroughPreviouslyTaughtFilterType.SmartSort && !smartSortEnabled } }.stateInDefault(viewModelScope, FindThroughPreviouslyTaughtFilterType.entries.filterNot { it == FindThroughPreviouslyTaughtFilterType.SmartSort && !Feature.SMART_SORT.isEnabled() })
    /**
     * Starts as null until the first sorted list arrives; transformLatest cancels the running
     * query for the old type as soon as a new type arrives, so a slow result for an old type
     * cannot replace a newer one.
     */
    val peopleFlow = filterTypeFlow
        .transformLatest { type ->
            // The loading indicator is only shown when the type changes after the first load
            if (loadedInitialPeople) {
                loadingPeopleAfterTypeChangeFlow.value = true
            } else {
                loadedInitialPeople = true
            }

            // The when names all nine types with no else, so a new type must be mapped here.
            // Several types share a sort: PeopleWithPlans and MostRecentlyContacted both sort by
            // LastHappenedEventDate, and HadScheduledBaptismDate sorts like MostRecentlyTaught by
            // LastTaught.
            val sortType = when (type) {
                FindThroughPreviouslyTaughtFilterType.SmartSort
                -> PeopleListSortType.SmartSort
                FindThroughPreviouslyTaughtFilterType.HadScheduledBaptismDate
                -> PeopleListSortType.LastTaught
                FindThroughPreviouslyTaughtFilterType.HasFollowUpDate
                -> PeopleListSortType.FollowUpDate
                FindThroughPreviouslyTaughtFilterType.PeopleWithPlans
                -> PeopleListSortType.LastHappenedEventDate
                FindThroughPreviouslyTaughtFilterType.MostRecentlyContacted
                -> PeopleListSortType.LastHappenedEventDate
                FindThroughPreviouslyTaughtFilterType.LeastRecentlyContacted
                -> PeopleListSortType.LeastRecentLastHappenedEventDate
                FindThroughPreviouslyTaughtFilterType.MostRecentlyTaught
                -> PeopleListSortType.LastTaught
                FindThroughPreviouslyTaughtFilterType.AttendedSacrament
                -> PeopleListSortType.LastSacramentAttendanceDate
                FindThroughPreviouslyTaughtFilterType.Expiring
                -> PeopleListSortType.ExpirationDate
            }

            // Excludes every status except the dropped ones, so only dropped people are searched.
            // Example: MostRecentlyTaught gets null filter settings, withFuturePlansOnly false and
            // sort LastTaught.
            val params = SearchPeopleParams(
                filterSettings = getFilterSettings(type),
                excludedStatuses = PersonStatus.allStatuses.minus(PersonStatus.droppedStatuses.toSet()).toArrayList(),
                withFuturePlansOnly = type == FindThroughPreviouslyTaughtFilterType.PeopleWithPlans,
            )

            // Forwards each list the service emits for these params, sorting each one; mapLatest
            // drops a sort still running when a newer list arrives.
            emitAll(
                personService.getListPersonsFlow(params)
                    .mapLatest {
                        listPersonSortService.getSortedPersons(it, sortType)
                    }
                    .onEach {
                        // Clears the indicator after the first sorted list for the new type, and
                        // again on each later update of that list.
                        loadingPeopleAfterTypeChangeFlow.value = false
                    }
            )
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Holds the same base display fields that filterSettingsFlow builds, and is used only as that
     * flow's initial value: next event date hidden, finding source and last happened event date
     * shown.
     */
    private val defaultFilterSettings: PersonFilterSettings = PersonFilterSettings().also {
        PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.NextEventDate, false)
        PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.FindingSource, true)
        PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastHappenedEventDate, true)
    }

    /**
     * Builds the query-side filter for a type, separate from the display settings in
     * filterSettingsFlow. PeopleWithPlans, MostRecentlyContacted, LeastRecentlyContacted and
     * MostRecentlyTaught fall to else and return null, so they pass no filter settings to the
     * search.
     */
    private fun getFilterSettings(type: FindThroughPreviouslyTaughtFilterType): PersonFilterSettings? {
        return when (type) {
            FindThroughPreviouslyTaughtFilterType.SmartSort -> {
                PersonFilterSettings().also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.SmartSortFactors, true)
                }
            }
            FindThroughPreviouslyTaughtFilterType.HadScheduledBaptismDate -> {
                PersonFilterSettings().also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    PersonFilterToggleType.PreviouslyScheduledForBaptismOnly.setChecked(it, true)
                }
            }
            FindThroughPreviouslyTaughtFilterType.AttendedSacrament -> {
                PersonFilterSettings().also {
                    PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    PersonFilterSectionType.SacramentAttendance.setChecked(it, FilterOccurrenceOption(0, false), false)
                }
            }
            FindThroughPreviouslyTaughtFilterType.HasFollowUpDate -> {
                PersonFilterSettings().also {
                    it.withAdditionalSettingTrue(FilterAdditionalSettingType.FollowUpDateOnly)
                }
            }
            FindThroughPreviouslyTaughtFilterType.Expiring -> {
                PersonFilterSettings().also {
                    it.withAdditionalSettingTrue(FilterAdditionalSettingType.ExpirationDateOnly)
                }
            }
            else -> null
        }
    }

    /**
     * Builds a fresh settings object for every type instead of changing a shared one. Each type
     * starts from the base display fields and adds at most one field or toggle: PeopleWithPlans
     * adds the WithFutureEventsOnly toggle, while HasFollowUpDate keeps the base as it is.
     */
    val filterSettingsFlow = filterTypeFlow
        .mapLatest { type ->
            val filterSettings = PersonFilterSettings().also {
                PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.NextEventDate, false)
                PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.FindingSource, true)
                PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastHappenedEventDate, true)
            }
            // All nine types are listed with no else because the when is the lambda's result, so a
            // new type fails to compile until it is placed here.
            when (type) {
                FindThroughPreviouslyTaughtFilterType.SmartSort -> {
                    filterSettings.also {
                        PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.SmartSortFactors, true)
                    }
                }
                FindThroughPreviouslyTaughtFilterType.HadScheduledBaptismDate,
                FindThroughPreviouslyTaughtFilterType.AttendedSacrament -> {
                    filterSettings.also {
                        PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
                    }
                }
                FindThroughPreviouslyTaughtFilterType.PeopleWithPlans -> {
                    filterSettings.also {
                        PersonFilterToggleType.WithFutureEventsOnly.setChecked(it, true)
                    }
                }
                FindThroughPreviouslyTaughtFilterType.HasFollowUpDate,
                FindThroughPreviouslyTaughtFilterType.MostRecentlyTaught,
                FindThroughPreviouslyTaughtFilterType.MostRecentlyContacted,
                FindThroughPreviouslyTaughtFilterType.LeastRecentlyContacted,
                FindThroughPreviouslyTaughtFilterType.Expiring -> filterSettings
            }
        }
        .stateInDefault(viewModelScope, defaultFilterSettings)

    /**
     * Posts the tap-add-finding-plans analytics event tagged PeopleTaughtPreviously and changes no
     * state in this view model.
     */
    fun onAddPlansClicked() = Analytics.postEvent(WeeklyPlanningTapAddFindingPlansAnalyticEvent(WeeklyPlanningFindingPlanType.PeopleTaughtPreviously))

}
