package org.valnoria.areabook.view.events

import java.time.LocalDate
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener

class EventPresenter(
    private val eventService: EventService,
) : PersonSelectionEditPresenter(),
    EventReportStatusListener,
    EventPersonTaughtListener,
    EventPersonContactedListener,
    GVSGPersonHeaderListener {

    private var anyPersonNotFullAbpPrivacyLevel: Boolean = false
    private lateinit var eventRouter: EventRouter
    private lateinit var eventView: EventView
    private var repeatEventChangesChoiceIndex = 0

    private var repeatingId: String? = null
    private var selectedNotificationMinutes: Long? = null

    suspend fun getEventInfo(includePersons: Boolean): EventInfo {
        // Date and times are read only while a date is set. Otherwise all three stay null and the
        // conflict check gets null millis.
        val eventDate = if (eventView.isDateSet) eventView.eventDate else null

        val startTime = if (eventView.isDateSet) eventView.startTime else null
        val endTime = if (eventView.isDateSet) eventView.endTime else null

        // A rescheduled or duplicated event is checked for conflicts as a new event
        val existingEventId = if (reschedulingEvent || duplicatingEvent) null else eventRouter.eventId
        return EventInfo(
            eventIdToUpdate = eventRouter.eventId,
            eventType = eventType,
            eventDate = eventDate,
            startTime = startTime,
            endTime = endTime,
            selectedNotificationMinutes = selectedNotificationMinutes,
            peopleInvolvedPeople = if (includePersons) getPersons("people") else listOf(),
            memberMissionaryPersons = if (includePersons) getPersons("members") else listOf(),
            lessonPlan = eventView.lessonPlan,
            isBackup = eventView.isBackup,
            eventStatus = eventView.eventStatus,
            isAttempted = eventView.isAttempted,
            contactType = eventView.contactType,
            address = eventView.address,
            lessonReport = eventView.lessonReport,
            title = eventView.eventTitle,
            repeatingId = repeatingId,
            selectedPrinciplesMap = selectedPrinciplesMap,
            selectedCommitmentsMap = selectedCommitmentsMap,
            selectedContentMap = selectedContentMap,
            repeatInfo = repeatInfo,
            endRepeatDate = eventView.endRepeatDate,
            applyChangesToAllRepeatingEvents = repeatEventChangesChoiceIndex == 0,
            anyPersonNotFullAbpPrivacyLevel = anyPersonNotFullAbpPrivacyLevel,
            hasConflictingEvent = eventService.hasConflictingEvent(
                eventId = existingEventId,
                startTimeInMillis = startTime?.atDate(eventDate)?.toMilliseconds(),
                endTimeInMillis = endTime?.atDate(eventDate)?.toMilliseconds(),
            ),
            nurtureMessageTemplateId = eventRouter.nurtureMessageTemplateId,
        )
    }

    fun onDateChanged(eventDate: LocalDate) {
        toggleEventReportStatusVisibility()

        // Persons are skipped because only the date-dependent parts are rebound here.
        doAsync { getEventInfo(false) }
            .onSuccess { eventInfo ->
                bindNotification(eventInfo)
                // Reset before binding so a conflict on the new date is shown even if one was
                // dismissed for the old date.
                ignoreConflictingEvent = false
                bindConflictingEvent(eventInfo)
                adjustEndRepeatDate()
            }
            .onError {
                Logs.e("Error loading event info", it)
                eventView.showCompleteActionError()
            }
    }

    fun onDateRemoved(eventDate: LocalDate) {
        // The event date can never be cleared once set, so this always throws.
        throw IllegalStateException("Can't remove event date")
    }

    private fun adjustEndRepeatDate() {
        val endRepeatDate = eventView.endRepeatDate

        if (endRepeatDate != null) {
            // Refresh the bounds first, because the clamp below reads maxEndRepeatDate.
            updateEndRepeatDateMinAndMax()

            val eventDate = eventView.eventDate!!
            // Keeps the end repeat date in [eventDate, maxEndRepeatDate]. A date after the end
            // moves the end up to the event date, and that case skips the max check.
            if (eventDate.isAfter(endRepeatDate)) {
                eventView.endRepeatDate = eventDate
            } else if (maxEndRepeatDate!!.isBefore(endRepeatDate)) {
                eventView.endRepeatDate = maxEndRepeatDate!!
            }
        }
    }

}
