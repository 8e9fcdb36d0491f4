/*
 * Lets the user pick a church member to add to a calendar event's lesson. The event id from the
 * route is resolved into event info. The event's people then yield two lists: current friends,
 * made of past lesson participants plus fellowshippers, and members of those people's church units
 * who are not already friends. Both lists are narrowed by the shared search text. Tapping a member
 * stores it in selectedMemberPersonFlow, which the bottom sheet and the add, call, text and
 * WhatsApp actions read.
 */
package org.valnoria.areabook.feature.calendar.members.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.SearchMembersRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.core.strings.toResourceString

@HiltViewModel
class SearchMembersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val eventService: EventService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
    private val fellowshipperService: FellowshipperService,
    private val churchUnitService: ChurchUnitService,
    val settingsService: SettingsService,
) : AppViewModel() {
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The screen must be opened with a SearchMembersRoute; the cast throws for any other route.
     */
    private val route: SearchMembersRoute = savedStateHandle.getNavRoute() as SearchMembersRoute

    /**
     * Starts from the route's event id and is written through StateSaver under "selectedEventId",
     * so its value is kept in the SavedStateHandle.
     */
    private val selectedEventIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedEventId", route.eventId)
    val selectedMemberPersonFlow = MutableStateFlow<Person?>(null)

    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")

    /**
     * mapLatest yields a flow per event id and flatMapLatest switches to it, dropping the previous
     * event's info flow when the id changes.
     */
    val eventInfoFlow = selectedEventIdFlow
        .mapLatest { eventId -> eventService.getEventInfoFlow(eventId, null) }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, null)

    val eventFlow = eventService.getEventByIdFlow(selectedEventIdFlow.value)
        .stateInDefault(viewModelScope, null)

    /**
     * Emits null while event info or its people are missing, which makes currentFriendsFlow fall
     * back to an empty list.
     */
    private val pastMembersParticipatingInLessonsFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { peopleFlow ->
                personEventService.getMembersPersonsParticipatingInPastLessonsForPeopleFlow(peopleFlow.map { it.id })
            } ?: flowOf(null)
        }

    val membersParticipatingInPeopleLessonsFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { peopleFlow ->
                personEventService.getAllMemberParticipatingPersonEventsByPersonIdsFlow(peopleFlow.map { it.id })
            } ?: flowOf(null)
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Resolves friends in two steps: fellowshipper records give member ids, which are then loaded
     * as people; the inner flatMapLatest re-queries whenever the fellowshipper set changes.
     */
    private val currentFellowshipperPeopleFlow = eventInfoFlow.flatMapLatest { eventInfo ->
        eventInfo?.people?.let { peopleFlow ->
            fellowshipperService.getFellowshippersByPersonIdsFlow(peopleFlow.map { it.id })
                .flatMapLatest { fellowshippers ->
                    personService.getPeopleByIdsFlow(fellowshippers.map { it.memberId })
                }
        } ?: flowOf(null)
    }

    /**
     * Stays empty until both sources have emitted non-null lists; a null from either side also
     * gives an empty list.
     */
    private val currentFriendsFlow = combine(pastMembersParticipatingInLessonsFlow, currentFellowshipperPeopleFlow) { eventPeople, eventFellowshipperPeople ->
        if (eventPeople != null && eventFellowshipperPeople != null) {
            // Past participants come first, so when one person appears in both lists, distinctBy
            // on cmisId keeps the past-participant entry, e.g. [A, B] + [B, C] becomes [A, B, C]
            // before sorting.
            eventPeople.toMutableList().apply { addAll(eventFellowshipperPeople) }
                .distinctBy { it.cmisId }
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        } else {
            listOf()
        }
    }
        .stateInDefault(viewModelScope, listOf())

    val searchResultsCurrentFriendsFlow = combine(currentFriendsFlow, searchTextFlow) { currentFriends, searchText -> currentFriends.filterPersons(searchText) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Deduplicates by unitNumber, keeping the first unit listed for each number.
     */
    val churchUnitsFlow: StateFlow<List<ChurchUnit>?> = eventInfoFlow.flatMapLatest { eventInfo ->
        eventInfo?.people?.let { peopleNotActivated ->
            churchUnitService.getChurchUnitsByPersonIdsFlow(peopleNotActivated.map { it.id })
                .mapLatest { churchUnits ->
                    churchUnits.distinctBy { it.unitNumber }
                }
        } ?: flowOf(null)
    }.stateInDefault(viewModelScope, null)

    /**
     * Detail is loaded only when exactly one unit is known; zero or several units give null.
     */
    val churchUnitDetailFlow = churchUnitsFlow.flatMapLatest { churchUnits ->
        if (churchUnits != null && churchUnits.size == 1) {
            churchUnitService.getChurchUnitDetailByOrgIdFlow(churchUnits.first().id)
        } else {
            flowOf(null)
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * The combine block returns a flow rather than a list, and flatMapLatest below subscribes to
     * the newest one whenever units or friends change.
     */
    private val allMemberPersonsByUnitIdsFlow = combine(
        churchUnitsFlow,
        currentFriendsFlow,
    ) { churchUnits, currentFriends ->
        if (churchUnits == null) {
            // A null unit list, such as before event info loads, shows no members.
            return@combine flowOf(listOf())
        }

        val orgIds = churchUnits.map { it.id }
        // With no friends, the service's list is passed on unfiltered and in the service's order.
        if (currentFriends.isEmpty()) {
            return@combine personService.getAllMemberPersonsByUnitIdsFlow(orgIds)
        } else {
            // Removes anyone already shown as a current friend, matching on id rather than cmisId,
            // and then sorts by the selected name order.
            personService.getAllMemberPersonsByUnitIdsFlow(orgIds)
                .mapLatest { latestPersons ->
                    latestPersons
                        .filter { person -> currentFriends.none { it.id == person.id } }
                        .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
                }
        }
    }
        .flatMapLatest { it }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    val searchResultsAllMembersPersons = combine(allMemberPersonsByUnitIdsFlow, searchTextFlow) { persons, searchText -> persons.filterPersons(searchText) }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    /**
     * Null until church units are known; otherwise it follows the participating person events for
     * every unit id.
     */
    val allMemberParticipatingPersonEventsByUnitIdsFlow = churchUnitsFlow.flatMapLatest { churchUnits ->
        churchUnits?.map { it.id }?.let { orgIds ->
            personEventService.getAllMemberParticipatingPersonEventsByUnitIdsFlow(orgIds)
        } ?: flowOf(null)
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Shared by both result lists so friends and unit members are filtered by the same rule.
     */
    private fun List<Person>.filterPersons(searchText: String): List<Person> {
        // Blank text returns the list as it is, without re-sorting.
        if (searchText.isBlank()) {
            return this
        }

        // Splits on runs of whitespace and drops empty trailing terms, e.g. "ann lee " gives
        // ["ann", "lee"].
        val searchTerms = searchText.split("\\s+".toRegex())
            .dropLastWhile { it.isEmpty() }

        // Terms are OR-ed: with "ann lee", a person matches if the first or last name contains
        // either word, and matches are re-sorted by name.
        return this
            .filter { personEntity ->
                searchTerms.any { searchTerm ->
                    personEntity.firstName?.searchableStringContainsWord(searchTerm) == true
                            || personEntity.lastName?.searchableStringContainsWord(searchTerm) == true
                }
            }
            .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }

    /**
     * Clears the selection when the sheet is hidden and returns true, so no sheet state change is
     * refused.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            setSelectedPersonEntity(null)
        }
        return true
    }

    private fun setSelectedPersonEntity(person: Person?) {
        selectedMemberPersonFlow.value = person
    }

    /**
     * Does nothing unless a member is selected and event info has loaded.
     */
    fun onMemberAddToLesson() {
        val person = selectedMemberPersonFlow.value ?: return
        val eventInfo = eventInfoFlow.value ?: return
        // The saved event's members list keeps the existing members and adds the selected person.
        val newMemberList = eventInfo.members.orEmpty() + person

        // Saves a copy of the event with the extended member list and the event type's display
        // name; on success it navigates to the calendar, and on error it logs and stays on this
        // screen.
        viewModelScope.doAsync {
            eventService.saveEvent(
                eventInfo.copy(
                    members = newMemberList
                ),
                null,
                eventInfo.eventType.displayNameResourceId.toResourceString()
            )
        }
            .onSuccess { navigateTopLevel(CalendarTopLevelRoute) }
            .onError { Logs.e("Error saving member to event lesson", it) }
    }

    fun onMemberPersonTapped(person: Person) {
        setSelectedPersonEntity(person)
    }

    /**
     * Returns quietly when there is no selection or preferred phone number.
     */
    fun onPhoneCallClicked() {
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // The call is placed on the main dispatcher after a 100 ms pause; if the scope is
                // cancelled during the pause, it is logged at debug level and no call is made.
                delay(100)
                callPhone(phoneNumber)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Like the call action, does nothing without a selected member's preferred number.
     */
    fun onPhoneTextClicked() {
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return
        sendText(phoneNumber, null)
    }

    /**
     * Uses the same preferred number as the call and text actions.
     */
    fun onWhatsAppClicked() {
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return
        sendWhatsApp(phoneNumber, null)
    }
}
