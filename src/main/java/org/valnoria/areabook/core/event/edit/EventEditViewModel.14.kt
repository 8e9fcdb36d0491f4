package org.valnoria.areabook.core.event.edit

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventPrincipleTaughtLevelChangedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventScheduleFromCalendarAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventSetDateToggledAnalyticsEvent
import org.valnoria.areabook.core.event.analytics.EventSetTimeNowTapAnalyticEvent
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.navigation.routes.CalendarSelectRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

class EventEditViewModel(
    private val eventService: EventService,
    internal val eventNotificationService: EventNotificationService
) : AppViewModel(),
    EditViewModel {

    private var closeBottomSheet: (() -> Unit)? = null

    private var modBy: String? = null
    private var createdDate: Long? = null
    private var updatedDate: Long? = null

    private var eventId: String? = null

    var repeatingId: String? by repeatingIdDelegate

    val personIdsFlow = MutableStateFlow(arrayListOf<String>())
    private val memberIdsFlow = MutableStateFlow(arrayListOf<String>())

    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<HashMap<String, ArrayList<TeachingItemInfo>>>(hashMapOf())


    fun onRemovePersonClicked(personId: String) {
        // The person is removed only when the positive action is confirmed.
        dialogStateFlow.value = ConfirmationDialogState(
            toResourceString(R.string.remove_from_event_confirm),
            positiveText = toResourceString(R.string.remove),
            onPositiveAction = { removePersonFromEvent(personId) })
    }

    fun onScheduleFromCalendarClicked() {
        Analytics.postEvent(EventScheduleFromCalendarAnalyticEvent())
        val scheduledDateTime = ScheduledDateTime(
            selectedDateFlow.value,
            selectedStartTimeFlow.value,
            selectedEndTimeFlow.value
        )

        navigate(CalendarSelectRoute(scheduledDateTime))
    }

    fun onSetDateToggled(isChecked: Boolean) {
        isDateSelectedFlow.value = isChecked

        Analytics.postEvent(EventSetDateToggledAnalyticsEvent(eventTypeFlow.value, isChecked))
    }

    fun onSetTimeToNowClicked() {
        onDateSelected(LocalDate.now())
        // Late in the day this start time can be rejected by the MAX_START_TIME check, leaving the
        // date set to today but the times unchanged.
        onStartTimeSelected(LocalTime.now())
        Analytics.postEvent(EventSetTimeNowTapAnalyticEvent(eventTypeFlow.value))
    }

    fun onStartTimeSelected(startTime: LocalTime) {
        // Do not allow a start time after the MAX_START_TIME
        if (startTime.isAfter(EventService.MAX_START_TIME)) {
            // The selection is ignored and both the start and end times stay as they were.
            return
        }
        // Measure the current length before the start time is overwritten so the new range keeps
        // it. With 10:00 to 11:00 and a new start of 14:15, the end becomes 15:15.
        val duration = Duration.between(selectedStartTimeFlow.value, selectedEndTimeFlow.value)
        val newEndTime = startTime.plus(duration)
        // LocalTime wraps at midnight, so an end that lands before the new start means it crossed
        // into the next day. With a 1-hour length and a start of 23:30, the end would be 00:30, so
        // it is clamped to MAX_END_TIME instead.
        val validEndTime = if (startTime.isAfter(newEndTime)) {
            // End time would pass into the next day
            EventService.MAX_END_TIME
        } else {
            // Event with start and end time on same day
            newEndTime
        }
        selectedEndTimeFlow.value = validEndTime
        selectedStartTimeFlow.value = startTime
    }

    fun onTeachingLevelClicked(teachingItemPerson: TeachingItemPerson, item: TeachingItemInfo, selectedTaughtLevel: TaughtLevel?) {
        if (selectedTaughtLevel == null) {
            // a null level removes the principle from the person's saved selection
            val savedSelectedPrinciples = savedSelectedPrinciplesMapFlow.value
            // Build a new map rather than mutating the saved one, so the flow receives a value
            // that differs from the old one and emits it.
            val selectedPrinciplesMap = HashMap(savedSelectedPrinciples)
            val selectedPrinciples = teachingItemPerson.principles
            // The person's entry is rebuilt from the principles on teachingItemPerson, not from
            // the saved map, and replaces whatever was saved for them.
            selectedPrinciplesMap[teachingItemPerson.person.id] = selectedPrinciples.filter { it.id != item.id }.toArrayList()
            savedSelectedPrinciplesMapFlow.value = selectedPrinciplesMap
        } else {
            // The level is set on the item itself, and no flow is updated for this change.
            item.taughtLevel = selectedTaughtLevel
        }

        Analytics.postEvent(EventPrincipleTaughtLevelChangedAnalyticEvent(selectedTaughtLevel))
    }

    fun removeMember(person: PersonInfoAndStatusContainer) {
        // A new list is assigned so the flow sees a changed value. If the id is not present, the
        // new list equals the old one and nothing is emitted.
        memberIdsFlow.value = memberIdsFlow.value.filterNot {it == person.id}.toArrayList()
    }

    fun setCreationDate(creationDate: Long?) {
        createdDate = creationDate
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setModBy(modBy: String?) {
        this.modBy = modBy
    }

    fun setUpdatedDate(updatedDate: Long?) {
        this.updatedDate = updatedDate
    }

    fun setupCreateEventFromCalendar(
        eventId: String?,
        eventType: EventType,
        initialStartTime: Long,
        personId: String?,
        closeBottomSheet: () -> Unit
    ) {
        this.closeBottomSheet = closeBottomSheet
        this.eventId = eventId
        eventTypeFlow.value = eventType

        val localDateTime = initialStartTime.toLocalDateTime()

        selectedStartTimeFlow.value = localDateTime.toLocalTime()
        // The end time is derived from the event type and the start time, so the start time is
        // read first.
        selectedEndTimeFlow.value = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, localDateTime.toLocalTime())
        selectedDateFlow.value = localDateTime.toLocalDate()
        isDateSelectedFlow.value = true
        showingInBottomSheetFlow.value = true

        eventTitleFlow.value = ""
        eventAddressFlow.value = null
        unreportedNoteFlow.value = ""
        reportedNoteFlow.value = ""
        isBackupEventFlow.value = false
        isAttemptedFlow.value = true
        isConfirmedFlow.value = false
        selectedContactTypeFlow.value = getDefaultContactType()
        selectedEventStatusFlow.value = EventVerifyStatus.Unreported
        eventRepeatInfoFlow.value = RepeatInfo()
        repeatingId = null
        selectedNotificationMinutesFlow.value = eventNotificationService.getDefaultEventNotificationTime()
        selectedFindingApproachFlow.value = null
        selectedRepeatEndDateFlow.value = getEndRepeatDate()
        askedForReferralsFlow.value = false
        droppedPinLatLongFlow.value = null
        // With no personId the event starts with no people.
        personIdsFlow.value = if (personId == null) arrayListOf() else arrayListOf(personId)
        memberIdsFlow.value = arrayListOf()
        setOriginalRepeatableInfo(null)
        personIdForAddingContent = null
        contentToAdd = null
        savedSelectedPrinciplesMapFlow.value = hashMapOf()
        savedSelectedCommitmentsMapFlow.value = hashMapOf()
        savedSelectedContentMapFlow.value = hashMapOf()
        selectedCommitmentStatusesFlow.value = arrayListOf()
        saveButtonEnabledFlow.value = true
        // Only an existing event reloads its stored data. The loaded flags are cleared first so
        // loadData repopulates the fields that were reset above.
        if (this.eventId != null) {
            dataLoadedFlow.value = false
            initialTeachingItemsLoaded = false
            loadData()
        }
    }
}
