/*
 * Backs a screen where the user picks a church member to join the lesson of one calendar event,
 * then contacts them or adds them to it. The event id comes from the route and is kept in saved
 * state. Every data flow hangs off the event info: its people give past lesson participants,
 * fellowshippers and church units. Participants and fellowshippers are merged into current
 * friends, and unit members are listed without those friends. The one selected member drives the
 * contact actions and the add-to-lesson save. Creation also cancels the route's notification, at
 * most once per saved state.
 */
package org.valnoria.areabook.feature.calendar.members

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMMemberAddToLessonAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMMemberContactAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.calendar.PlanTipLNMMemberListAnalyticEvent
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CalendarMembersRoute
import org.valnoria.areabook.core.navigation.routes.SearchMembersRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person

@HiltViewModel
class CalendarMembersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
    private val personEventService: PersonEventService,
    private val personService: PersonService,
    private val fellowshipperService: FellowshipperService,
    private val churchUnitService: ChurchUnitService,
    private val settingsService: SettingsService,
    private val lessonNeedsMemberParticipatingNotificationService: LessonNeedsMemberParticipatingNotificationService,
) : AppViewModel() {

    /**
     * Wraps the handle so selected ids outlive process death.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Fails with a ClassCastException if this view model is reached from any other route type.
     */
    private val route = savedStateHandle.getNavRoute() as CalendarMembersRoute

    /**
     * Saved under "selectedEventId" and seeded with the route's event id, so it only differs from
     * the route after a restore.
     */
    private val selectedEventIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedEventId", route.eventId)

    /**
     * The member the contact and add actions work on; it is cleared when the bottom sheet is
     * hidden.
     */
    val selectedMemberPersonFlow = MutableStateFlow<Person?>(null)

    /**
     * When the id changes, flatMapLatest drops the old event's query and follows the new one; the
     * value is null until the first emission.
     */
    val eventInfoFlow = selectedEventIdFlow
        .mapLatest { eventService.getEventInfoFlow(it, null) }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, null)

    val eventFlow = selectedEventIdFlow
        .mapLatest { eventService.getEventByIdFlow(it) }
        .flatMapLatest { it }
        .stateInDefault(viewModelScope, null)

    /**
     * Emits null while there is no event info or the event has no people, which keeps the merged
     * friends list null too.
     */
    private val pastMembersParticipatingInLessonsFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { people ->
                personEventService.getMembersPersonsParticipatingInPastLessonsForPeopleFlow(people.map { it.id })
            } ?: flowOf(null)
        }

    val membersParticipatingInPeopleLessonsFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { people ->
                personEventService.getAllMemberParticipatingPersonEventsByPersonIdsFlow(people.map { it.id })
            } ?: flowOf(null)
        }
        .stateInDefault(viewModelScope, null)

    /**
     * Two levels of switching: a new fellowshipper list re-queries the people by each
     * fellowshipper's memberId.
     */
    private val currentFellowshipperPeopleFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { people ->
                fellowshipperService.getFellowshippersByPersonIdsFlow(people.map { it.id })
                    .flatMapLatest { fellowshippers ->
                        personService.getPeopleByIdsFlow(fellowshippers.map { it.memberId })
                    }
            } ?: flowOf(null)
        }

    // current friends = past lesson participants + fellowshippers, without duplicates
    val currentFriendsFlow = combine(
        pastMembersParticipatingInLessonsFlow,
        currentFellowshipperPeopleFlow,
    ) { pastMembers, currentFellowshippers ->
        if (pastMembers == null || currentFellowshippers == null) return@combine null

        (pastMembers + currentFellowshippers)
            .distinctBy { it.cmisId }
            .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }.stateInDefault(viewModelScope, null)

    /**
     * Units are deduplicated by unit number, so two people in one unit yield one entry with the
     * first unit's id.
     */
    private val churchUnitsFlow = eventInfoFlow
        .flatMapLatest { eventInfo ->
            eventInfo?.people?.let { people ->
                churchUnitService.getChurchUnitsByPersonIdsFlow(people.map { it.id }).mapLatest { churchUnits ->
                    churchUnits
                        .distinctBy { it.unitNumber }
                }
            } ?: flowOf(null)
        }.stateInDefault(viewModelScope, null)

    /**
     * Detail is only looked up when exactly one unit is known.
     */
    val churchUnitDetailFlow = churchUnitsFlow
        .flatMapLatest { churchUnits ->
            if (churchUnits != null && churchUnits.size == 1) {
                churchUnitService.getChurchUnitDetailByOrgIdFlow(churchUnits.first().id)
            } else {
                // Zero units, several units, or not yet loaded all give a null detail.
                flowOf(null)
            }
        }.stateInDefault(viewModelScope, null)

    /**
     * The combine builds a member query per emission, and the flatMapLatest below switches to the
     * newest, running it on IO.
     */
    val allMemberPersonsByUnitIdsFlow = combine(
        churchUnitsFlow,
        currentFriendsFlow,
    ) { churchUnits, currentFriends ->
        if (churchUnits == null) return@combine flowOf(null)

        // Until friends load, members come unfiltered and in query order.
        if (currentFriends == null) {
            personService.getAllMemberPersonsByUnitIdsFlow(churchUnits.map { it.id })
        } else {
            // Friends are removed by person id, e.g. unit members A, B, C with friend B give A, C,
            // then sorted by the user's name setting.
            personService.getAllMemberPersonsByUnitIdsFlow(churchUnits.map { it.id })
                .mapLatest { members ->
                    members.filter { !(currentFriends.any { friend -> friend.id == it.id }) }
                        .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
                }
        }
    }
        .flatMapLatest { it }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Follows unit changes and stays null until units are known.
     */
    val allMemberParticipatingPersonEventsByUnitIdsFlow = churchUnitsFlow
        .flatMapLatest { churchUnits ->
            if (churchUnits == null) {
                flowOf(null)
            } else {
                personEventService.getAllMemberParticipatingPersonEventsByUnitIdsFlow(churchUnits.map { it.id })
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    // saved in the SavedStateHandle under the property name, false until set
    private var checkedNotification: Boolean by object : ReadWriteProperty<CalendarMembersViewModel, Boolean> {
        // Reads the flag under the key "checkedNotification", the property name.
        override fun getValue(thisRef: CalendarMembersViewModel, property: KProperty<*>): Boolean =
            savedStateHandle.get<Boolean>(property.name) ?: false

        // Writing into the handle lets the flag survive recreation along with the other saved
        // values.
        override fun setValue(thisRef: CalendarMembersViewModel, property: KProperty<*>, value: Boolean) {
            savedStateHandle[property.name] = value
        }
    }

    /**
     * Runs on every creation; the saved flag makes the work happen once.
     */
    init {
        checkNotification()
    }

    /**
     * Cancels the notification that opened this screen, if the route carries one.
     */
    private fun checkNotification() {
        // After a restore the flag is already true, so the notification is not cancelled again.
        if (checkedNotification) return

        route.notificationId?.let { notificationId ->
            lessonNeedsMemberParticipatingNotificationService.cancelNotification(notificationId)
        }

        checkedNotification = true
    }

    /**
     * Always returns true, so the sheet accepts every state change.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        // Hiding the sheet drops the selection, so the contact actions then return early.
        if (sheetValue == SheetValue.Hidden) {
            selectedMemberPersonFlow.value = null
        }

        return true
    }

    /**
     * Saves the event with the selected member appended, then leaves the screen on success.
     */
    fun onMemberAddToLesson() {
        // Needs both a selected member and loaded event info; otherwise nothing is saved or
        // posted.
        val personToAdd = selectedMemberPersonFlow.value ?: return
        val eventInfo = eventInfoFlow.value ?: return

        // A null member list counts as empty, so the new list holds just the selected person.
        val newPeople = eventInfo.members.orEmpty() + personToAdd

        // The analytic is posted before the save starts, so a failed save is still counted.
        Analytics.postEvent(
            PlanTipLNMMemberAddToLessonAnalyticEvent(
                eventId = eventInfoFlow.value?.eventId,
            )
        )
        // The save runs off the main path; success calls leave() and an error is only logged.
        viewModelScope.doAsync {
            // The saved copy's members keeps the existing members and adds the selected person.
            val newEventInfo = eventInfo.copy(
                members = newPeople
            )

            // The event type's display name is resolved to text here and passed with the save.
            eventService.saveEvent(newEventInfo, null, toResourceString(eventInfo.eventType.displayNameResourceId))
        }
            .onSuccess { leave() }
            .onError { Logs.e("Error saving member to event lesson", it) }
    }

    /**
     * memberType only labels the analytic; any tapped person becomes the selection.
     */
    fun onMemberPersonTapped(memberType: String, person: Person) {
        Analytics.postEvent(PlanTipLNMMemberListAnalyticEvent(memberType))
        selectedMemberPersonFlow.value = person
    }

    fun onPersonChipTapped(person: PersonInfoAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * The analytic is posted even when the member has no preferred phone number.
     */
    fun onPhoneCallClicked() {
        Analytics.postEvent(
            PlanTipLNMMemberContactAnalyticEvent(
                contactType = "phone call",
                personId = selectedMemberPersonFlow.value?.id,
                eventId = eventInfoFlow.value?.eventId,
            )
        )
        // Without a preferred phone number the call is skipped.
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return

        // Waits 100 ms on the main dispatcher before calling. Cancellation of the scope is logged
        // at debug level and any other failure as an error.
        viewModelScope.launch(Dispatchers.Main) {
            try {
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
     * Same analytic-then-guard order as the phone call, but the text is sent at once with no
     * message body.
     */
    fun onPhoneTextClicked() {
        Analytics.postEvent(
            PlanTipLNMMemberContactAnalyticEvent(
                contactType = "phone text",
                personId = selectedMemberPersonFlow.value?.id,
                eventId = eventInfoFlow.value?.eventId,
            )
        )
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return

        sendText(phoneNumber, null)
    }

    /**
     * Passes the id currently selected in saved state, not necessarily the route's original one.
     */
    fun onSearchIconTap() {
        navigate(SearchMembersRoute(selectedEventIdFlow.value))
    }

    /**
     * The analytic is posted first; WhatsApp is opened only when a preferred number exists, with
     * no message.
     */
    fun onWhatsAppClicked() {
        Analytics.postEvent(
            PlanTipLNMMemberContactAnalyticEvent(
                contactType = "whatsapp",
                personId = selectedMemberPersonFlow.value?.id,
                eventId = eventInfoFlow.value?.eventId,
            )
        )
        val phoneNumber = selectedMemberPersonFlow.value?.preferredPhoneInfo?.number ?: return

        sendWhatsApp(phoneNumber, null)
    }
}
