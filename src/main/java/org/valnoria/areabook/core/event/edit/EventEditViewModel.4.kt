package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.nurture.NurtureMovedToNurtureAfterStopTeaching
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.teaching.TeachingItemService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventChangedTypeAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventContactOpenedAfterPersonContactedCancelledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.NurtureSaveContactAttemptCancelledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.PlanningSuggestionCreatedAnalyticEvent
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toShortString
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

@HiltViewModel
class EventEditViewModel @Inject constructor(
    private val eventService: EventService,
    private val teachingItemService: TeachingItemService,
    private val eventNotificationService: EventNotificationService,
    savedStateHandle: SavedStateHandle,
) : AppViewModel(), EditViewModel {


    private var eventId = savedStateHandle.get<String>(EventEditRoute.EVENT_ID_KEY)
    /**
     * With no type in the route the event starts as a contact.
     */
    private val eventTypeFlow = MutableStateFlow(savedStateHandle.get<EventType>(EventEditRoute.EVENT_TYPE_KEY) ?: EventType.CONTACT)
    private val rescheduledEventId = savedStateHandle.get<String>(EventEditRoute.RESCHEDULED_EVENT_ID_KEY)
    private val initialPersonId = savedStateHandle.get<String>(EventEditRoute.PERSON_ID_KEY)
    private val initialStartTimeMillis = savedStateHandle.get<Long>(EventEditRoute.START_TIME_MILLIS_KEY)
    private val isChangingEventType = savedStateHandle.get<Boolean>(EventEditRoute.IS_CHANGING_EVENT_TYPE_KEY) ?: false
    /**
     * Negative ids become null, so only 0 and up counts as a template id; a -1 in the route means
     * no template.
     */
    private val nurtureMessageTemplateId = savedStateHandle.get<Long?>(EventEditRoute.NURTURE_MESSAGE_TEMPLATE_ID_KEY)?.takeIf { it > -1 }
    private val isOpenedWhenPersonContacted = savedStateHandle.get<Boolean>(EventEditRoute.IS_PERSON_CONTACTED_KEY) ?: false
    private val fromDropPersonId = savedStateHandle.get<String>(EventEditRoute.FROM_DROP_PERSON_ID_KEY)
    private val scheduleNextAppointmentEventId = savedStateHandle.get<String>(EventEditRoute.SCHEDULE_NEXT_APPOINTMENT_EVENT_ID_KEY)
    private val planningSuggestionEvent = savedStateHandle.get<Boolean>(EventEditRoute.PLANNING_SUGGESTION_EVENT_KEY) ?: false


    private val selectedDateFlow: MutableStateFlow<LocalDate?> = MutableStateFlow(null)
    private val selectedStartTimeFlow: MutableStateFlow<LocalTime?> = MutableStateFlow(null)
    private val selectedEndTimeFlow: MutableStateFlow<LocalTime?> = MutableStateFlow(null)
    private val personIdsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val savedSelectedPrinciplesMapFlow = MutableStateFlow<Map<String, MutableList<IdName>>>(emptyMap())
    private val savedSelectedContentMapFlow = MutableStateFlow<Map<String, MutableList<TeachingItemInfo>>>(emptyMap())
    private val memberIdsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val selectedNotificationMinutesFlow: MutableStateFlow<Long?> = MutableStateFlow(null)
    private val eventRepeatInfoFlow: MutableStateFlow<RepeatInfo> = MutableStateFlow(RepeatType.NONE.repeatInfo)

    // Cached lesson numbers by teaching item id
    private val teachingItemLessonMap = mutableMapOf<String, Int?>()


    private fun getRepeatDaysOfWeekString(eventRepeatInfo: RepeatInfo): String {
        return eventRepeatInfo.repeatDaysOfWeek?.takeIf { it.isNotEmpty() }
            ?.let { repeatDaysOfWeek ->
                if (repeatDaysOfWeek.size == 7) {
                    toResourceString(R.string.daily)
                } else {
                    repeatDaysOfWeek.joinToString(", ") { it.toShortString() }
                }
            } ?: toResourceString(R.string.no_repeat)
    }


    private val reschedulingEvent get() = rescheduledEventId != null

    private val schedulingNextAppointment get() = scheduleNextAppointmentEventId != null

    private val selectedRepeatTypeIsCustom get() = listOf(RepeatType.CUSTOM_DAY, RepeatType.CUSTOM_WEEK, RepeatType.CUSTOM_MONTH).contains(eventRepeatInfoFlow.value.repeatType)



    private fun handleAddPersonResult(personId: String, selectedTypeMemberOnly: Boolean) {
        if (selectedTypeMemberOnly) {
            // only add a member
            memberIdsFlow.value = (memberIdsFlow.value + personId).toArrayList()

        } else {
            // add a person with an empty principles selection
            personIdsFlow.value = (personIdsFlow.value + personId).toArrayList()

            // A new map instance is needed so the StateFlow emits; mutating the current map in
            // place and setting it back would not emit.
            val selectedPrinciplesMap = HashMap(savedSelectedPrinciplesMapFlow.value).also {
                // Re-adding an id already present appends a duplicate to personIdsFlow and clears
                // that person's principles.
                it[personId] = mutableListOf()
            }
            savedSelectedPrinciplesMapFlow.value = selectedPrinciplesMap
        }
    }


    private fun handleCalendarSelectDateTimeResult(scheduledDateTime: ScheduledDateTime) {
        selectedDateFlow.value = scheduledDateTime.date
        selectedStartTimeFlow.value = scheduledDateTime.startTime
        selectedEndTimeFlow.value = scheduledDateTime.endTime
    }

    private fun handleChangingEventType(eventInfo: EventInfo) {
        // Without a start time, or when the type is not being changed, the end time is left as
        // loaded. Analytics are posted either way.
        if (isChangingEventType && eventInfo.startTime != null) {
            // Seconds are dropped, so a 29m59s event counts as 29 minutes and takes the type
            // default.
            val maximumMinutes = eventInfo.duration.toMinutes().toInt()
            // Events of 30 minutes or more keep their length from the new start, e.g. 45 minutes
            // from 10:00 gives a 45-minute span. Shorter events fall back to the default end for
            // the new type.
            val endTime = if (eventInfo.duration.toMinutes() >= 30){
                eventService.getEventEndTimeForMinutesPastStartTime(eventInfo.startTime!!.toLocalTime(), maximumMinutes)
            } else {
                eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, eventInfo.startTime!!.toLocalTime())
            }
            selectedEndTimeFlow.value = endTime
        }
        Analytics.postEvent(EventChangedTypeAnalyticEvent(eventInfo.eventType))
    }

    private fun handleDiscardChanges() {
        if (nurtureMessageTemplateId != null) {
            Analytics.postEvent(NurtureSaveContactAttemptCancelledAnalyticEvent())
        }
        if (isOpenedWhenPersonContacted) {
            // True when an existing event was being edited rather than a new one created.
            Analytics.postEvent(EventContactOpenedAfterPersonContactedCancelledAnalyticEvent(eventId != null))
        }
        if (planningSuggestionEvent) {
            Analytics.postEvent(PlanningSuggestionCreatedAnalyticEvent(initialPersonId, initialStartTimeMillis, null, null, null, false))
        }
        // Leaving from the drop flow goes to the nurture screen for that person instead of just
        // closing.
        if (fromDropPersonId != null) {
            Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
            navigate(NurtureRoute(fromDropPersonId), true)
        } else {
            leaveScreen(eventSaved = false)
        }
    }

    private fun handleEventCommitmentsResult(personId: String, commitments: List<IdName>, addCommitmentsToAllPeople: Boolean) {
        viewModelScope.doAsync {
            // Each person's entry is replaced, so people not being updated keep their existing
            // commitments.
            val selectedCommitmentsMap = HashMap(savedSelectedCommitmentsMapFlow.value)

            val personIds = if (addCommitmentsToAllPeople) {
                personIdsFlow.value
            } else {
                listOf(personId)
            }

            // This personId shadows the parameter. With addCommitmentsToAllPeople the passed id is
            // used only if it is already in personIdsFlow. Each person's commitments are replaced,
            // not merged.
            personIds.forEach { personId ->
                val commitmentRelatedInfo = commitments.map { commitment ->
                    val lessonNumber = teachingItemLessonMap.getOrPut(commitment.id) { teachingItemService.getLessonNumberForTeachingItemId(commitment.id) }
                    TeachingItemInfo(
                        id = commitment.id,
                        name = commitment.name!!,
                        type = TeachingItemType.COMMITMENT,
                        personId = personId,
                        hasBeenStarted = lessonNumber != null,
                        lessonNumber = lessonNumber,
                    )
                }.toArrayList()

                selectedCommitmentsMap[personId] = commitmentRelatedInfo
            }

            savedSelectedCommitmentsMapFlow.value = selectedCommitmentsMap

        }.onError { exception ->
            Logs.e("Error updating commitments result", exception)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    private fun handleEventContent(personId: String?, content: List<TeachingItemInfo>?, addContentToAllPeople: Boolean) {
        // A null person or content list is ignored without any update.
        if (personId == null || content == null) { return }

        // The snapshot is taken before the async block and written back whole, so it replaces the
        // entire map, not just the edited entries.
        val savedSelectedContentMap = HashMap(savedSelectedContentMapFlow.value)

        // Unlike commitments, failures here are only logged; no dialog is shown.
        viewModelScope.doAsync {
            val personIds = if (addContentToAllPeople) {
                personIdsFlow.value
            } else {
                listOf(personId)
            }

            personIds.forEach { contentPersonId ->
                savedSelectedContentMap[contentPersonId] = content.map { it.copy(personId = contentPersonId) }.toArrayList()
            }

            savedSelectedContentMapFlow.value = savedSelectedContentMap

        }.onError { exception ->
            Logs.e("Error adding event content", exception)
        }
    }

    private fun handleEventInfo(eventInfo: EventInfo?) {
        if (eventInfo != null) {
            loadEventInfo(eventInfo)
        } else {
            // Only new events get the default notification time; existing events take theirs from
            // the loaded info.
            selectedNotificationMinutesFlow.value = eventNotificationService.getDefaultEventNotificationTime()
        }
    }

}
