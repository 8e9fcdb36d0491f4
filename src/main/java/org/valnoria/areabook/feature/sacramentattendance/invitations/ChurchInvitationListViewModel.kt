package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emptyFlow
import org.valnoria.areabook.core.ui.util.savedStateProperty
import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.map.MapAction
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService
import org.valnoria.areabook.core.domain.map.MapLocationService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.nextOrSameSunday
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.AddressItemViewListener
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.ReportAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceStatusRoute
import org.valnoria.areabook.core.navigation.routes.SelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.mobile.delegate.savedState
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.analytics.ChurchInviteHalfSheetActionAnalyticEvent
import org.valnoria.areabook.feature.sacramentattendance.analytics.ChurchInviteHalfSheetStatusChangeAnalyticEvent
import org.valnoria.areabook.feature.sacramentattendance.analytics.ChurchInviteListAddAnalyticEvent
import org.valnoria.areabook.feature.sacramentattendance.analytics.ChurchInviteScreenViewAnalyticEvent
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterSettings
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterType

/**
 * Also serves as the phone, email and address listener for the list rows and the bottom sheet, so
 * contact buttons call back into this class. Those callbacks record which contact was made and for
 * whom.
 */
class ChurchInvitationListViewModel(
    savedStateHandle: SavedStateHandle,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val settingsService: SettingsService,
    churchUnitService: ChurchUnitService,
    private val personEventService: PersonEventService,
    private val mapLocationService: MapLocationService,
    private val personService: PersonService,
    private val sacramentInvitationGoalService: SacramentInvitationGoalService,
    private val onboardingService: OnboardingService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener, AddressItemViewListener {

    /**
     * Backs every auto-save flow below, using the key constants in the companion object.
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The `as` cast throws ClassCastException unless the screen was opened with a
     * ChurchInvitationListRoute. The route supplies the starting tab and an optional person whose
     * bottom sheet opens at start.
     */
    private val route = savedStateHandle.navRoute as ChurchInvitationListRoute

    /**
     * Set by setContactType and read after the user returns from the dialer, mail or messaging
     * app. It is kept in the saved-state handle so the choice is still there when the screen
     * resumes.
     */
    private var selectedContactType by savedStateHandle.savedStateProperty<ContactType>()

    /**
     * A one-shot marker. onViewStarted clears it before acting on it, so the event editor opens
     * only once per contact action.
     */
    private var showSaveContactEventOnResume by savedStateHandle.savedStateProperty(false)

    /**
     * A snapshot of the person and the status they had before the contact action.
     * showSnackbarOnResume compares the status looked up after return against this snapshot to
     * decide whether a snackbar is needed.
     */
    private var showSnackbarOnResumePersonId by savedStateHandle.savedStateProperty<String>()
    private var showSnackbarOnResumePersonStatus by savedStateHandle.savedStateProperty<SacramentInvitationStatus>()

    /**
     * Each tab has its own saved filter settings under its own key, so switching tabs keeps each
     * tab's toggles and unit selection separate.
     */
    private val notInvitedFilterSettingsFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        key = NOT_INVITED_FILTER_SETTINGS_KEY,
        initialValue = ChurchInvitationListFilterSettings(tab = ChurchInvitationListTab.NotInvited),
    )
    private val invitedFilterSettingsFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        key = INVITED_FILTER_SETTINGS_KEY,
        initialValue = ChurchInvitationListFilterSettings(tab = ChurchInvitationListTab.Invited),
    )

    /**
     * This flow is not saved, so the screen always comes back out of search mode after being
     * recreated.
     */
    private val isSearchModeFlow = MutableStateFlow(false)

    /**
     * Search texts are also kept per tab. An empty string matches nobody in personMatchesSearch,
     * but the UI can check isSearchModeFlow and the loading flows to decide what to show.
     */
    private val notInvitedSearchTextFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        key = NOT_INVITED_SEARCH_TEXT_KEY,
        initialValue = "",
    )
    private val invitedSearchTextFlow = stateSaver.getAutoSaveFlow(
        viewModelScope,
        key = INVITED_SEARCH_TEXT_KEY,
        initialValue = "",
    )

    /**
     * A null value hides the onboarding. It starts at NewFriends unless it was dismissed before,
     * moves to Friends in onOnboardingNewFriendsDismissed, and becomes null for good in
     * onOnboardingFriendsDismissed.
     */
    private val invitationsToChurchOnboardingStepFlow = MutableStateFlow<OnboardingStep?>(
        value = if (onboardingService.isHideChurchInvitationsListOnboarding()) null else OnboardingStep.NewFriends,
    )

    /**
     * Starts on the tab the route asks for. The UI can set it directly through getCurrentTabFlow.
     */
    private val currentTabFlow = MutableStateFlow(route.startingTab)
    /**
     * Evaluated once, when the view model is built: true only if the build happened on a Sunday.
     * Nothing here recomputes it afterwards.
     */
    private val showReportFabFlow = MutableStateFlow(LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY)

    private val showTooltipKeyFlow = MutableStateFlow<String?>(null)

    /**
     * Holds null until the cached ward and branch list arrives. The search-loading flows use it
     * only as a trigger.
     */
    private val allChurchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow().stateInDefault(viewModelScope, null)

    /**
     * Both raw service lists start as null, and every list derived from them stays null until they
     * have loaded.
     */
    private val peopleInvitedPreviouslyFlow = sacramentAttendanceService.getSacramentInvitationsNotInvitedListPeopleFlow().stateInDefault(viewModelScope, null)
    private val peopleInvitedThisWeekFlow = sacramentAttendanceService.getSacramentInvitationsInvitedListPeopleFlow().stateInDefault(viewModelScope, null)
    /**
     * The time window runs from the start of the current missionary week to the moment the view
     * model was built, and both ends are fixed at construction.
     */
    private val newPeopleFlow = personService.getPersonsByCreatedDateWithinRangeFlow(
        createdAtTimeStampStart = LocalDate.now().startOfMissionaryWeek.toMilliseconds(),
        createdAtTimeStampEnd = LocalDateTime.now().toMilliseconds(),
    ).stateInDefault(viewModelScope, null)

    /**
     * People created this week who are not on this week's invited list. For example, new {A, B}
     * and invited {B, C} gives [A].
     */
    private val newPeopleNotInvitedFlow = combine(peopleInvitedThisWeekFlow, newPeopleFlow) { peopleInvitedThisWeek, peopleCreatedThisWeek ->
        if (peopleInvitedThisWeek == null || peopleCreatedThisWeek == null) {
            null
        } else {
            peopleCreatedThisWeek.filter { person -> peopleInvitedThisWeek.none { it.id == person.id } }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * People from the service's not-invited list, minus anyone invited this week. For example, {A,
     * C, D} with {C} invited this week gives [A, D]. The result is null while either of the two
     * lists it reads is null.
     */
    private val peopleNotInvitedFlow = combine(peopleInvitedPreviouslyFlow, peopleInvitedThisWeekFlow, newPeopleNotInvitedFlow) { peopleInvitedPreviouslyList, peopleInvitedThisWeekList, peopleCreatedThisWeekNotInvitedThisWeek ->
        if (peopleInvitedPreviouslyList == null || peopleInvitedThisWeekList == null) {
            null
        } else {
            peopleInvitedPreviouslyList.filter { person -> peopleInvitedThisWeekList.none { it.id == person.id } }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Every person for the not-invited tab, with new people first. distinctBy keeps the first
     * occurrence, so a person found in both lists keeps their place among the new people. For
     * example, new [A] and others [D, A] gives [A, D].
     */
    private val allNotInvitedPeopleFlow = combine(peopleNotInvitedFlow, newPeopleNotInvitedFlow) { notInvitedPeopleList, newNotInvitedPeopleList ->
        if (notInvitedPeopleList == null || newNotInvitedPeopleList == null) {
            null
        } else {
            (newNotInvitedPeopleList + notInvitedPeopleList)
                .distinctBy { it.id }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * The intersection: people created this week who were also invited this week. Together with
     * peopleInvitedFlow below, it splits this week's invited list into two parts with no overlap.
     */
    private val newPeopleInvitedFlow = combine(peopleInvitedThisWeekFlow, newPeopleFlow) { peopleInvitedThisWeek, peopleCreatedThisWeek ->
        if (peopleInvitedThisWeek == null || peopleCreatedThisWeek == null) {
            null
        } else {
            peopleCreatedThisWeek.filter { person -> peopleInvitedThisWeek.any { it.id == person.id } }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Invited this week but not created this week. For example, invited {B, C} and new {A, B}
     * gives [C] here and [B] in newPeopleInvitedFlow.
     */
    private val peopleInvitedFlow = combine(peopleInvitedThisWeekFlow, newPeopleFlow) { peopleInvitedThisWeek, peopleCreatedThisWeek ->
        if (peopleInvitedThisWeek == null || peopleCreatedThisWeek == null) {
            null
        } else {
            peopleInvitedThisWeek.filter { person -> !peopleCreatedThisWeek.any { it.id == person.id } }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * The full invited-tab population, new people first. It also feeds the add-people exclusions
     * and the lookup of the bottom-sheet person.
     */
    private val allInvitedPeopleFlow = combine(newPeopleInvitedFlow, peopleInvitedFlow) { newInvitedPeopleList, invitedPeopleList ->
        if (newInvitedPeopleList == null || invitedPeopleList == null) {
            null
        } else {
            (newInvitedPeopleList + invitedPeopleList)
                .distinctBy { it.id }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Waits until typing pauses for 300 ms. flatMapLatest then drops the previous inner
     * subscription, and any later change to the source list is filtered again with the current
     * text. A null source stays null, which the loading flow reads as "still loading".
     */
    private val searchNotInvitedNewPeopleFlow = notInvitedSearchTextFlow
        .debounce(300)
        .flatMapLatest { searchText ->
            newPeopleNotInvitedFlow.map { people -> people?.filter { personMatchesSearch(it, searchText) } }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Same pipeline as above, applied to the other not-invited people.
     */
    private val searchNotInvitedPeopleFlow = notInvitedSearchTextFlow
        .debounce(300)
        .flatMapLatest { searchText ->
            peopleNotInvitedFlow.map { people -> people?.filter { personMatchesSearch(it, searchText) } }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * These two invited-tab searches are not converted with stateIn here. They are consumed only
     * by the status-map flows further down, which convert them.
     */
    private val searchInvitedNewPeopleFlow = invitedSearchTextFlow
        .debounce(300)
        .flatMapLatest { searchText ->
            newPeopleInvitedFlow.map { people -> people?.filter { personMatchesSearch(it, searchText) } }
        }

    private val searchInvitedPeopleFlow = invitedSearchTextFlow
        .debounce(300)
        .flatMapLatest { searchText ->
            peopleInvitedFlow.map { people -> people?.filter { personMatchesSearch(it, searchText) } }
        }

    /**
     * Snackbar state. The person-name flow drives the "attended" snackbar, the count flow drives
     * the "several attended" snackbar, and the Person flow drives the snackbar with a View button.
     * The two plain vars next to it are read by the UI through their getters and are not
     * observable.
     */
    private val showAttendanceStatusSnackBarPersonNameFlow = MutableStateFlow<String?>(null)
    private val showSnackBarAttendedCountFlow = MutableStateFlow<Int?>(null)
    private val showViewSnackbarPersonFlow = MutableStateFlow<Person?>(null)
    private var viewSnackbarPersonInvitationStatus: SacramentInvitationStatus? = null
    private var hideSnackbarViewButton: Boolean = false
    /**
     * A (personId, status) pair waiting to be shown as a snackbar once the bottom sheet is hidden.
     * It is set by onInvitationStatusChanged and consumed in confirmBottomSheetStateChange.
     */
    private val personSnackbarOnBottomSheetCloseInfoFlow = MutableStateFlow<Pair<String, SacramentInvitationStatus>?>(null)

    /**
     * Its value is the full ward and branch list. A change in the tab's people list only triggers
     * a new emission. allChurchUnitsFilterSelected uses this list as the "select all" set.
     */
    private val applicableNotInvitedChurchUnitsFlow = combine(allNotInvitedPeopleFlow, allChurchUnitsFlow) { notInvitedPeople, allChurchUnits ->
        allChurchUnits
    }.stateInDefault(viewModelScope, null)

    private val applicableInvitedChurchUnitsFlow = combine(allInvitedPeopleFlow, allChurchUnitsFlow) { invitedPeople, allChurchUnits ->
        allChurchUnits
    }.stateInDefault(viewModelScope, null)

    /**
     * Ids are collected only for people invited this week, and the lookup is started again
     * whenever that list changes. The result is null until the invited list and the event query
     * have both produced a value.
     */
    private val allPersonIdsForEventsWithinTimeRangeFlow = peopleInvitedThisWeekFlow.flatMapLatest { allPersons ->
        // Happened teaching and attempt events of the invited people; each person appears once.
        if (allPersons == null) {
            flowOf(null)
        } else {
            personEventService.getAllPersonEventsWithinTimeRangeByPersonIdsFlow(
                personIds = allPersons.map { it.id },
                startTimeInclusive = LocalDate.now().startOfMissionaryWeek.toMilliseconds(),
                endTimeExclusive = LocalDateTime.now().toMilliseconds(),
                eventTypes = listOf(EventType.TEACHING, EventType.ATTEMPT),
                eventVerifyStatuses = EventVerifyStatus.entries.filter { it.happened },
            ).mapLatest { events -> allPersonIdsForEventsWithinTimeRangeFlow(events) }
        }
    }
        .stateInDefault(viewModelScope, null)

    /**
     * Groups the invited search results by status on the IO dispatcher, in the same way as the
     * filtered lists, so search results and filtered results share one layout.
     */
    private val searchInvitedStatusNewPeopleMapFlow = searchInvitedNewPeopleFlow
        .mapLatest { people -> people?.let { createStatusPersonMap(it) } }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val searchInvitedStatusPeopleMapFlow = searchInvitedPeopleFlow
        .mapLatest { people -> people?.let { createStatusPersonMap(it) } }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * True only in search mode, with non-empty text, while at least one of the two search results
     * is still null. The church-unit list is combined in only so that it triggers recomputation.
     */
    private val isNotInvitedSearchLoadingFlow = combine(isSearchModeFlow, notInvitedSearchTextFlow, searchNotInvitedNewPeopleFlow, searchNotInvitedPeopleFlow, allChurchUnitsFlow) { isSearchMode, notInvitedSearchText, notInvitedSearchNewPeople, notInvitedSearchPeople, allChurchUnits ->
        isSearchMode && notInvitedSearchText.isNotEmpty() && (notInvitedSearchNewPeople == null || notInvitedSearchPeople == null)
    }
        .stateInDefault(viewModelScope, false)

    /**
     * The invited-tab version of the loading check, which tests the grouped maps instead of the
     * plain lists.
     */
    private val isInvitedSearchLoadingFlow = combine(isSearchModeFlow, invitedSearchTextFlow, searchInvitedStatusNewPeopleMapFlow, searchInvitedStatusPeopleMapFlow, allChurchUnitsFlow) { isSearchMode, invitedSearchText, notInvitedSearchNewPeople, notInvitedSearchPeople, allChurchUnits ->
        isSearchMode && invitedSearchText.isNotEmpty() && (notInvitedSearchNewPeople == null || notInvitedSearchPeople == null)
    }
        .stateInDefault(viewModelScope, false)

    /**
     * First stage of filtering: church-unit selection. The toggle filters are applied in the next
     * combine.
     */
    private val filterNotInvitedNewPeopleByUnitsFlow = combine(
        newPeopleNotInvitedFlow,
        notInvitedFilterSettingsFlow,
    ) { newPeopleNotInvitedList, notInvitedFilterSettings ->
        newPeopleNotInvitedList?.filterPeopleByChurchUnits(notInvitedFilterSettings)
    }

    /**
     * Second stage for new not-invited people. All of them stay visible when the NewFriends chip
     * is on or when more than one chip is on. Only a single non-NewFriends chip narrows the list.
     * For example, {BeingTaught} keeps only people being taught, while {BeingTaught, BaptismDate}
     * keeps everyone. The result is then sorted by name.
     */
    private val filteredNotInvitedNewPeople = combine(
        filterNotInvitedNewPeopleByUnitsFlow,
        notInvitedFilterSettingsFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { notInvitedNewPeople, notInvitedFilterSettings, allPersonIdsForEventsWithinTimeRange -> when {
        notInvitedNewPeople == null || allPersonIdsForEventsWithinTimeRange == null -> null
        else -> {
            val musePeople = when {
                notInvitedFilterSettings.filterToggles.contains(ChurchInvitationListFilterType.NewFriends) || notInvitedFilterSettings.filterToggles.size > 1 -> notInvitedNewPeople
                else -> notInvitedNewPeople.filterPeople(notInvitedFilterSettings, allPersonIdsForEventsWithinTimeRange)
            }
            musePeople.sortListPeopleByName()
        }
    }
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val filterNotInvitedPeopleByUnitsFlow = combine(
        peopleNotInvitedFlow,
        notInvitedFilterSettingsFlow,
    ) { notInvitedPeople, notInvitedFilterSettings ->
        notInvitedPeople?.filterPeopleByChurchUnits(notInvitedFilterSettings)
    }

    /**
     * For the other not-invited people, a lone NewFriends chip empties the section. Otherwise
     * filterPeople applies, where NewFriends itself matches nobody: with {NewFriends,
     * BeingTaught}, only people being taught remain.
     */
    private val filteredNotInvitedPeople = combine(
        filterNotInvitedPeopleByUnitsFlow,
        notInvitedFilterSettingsFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { notInvitedPeople, notInvitedFilterSettings, allPersonIdsForEventsWithinTimeRange -> when {
        notInvitedPeople == null || allPersonIdsForEventsWithinTimeRange == null -> null
        else -> {
            val muskPeople = when {
                notInvitedFilterSettings.filterToggles.contains(ChurchInvitationListFilterType.NewFriends) && notInvitedFilterSettings.filterToggles.size == 1 -> emptyList()
                else -> notInvitedPeople.filterPeople(notInvitedFilterSettings, allPersonIdsForEventsWithinTimeRange)
            }

            muskPeople.sortListPeopleByName()
        }
    }
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val filterInvitedNewPeopleByUnitsFlow = combine(
        newPeopleInvitedFlow,
        invitedFilterSettingsFlow,
    ) { newPeopleInvitedList, invitedFilterSettings ->
        newPeopleInvitedList?.filterPeopleByChurchUnits(invitedFilterSettings)
    }

    /**
     * The same chip rule as the new not-invited section, with the result grouped by invitation
     * status instead of sorted into one list.
     */
    private val filteredInvitedNewPeopleMapFlow = combine(
        filterInvitedNewPeopleByUnitsFlow,
        invitedFilterSettingsFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { invitedNewPeople, invitedFilterSettings, allPersonIdsForEventsWithinTimeRange -> when {
        invitedNewPeople == null || allPersonIdsForEventsWithinTimeRange == null -> null
        else -> {
            val musePeople = when {
                invitedFilterSettings.filterToggles.contains(ChurchInvitationListFilterType.NewFriends) || invitedFilterSettings.filterToggles.size > 1 -> invitedNewPeople
                else -> invitedNewPeople.filterPeople(invitedFilterSettings, allPersonIdsForEventsWithinTimeRange)
            }
            createStatusPersonMap(musePeople)
        }
    }
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    private val filterInvitedPeopleByUnitsFlow = combine(
        peopleInvitedFlow,
        invitedFilterSettingsFlow,
    ) { invitedPeople, invitedFilterSettings ->
        invitedPeople?.filterPeopleByChurchUnits(invitedFilterSettings)
    }

    /**
     * A lone NewFriends chip gives an empty map here, not a map with three empty lists. Any other
     * set of chips goes through filterPeople and is then grouped by status.
     */
    private val filteredInvitedPeopleMapFlow = combine(
        filterInvitedPeopleByUnitsFlow,
        invitedFilterSettingsFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { invitedPeople, invitedFilterSettings, allPersonIdsForEventsWithinTimeRange -> when {
        invitedPeople == null || allPersonIdsForEventsWithinTimeRange == null -> null
        else -> {
            when {
                invitedFilterSettings.filterToggles.size == 1 && invitedFilterSettings.filterToggles.contains(ChurchInvitationListFilterType.NewFriends) -> emptyMap()
                else -> createStatusPersonMap(invitedPeople.filterPeople(invitedFilterSettings, allPersonIdsForEventsWithinTimeRange))
            }
        }
    }
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * The goal is requested for today's date as of construction.
     */
    private val sacramentInvitationGoalFlow = sacramentInvitationGoalService.getSacramentInvitationGoalByDateFlow(LocalDate.now())
        .stateInDefault(viewModelScope, null)

    /**
     * Chips are worked out from the unfiltered tab lists, so turning a chip on never hides the
     * other chips. The result is an empty list while any input is still loading.
     */
    private val showNotInvitedFilterChipsFlow = combine(
        newPeopleNotInvitedFlow,
        allNotInvitedPeopleFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { newPeopleNotInvited, allNotInvitedPeople, allPersonIdsForEventsWithinTimeRange -> when {
        newPeopleNotInvited == null || allNotInvitedPeople == null || allPersonIdsForEventsWithinTimeRange == null -> emptyList()
        else -> showFilterChips(newPeopleNotInvited, allNotInvitedPeople, allPersonIdsForEventsWithinTimeRange)
    } }
        .stateInDefault(viewModelScope, emptyList())

    private val showInvitedFilterChipsFlow = combine(
        newPeopleInvitedFlow,
        allInvitedPeopleFlow,
        allPersonIdsForEventsWithinTimeRangeFlow,
    ) { newPeopleInvited, allInvitedPeople, allPersonIdsForEventsWithinTimeRange -> when {
        newPeopleInvited == null || allInvitedPeople == null || allPersonIdsForEventsWithinTimeRange == null -> emptyList()
        else -> showFilterChips(newPeopleInvited, allInvitedPeople, allPersonIdsForEventsWithinTimeRange)
    } }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Seeded from the route, so the screen can open with a person's sheet already shown. Setting
     * it to null closes the sheet.
     */
    private val bottomSheetPersonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, key = BOTTOM_SHEET_PERSON_ID_KEY, initialValue = route.openBottomSheetPersonId)
    /**
     * Holds the tab whose filter sheet is open, or null when no filter sheet is shown.
     */
    private val showFilterBottomSheetFlow = stateSaver.getAutoSaveFlow<ChurchInvitationListTab?>(viewModelScope, key = SHOW_FILTER_BOTTOM_SHEET_KEY, initialValue = null)

    /**
     * Finds the id in both tab lists. The result is null when the id is null, when the lists have
     * not loaded, or when the person is on neither list.
     */
    private val bottomSheetPersonFlow = combine(
        allNotInvitedPeopleFlow,
        allInvitedPeopleFlow,
        bottomSheetPersonIdFlow,
    ) { notInvitedPersonList, invitedPersonList, bottomSheetPersonId ->
        (notInvitedPersonList?.toList().orEmpty() + invitedPersonList?.toList().orEmpty())
            .firstOrNull { it.id == bottomSheetPersonId }
    }
        .stateInDefault(viewModelScope, null)

    /**
     * Lags the sheet person by 200 ms. setContactType reads this copy, so a contact action within
     * 200 ms of opening a sheet records nothing.
     */
    private val bottomSheetPersonDebounceFlow = bottomSheetPersonFlow
        .debounce(200)
        .stateInDefault(viewModelScope, null)

    /**
     * A null id maps to an empty flow, which emits nothing, so this StateFlow keeps the last
     * person's count until a new id is set.
     */
    private val bottomSheetPersonSacramentAttendanceCountFlow = bottomSheetPersonIdFlow
        .flatMapLatest { id -> id?.let { sacramentAttendanceService.getCountOfSacramentAttendancesFlow(it) } ?: emptyFlow() }
        .stateInDefault(viewModelScope, null)

    /**
     * Loads attendance records for the last 6 weeks. It keeps its last value when the id becomes
     * null, in the same way as the count above.
     */
    private val bottomSheetPersonSacramentAttendanceInfosFlow = bottomSheetPersonIdFlow
        .flatMapLatest { id -> id?.let { sacramentAttendanceService.getSacramentAttendanceInfosForPastWeeksFlow(it, 6L) } ?: emptyFlow() }
        .stateInDefault(viewModelScope, null)

    /**
     * Matching is done on unit name strings (orgName against churchUnitName), not on ids. An empty
     * selection, or default settings, returns the list unchanged. For example, selecting only
     * "Ward A" keeps people whose churchUnitName is "Ward A".
     */
    private fun List<ListPerson>.filterPeopleByChurchUnits(filterSettings: ChurchInvitationListFilterSettings): List<ListPerson> {
        if (filterSettings.isFiltersDefault || filterSettings.selectedChurchUnits.isEmpty()) return this
        return this
            .filter { person ->
                filterSettings.selectedChurchUnits.any { it.orgName == person.churchUnitName }
            }
    }

    /**
     * Read through .value when an event is created, so the current setting is applied at each
     * click. The WhatsApp flag, by contrast, is read once here.
     */
    private val scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow = settingsService.scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow
    private val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Handles results from the screens this view model opens. Any other result type is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                Analytics.postEvent(ChurchInviteListAddAnalyticEvent())
                // Only the first selected id is used, even though the picker allows more than one
                // selection.
                val selectedPersonId = result.personIds.firstOrNull()

                // If the picker already saved a status, the snackbar is shown with a null status,
                // so onShowViewPersonSnackbar looks the status up itself. Otherwise the status
                // screen opens for that person.
                if (result.savedSacramentInvitationStatus) {
                    selectedPersonId?.apply {
                        onShowViewPersonSnackbar(this, null)
                    }
                } else {
                    selectedPersonId?.apply {
                        navigate(SacramentAttendanceStatusRoute(this))
                    }
                }
            }

            is NavigationResult.SacramentAttendanceStatusResult -> {
                onShowViewPersonSnackbar(result.personId, result.sacramentInvitationStatus)
            }

            is NavigationResult.SacramentAttendanceStatusCancelledResult -> {
                // Cancelling the status screen returns the user to the add-people picker.
                navigateToAddPeople()
            }

            is NavigationResult.ReportAttendanceResult -> {
                // A single added person gets a snackbar with their name. More than one gets a
                // count snackbar. A count of 0 or 1 with no id shows nothing.
                if (result.personAddedId != null) {
                    viewModelScope.doAsync {
                        personService.getPersonById(result.personAddedId!!)
                    }
                        .onSuccess { addedPerson ->
                            showAttendanceStatusSnackBarPersonNameFlow.value = addedPerson?.getFullName()
                        }
                        .onError { e ->
                            Logs.e("Error getting added person", e)
                        }
                } else if (result.peopleAddedCount > 1) {
                    showSnackBarAttendedCountFlow.value = result.peopleAddedCount
                }
            }

            else -> {}
        }
    }

    fun onAddFriendClicked() {
        navigateToAddPeople()
    }

    /**
     * Sorts with the user's current sort setting. Attended people are placed in the Coming list.
     * People whose status is NotInvited or null appear in none of the three lists. The map always
     * has the keys Coming, Unconfirmed and NotComing, in that order.
     */
    private fun createStatusPersonMap(people: List<ListPerson>): Map<SacramentInvitationStatus, List<ListPerson>> {
        val comparator = AlphabeticalPersonNameComparator(settingsService.selectedSortBy)
        val comingPeople = people
            .filter { it.loadedLastSacramentInvitationStatus == SacramentInvitationStatus.Coming || it.loadedLastSacramentInvitationStatus == SacramentInvitationStatus.Attended }
            .sortedWith(comparator)
        val unconfirmedPeople = people
            .filter { it.loadedLastSacramentInvitationStatus?.equals(SacramentInvitationStatus.Unconfirmed) == true }
            .sortedWith(comparator)
        val declinedPeople = people
            .filter { it.loadedLastSacramentInvitationStatus?.equals(SacramentInvitationStatus.NotComing) == true }
            .sortedWith(comparator)

        return mapOf(
            SacramentInvitationStatus.Coming to comingPeople,
            SacramentInvitationStatus.Unconfirmed to unconfirmedPeople,
            SacramentInvitationStatus.NotComing to declinedPeople,
        )
    }

    /**
     * The chips are OR-ed together: a person stays if any chip matches them. An empty set of chips
     * returns the list unchanged, and the NewFriends chip matches nobody here. BeingTaught and
     * NotBeingTaught test `status`, while BaptismDate and the member check test
     * `listPersonStatus`.
     */
    private fun List<ListPerson>.filterPeople(filterSettings: ChurchInvitationListFilterSettings, allPersonIdsForEventsWithinTimeRange: List<String>): List<ListPerson> {
        return when {
            filterSettings.filterToggles.isNotEmpty() -> {
                this.filter {
                    val memberStatuses = PersonStatus.memberStatuses
                    val recentConvertStatuses = PersonStatus.recentConvertStatuses
                    val isMemberRelatedStatus = it.listPersonStatus in (memberStatuses + recentConvertStatuses)

                    (filterSettings.filterToggles.contains(ChurchInvitationListFilterType.BeingTaught) && it.status == PersonStatus.BEING_TAUGHT) ||
                        (filterSettings.filterToggles.contains(ChurchInvitationListFilterType.BaptismDate) && (
                            it.listPersonStatus == PersonStatus.BAPTISM_DATE_THIS_WEEK ||
                                it.listPersonStatus == PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK
                            )) ||
                        (filterSettings.filterToggles.contains(ChurchInvitationListFilterType.NotBeingTaught) && it.status != PersonStatus.BEING_TAUGHT && !isMemberRelatedStatus) ||
                        (
                            filterSettings.filterToggles.contains(ChurchInvitationListFilterType.NotContactedThisWeek) &&
                                (
                                    allPersonIdsForEventsWithinTimeRange.isEmpty() || !allPersonIdsForEventsWithinTimeRange.contains(it.id)
                                    )
                            )
                }
            }

            else -> {
                this
            }
        }
    }

    /**
     * Does nothing if no sheet person is resolved. A phone call is logged with the
     * ContactedOrTaught status, and any other contact type with AwaitingResponse. The sheet is
     * closed after the event editor is opened.
     */
    private fun handleContactEventForPersonContacted(contactType: ContactType) {
        val listPerson = bottomSheetPersonFlow.value ?: return

        val chargedStatus = if (contactType == ContactType.PHONE) EventVerifyStatus.ContactedOrTaught else EventVerifyStatus.AwaitingResponse
        navigate(
            EventEditRoute(
                eventType = EventType.ATTEMPT,
                initialContactType = selectedContactType!!,
                eventStatus = chargedStatus,
                initialStartTime = Instant.now().toEpochMilli(),
                initialPersonId = bottomSheetPersonIdFlow.value!!,
            ),
        )
        bottomSheetPersonIdFlow.value = null
    }

    /**
     * True when the person is already on the visible tab: status NotInvited while on the
     * NotInvited tab, or any other status, null included, while on the Invited tab. For example,
     * Coming on the Invited tab gives true, and Coming on the NotInvited tab gives false.
     */
    private fun hideSnackbarViewButton(status: SacramentInvitationStatus?) = (status == SacramentInvitationStatus.NotInvited) && currentTabFlow.value == ChurchInvitationListTab.NotInvited ||
        (status != SacramentInvitationStatus.NotInvited) && currentTabFlow.value == ChurchInvitationListTab.Invited

    /**
     * Records a map analytics event and then hands the address and coordinates to the external
     * maps route.
     */
    private fun locateHouseholdOnMap(address: String, latLong: LatLong) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))
        navigateToExternalRoute(GoogleMapsLocation(address, latLong.latitude, latLong.longitude))
    }

    /**
     * Everyone already on either tab is excluded from the picker. Every status except MEMBER and
     * RETURNING_MEMBER is also excluded. The last sacrament attendance date is turned on as a
     * display field.
     */
    private fun navigateToAddPeople() {
        val notInvitedPeopleIds = allNotInvitedPeopleFlow.value?.map { it.id }.orEmpty()
        val invitedPeopleIds = allInvitedPeopleFlow.value?.map { it.id }.orEmpty()

        val filterSettings = PersonFilterSettings().also {
            PersonFilterSectionType.DisplayFields.setChecked(it, FilterDisplayField.LastSacramentAttendanceDate, true)
        }
        navigate(
            route = SelectPeopleRoute(
                title = R.string.add_people.toResourceString(),
                searchParams = SearchPeopleParams(
                    filterSettings = filterSettings,
                    excludedPeopleIds = (notInvitedPeopleIds + invitedPeopleIds).toArrayList(),
                    excludedStatuses = (PersonStatus.allStatuses - listOf(PersonStatus.MEMBER, PersonStatus.RETURNING_MEMBER)).toArrayList(),
                ),
                peopleSelectionType = null,
                singleSelection = false,
                showHouseholdMembersSection = false,
                showFriendsInChurchSection = false,
                associatedPersonIds = arrayListOf(),
                info = null,
                canAddNewPerson = true,
            ),
        )
    }

    /**
     * Does nothing without a sheet person. After the change is saved, marking someone NotInvited
     * while on the NotInvited tab clears any pending snackbar. Any other change queues a snackbar
     * to show when the sheet closes. A failure shows the generic error dialog.
     */
    fun onInvitationStatusChanged(status: SacramentInvitationStatus) {
        Analytics.postEvent(ChurchInviteHalfSheetStatusChangeAnalyticEvent())
        val selectedListPerson = bottomSheetPersonFlow.value
            ?: return
        viewModelScope.doAsync {
            sacramentAttendanceService.onSacramentInvitationStatusChanged(selectedListPerson.id, status)
        }
            .onSuccess {
                when {
                    status == SacramentInvitationStatus.NotInvited && currentTabFlow.value == ChurchInvitationListTab.NotInvited -> personSnackbarOnBottomSheetCloseInfoFlow.value = null
                    else -> personSnackbarOnBottomSheetCloseInfoFlow.value = Pair(selectedListPerson.id, status)
                }
            }
            .onError { throwable ->
                Logs.e("Error changing invitation status", throwable)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Adds a chip only when at least one person would match it, in the order NewFriends,
     * BaptismDate, BeingTaught, NotBeingTaught, NotContactedThisWeek. With no contacted ids, any
     * non-empty list gets NotContactedThisWeek. With ids {A}, the list [A] gets no
     * NotContactedThisWeek chip, while [A, B] does.
     */
    private fun showFilterChips(
        newPeople: List<ListPerson>,
        peopleList: List<ListPerson>,
        allPersonIdsForEventsWithinTimeRange: List<String>,
    ): List<ChurchInvitationListFilterType> {
        val newTypes = mutableListOf<ChurchInvitationListFilterType>()
        if (newPeople.isNotEmpty()) newTypes.add(ChurchInvitationListFilterType.NewFriends)
        if (peopleList.any { it.listPersonStatus == PersonStatus.BAPTISM_DATE_THIS_WEEK || it.listPersonStatus == PersonStatus.BAPTISM_DATE_NOT_THIS_WEEK }) newTypes.add(ChurchInvitationListFilterType.BaptismDate)
        if (peopleList.any { it.status == PersonStatus.BEING_TAUGHT }) newTypes.add(ChurchInvitationListFilterType.BeingTaught)
        if (peopleList.any { it.status != PersonStatus.BEING_TAUGHT && it.listPersonStatus !in PersonStatus.memberStatuses + PersonStatus.recentConvertStatuses }) newTypes.add(ChurchInvitationListFilterType.NotBeingTaught)
        if (allPersonIdsForEventsWithinTimeRange.isNotEmpty()) {
            if (peopleList.any { !allPersonIdsForEventsWithinTimeRange.contains(it.id) }) newTypes.add(ChurchInvitationListFilterType.NotContactedThisWeek)
        } else if (peopleList.isNotEmpty()) {
            newTypes.add(ChurchInvitationListFilterType.NotContactedThisWeek)
        }
        return newTypes
    }

    /**
     * Final step of the onboarding: it hides the walkthrough now and saves the choice so it stays
     * hidden next time.
     */
    fun onOnboardingFriendsDismissed() {
        invitationsToChurchOnboardingStepFlow.value = null
        onboardingService.setHideChurchInvitationsListOnboarding(true)
    }

    /**
     * Moves from the first onboarding step to the second.
     */
    fun onOnboardingNewFriendsDismissed() {
        invitationsToChurchOnboardingStepFlow.value = OnboardingStep.Friends
    }

    /**
     * Tasks open the task editor. Every other event type goes through addNewEventForPerson.
     */
    fun onEventTypeSelected(person: ListPerson, eventType: EventType) {
        if (eventType == EventType.TASK) {
            navigate(
                TaskEditRoute(
                    personId = person.id,
                ),
            )
        } else {
            addNewEventForPerson(person.id, eventType)
        }
    }

    fun onHalfSheetActionAnalyticEvent(action: String) {
        Analytics.postEvent(ChurchInviteHalfSheetActionAnalyticEvent(action))
    }

    /**
     * The setting decides whether the event is scheduled from the calendar or opened directly in
     * the editor, with the current time as its start.
     */
    private fun addNewEventForPerson(personId: String, eventType: EventType) {
        if (scheduleFromCalendarWhenCreateEventOutsideOfCalendarFlow.value) {
            navigate(CalendarRoute(createEventPersonId = personId, createEventType = eventType))
        } else {
            navigate(EventEditRoute(eventType = eventType, initialStartTime = Instant.now().toEpochMilli(), initialPersonId = personId))
        }
    }

    /**
     * Sends the click to the handler for the tab that owns the chip.
     */
    fun onFilterToggleClicked(filterType: ChurchInvitationListFilterType, tab: ChurchInvitationListTab) {
        when (tab) {
            ChurchInvitationListTab.NotInvited -> onNotInvitedFilterToggleClicked(filterType)
            ChurchInvitationListTab.Invited -> onInvitedFilterToggleClicked(filterType)
        }
    }

    /**
     * Each click flips membership of the chip. Checking first keeps a chip from being added twice.
     * copy leaves the unit selection as it is.
     */
    private fun onNotInvitedFilterToggleClicked(filterType: ChurchInvitationListFilterType) {
        when {
            notInvitedFilterSettingsFlow.value.filterToggles.contains(filterType) -> {
                notInvitedFilterSettingsFlow.value = notInvitedFilterSettingsFlow.value.copy(
                    filterToggles = notInvitedFilterSettingsFlow.value.filterToggles - filterType,
                )
            }

            else -> {
                notInvitedFilterSettingsFlow.value = notInvitedFilterSettingsFlow.value.copy(
                    filterToggles = notInvitedFilterSettingsFlow.value.filterToggles + filterType,
                )
            }
        }
    }

    /**
     * The invited-tab copy of the toggle above.
     */
    private fun onInvitedFilterToggleClicked(filterType: ChurchInvitationListFilterType) {
        when {
            invitedFilterSettingsFlow.value.filterToggles.contains(filterType) -> {
                invitedFilterSettingsFlow.value = invitedFilterSettingsFlow.value.copy(
                    filterToggles = invitedFilterSettingsFlow.value.filterToggles - filterType,
                )
            }

            else -> {
                invitedFilterSettingsFlow.value = invitedFilterSettingsFlow.value.copy(
                    filterToggles = invitedFilterSettingsFlow.value.filterToggles + filterType,
                )
            }
        }
    }

    /**
     * The key identifies which info icon's tooltip is showing. A null value hides all tooltips.
     */
    fun onInfoIconClicked(tooltipKey: String) {
        showTooltipKeyFlow.value = tooltipKey
    }

    fun onTooltipDismissed() {
        showTooltipKeyFlow.value = null
    }

    /**
     * Resets chips and unit selection for that tab only. The search text is not touched.
     */
    fun onClearFilters(tab: ChurchInvitationListTab) {
        when (tab) {
            ChurchInvitationListTab.NotInvited -> notInvitedFilterSettingsFlow.value = ChurchInvitationListFilterSettings(tab = tab)
            ChurchInvitationListTab.Invited -> invitedFilterSettingsFlow.value = ChurchInvitationListFilterSettings(tab = tab)
        }
    }

    /**
     * Works from the filterSettings passed in, not from the flow's current value. On clears the
     * selection, which filterPeopleByChurchUnits treats as no unit filter. Off replaces the
     * selection with every applicable unit. Indeterminate appends the missing ones. For example,
     * with [B] selected and [A, B, C] applicable, Off gives [A, B, C] and Indeterminate gives [B,
     * A, C].
     */
    fun allChurchUnitsFilterSelected(toggleableState: ToggleableState, filterSettings: ChurchInvitationListFilterSettings) {
        when (toggleableState) {
            ToggleableState.On -> {
                when (filterSettings.tab) {
                    ChurchInvitationListTab.NotInvited -> {
                        notInvitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = emptyList(),
                        )
                    }

                    ChurchInvitationListTab.Invited -> {
                        invitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = emptyList(),
                        )
                    }
                }
            }
            ToggleableState.Off -> {
                when (filterSettings.tab) {
                    ChurchInvitationListTab.NotInvited -> {
                        notInvitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = applicableNotInvitedChurchUnitsFlow.value.orEmpty(),
                        )
                    }

                    ChurchInvitationListTab.Invited -> {
                        invitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = applicableInvitedChurchUnitsFlow.value.orEmpty(),
                        )
                    }
                }
            }
            ToggleableState.Indeterminate -> {
                when (filterSettings.tab) {
                    ChurchInvitationListTab.NotInvited -> {
                        // `!in` compares whole ChurchUnit values with equals, while
                        // churchUnitFilterSelected removes a unit by matching its id.
                        val thing = filterSettings.selectedChurchUnits + (applicableNotInvitedChurchUnitsFlow.value.orEmpty().filter { it !in filterSettings.selectedChurchUnits })
                        notInvitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = thing,
                        )
                    }

                    ChurchInvitationListTab.Invited -> {
                        invitedFilterSettingsFlow.value = filterSettings.copy(
                            selectedChurchUnits = filterSettings.selectedChurchUnits + (applicableInvitedChurchUnitsFlow.value.orEmpty().filter { it !in filterSettings.selectedChurchUnits }),
                        )
                    }
                }
            }
        }
    }

    /**
     * Checking appends the unit as given, and unchecking removes every unit with the same id. The
     * result is written to the flow of the tab named in filterSettings.
     */
    fun churchUnitFilterSelected(checked: Boolean, churchUnit: ChurchUnit, filterSettings: ChurchInvitationListFilterSettings) {
        val newChurchUnits = when {
            checked -> {
                filterSettings.selectedChurchUnits + churchUnit
            }
            else -> filterSettings.selectedChurchUnits.filter { it.id != churchUnit.id }
        }

        when (filterSettings.tab) {
            ChurchInvitationListTab.NotInvited -> notInvitedFilterSettingsFlow.value = filterSettings.copy(selectedChurchUnits = newChurchUnits)
            ChurchInvitationListTab.Invited -> invitedFilterSettingsFlow.value = filterSettings.copy(selectedChurchUnits = newChurchUnits)
        }
    }

    /**
     * Runs each time the view starts, and acts on at most one pending item per start. After a
     * contact action both markers are set: the first return opens the event editor, and the next
     * start, after the editor closes, shows the snackbar.
     */
    fun onViewStarted() {
        Analytics.postEvent(ChurchInviteScreenViewAnalyticEvent())

        when {
            showSaveContactEventOnResume -> {
                showSaveContactEventOnResume = false

                if (selectedContactType != null) {
                    handleContactEventForPersonContacted(selectedContactType!!)
                }
            }
            showSnackbarOnResumePersonId != null -> {
                showSnackbarOnResume(showSnackbarOnResumePersonId!!, showSnackbarOnResumePersonStatus)
                showSnackbarOnResumePersonId = null
                showSnackbarOnResumePersonStatus = null
            }
        }
    }

    /**
     * Clears any visible or pending snackbar before leaving for the attendance report.
     */
    fun onReportSacramentAttendanceClicked() {
        onSnackBarDismissed()
        navigate(ReportAttendanceRoute)
    }

    /**
     * Saves the flipped attended flag and updates nothing here. The lists change only through the
     * service flows. A failure shows the error dialog.
     */
    fun onSacramentAttendanceClicked(info: SacramentAttendanceInfo) {
        viewModelScope.doAsync {
            val newInfo = info.copy(isAttended = !info.isAttended)
            sacramentAttendanceService.saveSacramentAttendance(newInfo)
        }
            .onError { throwable ->
                Logs.e("Error updating sacrament attendance", throwable)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Looks up the status for this or the next Sunday and compares it with the snapshot. A new
     * Attended status shows the name snackbar. Any other change shows the View snackbar. No change
     * shows nothing. For example, going from Unconfirmed to Coming on the Invited tab shows the
     * snackbar with its button hidden.
     */
    private fun showSnackbarOnResume(personId: String, prevStatus: SacramentInvitationStatus?) {
        viewModelScope.doAsync {
            val showPerson = personService.getPersonById(personId)
            val sacramentAttendanceStatus = sacramentAttendanceService.getPersonSacramentInvitationStatusByPersonIdAndDate(personId, LocalDate.now().nextOrSameSunday)

            showPerson to sacramentAttendanceStatus
        }
            .onSuccess { (showPerson, sacramentAttendanceStatus) ->
                when {
                    sacramentAttendanceStatus == SacramentInvitationStatus.Attended && prevStatus != SacramentInvitationStatus.Attended -> {
                        showAttendanceStatusSnackBarPersonNameFlow.value = showPerson?.getFullName()
                    }
                    prevStatus != sacramentAttendanceStatus && showPerson != null -> {
                        onShowViewPersonSnackbar(showPerson.id, sacramentAttendanceStatus, hideSnackbarViewButton(sacramentAttendanceStatus))
                    }
                }
            }
            .onError { throwable ->
                Logs.e("Error finding person and status", throwable)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Only sets the flag. Search results are computed whether or not search mode is on.
     */
    fun onSearchModeChanged(isSearchMode: Boolean) {
        isSearchModeFlow.value = isSearchMode
    }

    /**
     * The text goes to the tab given, not to currentTabFlow, so the caller decides which tab's
     * search is updated.
     */
    fun onSearchTextChanged(
        searchText: String,
        currentTab: ChurchInvitationListTab,
    ) {
        when (currentTab) {
            ChurchInvitationListTab.NotInvited -> notInvitedSearchTextFlow.value = searchText
            ChurchInvitationListTab.Invited -> invitedSearchTextFlow.value = searchText
        }
    }

    /**
     * Clearing sets the tab's text to empty, which makes its search results empty lists.
     */
    fun onSearchTextCleared(currentTab: ChurchInvitationListTab) {
        when (currentTab) {
            ChurchInvitationListTab.NotInvited -> notInvitedSearchTextFlow.value = ""
            ChurchInvitationListTab.Invited -> invitedSearchTextFlow.value = ""
        }
    }

    /**
     * Also clears the pending resume markers, so a dismissed snackbar does not come back on the
     * next onViewStarted.
     */
    fun onSnackBarDismissed() {
        showAttendanceStatusSnackBarPersonNameFlow.value = null
        showSnackBarAttendedCountFlow.value = null
        showViewSnackbarPersonFlow.value = null
        viewSnackbarPersonInvitationStatus = null
        hideSnackbarViewButton = false
        showSnackbarOnResumePersonStatus = null
        showSnackbarOnResumePersonId = null
    }

    /**
     * Always returns true, so the sheet is never stopped from changing state. When it hides, both
     * sheet flows are cleared and any queued status snackbar is shown once.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            bottomSheetPersonIdFlow.value = null
            showFilterBottomSheetFlow.value = null
            personSnackbarOnBottomSheetCloseInfoFlow.value?.also {
                onShowViewPersonSnackbar(it.first, it.second, hideSnackbarViewButton(it.second))
                personSnackbarOnBottomSheetCloseInfoFlow.value = null
            }
        }
        return true
    }

    /**
     * Does nothing until the debounced sheet person is present. If the person's last attendance
     * date equals this or next Sunday, the snapshot is Attended, so a later Attended lookup does
     * not show the attended snackbar again.
     */
    private fun setContactType(contactType: ContactType) {
        val listPerson = bottomSheetPersonDebounceFlow.value ?: return

        showSnackbarOnResumePersonId = listPerson.id
        showSnackbarOnResumePersonStatus = when (listPerson.lastSacramentAttendanceDate) {
            LocalDate.now().nextOrSameSunday -> SacramentInvitationStatus.Attended
            else -> listPerson.loadedLastSacramentInvitationStatus
        }

        selectedContactType = contactType
        showSaveContactEventOnResume = true
    }

    /**
     * Opens the bottom sheet. The person is resolved from the tab lists through
     * bottomSheetPersonFlow.
     */
    fun onPersonClicked(person: ListPerson) {
        bottomSheetPersonIdFlow.value = person.id
    }

    /**
     * The external action is launched first, and then the contact is recorded so it can be handled
     * when the screen resumes.
     */
    override fun onEmailClicked(email: String) {
        sendEmail(email)
        setContactType(ContactType.EMAIL)
    }

    override fun onPhoneCallClicked(number: String) {
        callPhone(number)
        setContactType(ContactType.PHONE)
    }

    override fun onPhoneTextClicked(number: String) {
        sendText(number)
        setContactType(ContactType.TEXT)
    }

    override fun onWhatsAppClicked(number: String) {
        sendWhatsApp(number)
        setContactType(ContactType.WHATSAPP)
    }

    override fun onCopyAddress(household: Household) {
        // not in use
    }

    /**
     * Only households with an address are opened in the external maps route.
     */
    override fun onMapAddress(household: Household) {
        household.address?.apply {
            navigateToExternalRoute(GoogleMapsLocation(this))
        }
    }

    /**
     * Needs both an address and coordinates. Otherwise nothing happens.
     */
    override fun onAddressClicked(household: Household) {
        household.apply {
            if (address != null && latLong != null) {
                tryLocatingHouseholdOnMap(address!!, latLong!!)
            }
        }
    }

    override fun onCopyEmail(email: String) {
        // not in use
    }

    override fun onCopyPhoneNumber(number: String) {
        // not in use
    }

    /**
     * Returns quietly when the location cannot be mapped. If the maps app is missing, a dialog is
     * shown. Otherwise the household is located.
     */
    private fun tryLocatingHouseholdOnMap(address: String, latLong: LatLong) {
        if (!mapLocationService.isAbleToMapLocation(address, latLong)) return
        mapLocationService.alertMapProviderOrLocate(
            onMapsNotInstalled = {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.google_maps_not_installed.toResourceString(),
                    message = R.string.google_maps_not_installed_text.toResourceString(),
                )
            },
            doLocate = { locateHouseholdOnMap(address, latLong) },
        )
    }

    /**
     * Uses the person's own address and coordinates, with no check that they are present.
     */
    fun onLocationClicked(person: ListPerson) = navigateToExternalRoute(GoogleMapsLocation(person.address, person.lat, person.lng))
    /**
     * Returns when no status is stored. If the person belongs to the other tab, the tab is
     * switched first, and the sheet opens on the main dispatcher after a 200 ms wait. The snackbar
     * person is cleared, but the stored status is kept.
     */
    fun onViewSnackbarPersonClicked(person: Person) {
        if (viewSnackbarPersonInvitationStatus == null) return
        if (currentTabFlow.value == ChurchInvitationListTab.Invited && viewSnackbarPersonInvitationStatus == SacramentInvitationStatus.NotInvited) {
            currentTabFlow.value = ChurchInvitationListTab.NotInvited
            viewModelScope.launch(Dispatchers.Main) {
                delay(200)
                bottomSheetPersonIdFlow.value = person.id
            }
        } else if (currentTabFlow.value == ChurchInvitationListTab.NotInvited && viewSnackbarPersonInvitationStatus != SacramentInvitationStatus.NotInvited) {
            currentTabFlow.value = ChurchInvitationListTab.Invited
            viewModelScope.launch(Dispatchers.Main) {
                delay(200)
                bottomSheetPersonIdFlow.value = person.id
            }
        } else {
            bottomSheetPersonIdFlow.value = person.id
        }
        showViewSnackbarPersonFlow.value = null
    }

    /**
     * A null status is looked up for this or the next Sunday. A failure is only logged, with no
     * dialog.
     */
    private fun onShowViewPersonSnackbar(
        personId: String,
        sacramentInvitationStatus: SacramentInvitationStatus?,
        hideViewButton: Boolean = false,
    ) {
        viewModelScope.doAsync {
            val person = personService.getPersonById(personId)
            val status = sacramentInvitationStatus
                ?: sacramentAttendanceService.getPersonSacramentInvitationStatusByPersonIdAndDate(personId, LocalDate.now().nextOrSameSunday)
            person to status
        }
            .onSuccess { (person, status) ->
                setSnackbarData(person, status, hideViewButton)
            }
            .onError { throwable ->
                Logs.e("Error getting person for showing snackbar", throwable)
            }
    }

    /**
     * The hide flag is stored even when nothing is shown. Attended uses the name snackbar.
     * NotInvited while on the NotInvited tab shows nothing. Every other case shows the View
     * snackbar and stores the status that onViewSnackbarPersonClicked needs.
     */
    private fun setSnackbarData(person: Person?, invitationStatus: SacramentInvitationStatus?, hideViewButton: Boolean) {
        hideSnackbarViewButton = hideViewButton
        if (invitationStatus == SacramentInvitationStatus.Attended) {
            showAttendanceStatusSnackBarPersonNameFlow.value = person?.getFullName()
        } else if (invitationStatus == SacramentInvitationStatus.NotInvited && currentTabFlow.value == ChurchInvitationListTab.NotInvited) {
            return
        } else {
            showViewSnackbarPersonFlow.value = person
            viewSnackbarPersonInvitationStatus = invitationStatus
        }
    }

    /**
     * Reads the sort setting each time it is called, so a changed setting takes effect on the next
     * emission.
     */
    private fun List<ListPerson>.sortListPeopleByName() = sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))

    fun getAllChurchUnitsFlow(): StateFlow<List<ChurchUnit>?> {
        return allChurchUnitsFlow
    }

    fun getAllInvitedPeopleFlow(): StateFlow<List<ListPerson>?> {
        return allInvitedPeopleFlow
    }

    fun getAllNotInvitedPeopleFlow(): StateFlow<List<ListPerson>?> {
        return allNotInvitedPeopleFlow
    }

    fun getApplicableInvitedChurchUnitsFlow(): StateFlow<List<ChurchUnit>?> {
        return applicableInvitedChurchUnitsFlow
    }

    fun getApplicableNotInvitedChurchUnitsFlow(): StateFlow<List<ChurchUnit>?> {
        return applicableNotInvitedChurchUnitsFlow
    }

    fun getBottomSheetPersonDebounceFlow(): StateFlow<ListPerson?> {
        return bottomSheetPersonDebounceFlow
    }

    fun getBottomSheetPersonSacramentAttendanceCountFlow(): StateFlow<Int?> {
        return bottomSheetPersonSacramentAttendanceCountFlow
    }

    fun getBottomSheetPersonSacramentAttendanceInfosFlow(): StateFlow<List<SacramentAttendanceInfo>?> {
        return bottomSheetPersonSacramentAttendanceInfosFlow
    }

    /**
     * Several getters return the mutable flow, so the UI can write tab, filter, search, snackbar
     * and sheet state directly, without going through the handlers above.
     */
    fun getCurrentTabFlow(): MutableStateFlow<ChurchInvitationListTab> {
        return currentTabFlow
    }

    fun getFilteredInvitedNewPeopleMapFlow(): StateFlow<Map<SacramentInvitationStatus, List<ListPerson>>?> {
        return filteredInvitedNewPeopleMapFlow
    }

    fun getFilteredInvitedPeopleMapFlow(): StateFlow<Map<SacramentInvitationStatus, List<ListPerson>>?> {
        return filteredInvitedPeopleMapFlow
    }

    fun getFilteredNotInvitedNewPeople(): StateFlow<List<ListPerson>?> {
        return filteredNotInvitedNewPeople
    }

    fun getFilteredNotInvitedPeople(): StateFlow<List<ListPerson>?> {
        return filteredNotInvitedPeople
    }

    /**
     * A plain field, not a flow, so the UI must read it again when it shows the snackbar.
     */
    fun getHideSnackbarViewButton(): Boolean {
        return hideSnackbarViewButton
    }

    fun getInvitationsToChurchOnboardingStepFlow(): MutableStateFlow<OnboardingStep?> {
        return invitationsToChurchOnboardingStepFlow
    }

    fun getInvitedFilterSettingsFlow(): MutableStateFlow<ChurchInvitationListFilterSettings> {
        return invitedFilterSettingsFlow
    }

    fun getInvitedSearchTextFlow(): MutableStateFlow<String> {
        return invitedSearchTextFlow
    }

    fun getNewPeopleFlow(): StateFlow<List<ListPerson>?> {
        return newPeopleFlow
    }

    fun getNewPeopleInvitedFlow(): StateFlow<List<ListPerson>?> {
        return newPeopleInvitedFlow
    }

    fun getNotInvitedFilterSettingsFlow(): MutableStateFlow<ChurchInvitationListFilterSettings> {
        return notInvitedFilterSettingsFlow
    }

    fun getNotInvitedSearchTextFlow(): MutableStateFlow<String> {
        return notInvitedSearchTextFlow
    }

    fun getPeopleInvitedFlow(): StateFlow<List<ListPerson>?> {
        return peopleInvitedFlow
    }

    fun getSacramentInvitationGoalFlow() = sacramentInvitationGoalFlow

    fun getSearchInvitedStatusNewPeopleMapFlow(): StateFlow<Map<SacramentInvitationStatus, List<ListPerson>>?> {
        return searchInvitedStatusNewPeopleMapFlow
    }

    fun getSearchInvitedStatusPeopleMapFlow(): StateFlow<Map<SacramentInvitationStatus, List<ListPerson>>?> {
        return searchInvitedStatusPeopleMapFlow
    }

    fun getSearchNotInvitedNewPeopleFlow(): StateFlow<List<ListPerson>?> {
        return searchNotInvitedNewPeopleFlow
    }

    fun getSearchNotInvitedPeopleFlow(): StateFlow<List<ListPerson>?> {
        return searchNotInvitedPeopleFlow
    }

    fun getShowAttendanceStatusSnackBarPersonNameFlow(): MutableStateFlow<String?> {
        return showAttendanceStatusSnackBarPersonNameFlow
    }

    fun getShowFilterBottomSheetFlow(): MutableStateFlow<ChurchInvitationListTab?> {
        return showFilterBottomSheetFlow
    }

    fun getShowInvitedFilterChipsFlow(): StateFlow<List<ChurchInvitationListFilterType>> {
        return showInvitedFilterChipsFlow
    }

    fun getShowNotInvitedFilterChipsFlow(): StateFlow<List<ChurchInvitationListFilterType>> {
        return showNotInvitedFilterChipsFlow
    }

    fun getShowReportFabFlow(): MutableStateFlow<Boolean> {
        return showReportFabFlow
    }

    fun getShowSnackBarAttendedCountFlow(): MutableStateFlow<Int?> {
        return showSnackBarAttendedCountFlow
    }

    fun getShowTooltipKeyFlow(): MutableStateFlow<String?> {
        return showTooltipKeyFlow
    }

    fun getShowViewSnackbarPersonFlow(): MutableStateFlow<Person?> {
        return showViewSnackbarPersonFlow
    }

    fun getViewSnackbarPersonInvitationStatus(): SacramentInvitationStatus? {
        return viewSnackbarPersonInvitationStatus
    }

    /**
     * Holds the setting's value as read when the view model was built.
     */
    fun getWhatsAppEnabledForAllPeople(): Boolean {
        return whatsAppEnabledForAllPeople
    }

    fun isInvitedSearchLoadingFlow(): StateFlow<Boolean> {
        return isInvitedSearchLoadingFlow
    }

    fun isNotInvitedSearchLoadingFlow(): StateFlow<Boolean> {
        return isNotInvitedSearchLoadingFlow
    }

    fun isSearchModeFlow(): MutableStateFlow<Boolean> {
        return isSearchModeFlow
    }

    /**
     * A person matches if any one word appears in their first name, last name or unit name. For
     * example, "ann smith" returns a person who matches only "ann". Empty text splits into no
     * words and matches nobody.
     */
    private fun personMatchesSearch(person: ListPerson, searchText: String): Boolean {
        // filter based on each word, not in consecutive order
        val searchSplit = searchText.split("\\s+".toPattern()).dropLastWhile { it.isEmpty() }.toTypedArray()
        searchSplit.forEach { subString ->
            if (
                person.firstName.searchableStringContainsWord(subString) ||
                person.lastName.searchableStringContainsWord(subString) ||
                person.churchUnitName.searchableStringContainsWord(subString)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Lets the UI override the hide flag that setSnackbarData stored.
     */
    fun setHideSnackbarViewButton(hideSnackbarViewButton: Boolean) {
        this.hideSnackbarViewButton = hideSnackbarViewButton
    }

    /**
     * Lets the UI set or clear the stored status that onViewSnackbarPersonClicked checks.
     */
    fun setViewSnackbarPersonInvitationStatus(viewSnackbarPersonInvitationStatus: SacramentInvitationStatus?) {
        this.viewSnackbarPersonInvitationStatus = viewSnackbarPersonInvitationStatus
    }

    /**
     * Keys for the saved-state entries. Renaming one means a previously saved value under the old
     * key is no longer restored.
     */
    companion object {
        private const val NOT_INVITED_FILTER_SETTINGS_KEY = "notInvitedFilterSettings"
        private const val INVITED_FILTER_SETTINGS_KEY = "invitedFilterSettings"

        private const val NOT_INVITED_SEARCH_TEXT_KEY = "notInvitedSearchText"
        private const val INVITED_SEARCH_TEXT_KEY = "invitedSearchText"

        private const val BOTTOM_SHEET_PERSON_ID_KEY = "bottomSheetPersonId"
        private const val SHOW_FILTER_BOTTOM_SHEET_KEY = "showFilterBottomSheet"
    }
}
