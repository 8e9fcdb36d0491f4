package org.valnoria.areabook.view.events

import android.os.Bundle
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import kotlinx.coroutines.CompletableDeferred

class EventPresenter(
        private val eventService : EventService,
        private val eventNotificationService : EventNotificationService
) : PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private lateinit var eventRouter: EventRouter

    var repeatingId: String? = null
    private var ignoreConflictingEvent = false
    var selectedNotificationMinutes: Long? = null

    private var viewStateSaved = false

    private var savedSelectedPrinciplesMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null
    private var savedSelectedCommitmentsMap: HashMap<String, ArrayList<IdName>>? = null
    private var savedSelectedContentMap: HashMap<String, ArrayList<TeachingItemInfo>>? = null

    lateinit var eventView: EventView

    var teachingEventPersonsCompletable : CompletableDeferred<Unit>? = null

    private fun loadEvent() {
        // An existing event id wins over a rescheduled id, which wins over a duplicated id; with
        // none of them nothing is loaded.
        val eventId = eventRouter.eventId ?: eventRouter.rescheduledEventId ?: eventRouter.duplicatedEventId
        if (eventId != null) {
            // Any event loaded here suppresses the conflicting-event warning in
            // bindConflictingEvent.
            ignoreConflictingEvent = true
            doAsync(this) {
                val eventInfo = eventService.getEventInfo(eventId)
                // New-event defaults are fetched alongside, so a rescheduled event can take its
                // date and times from them.
                val newEventInfo = getEventInfoForNewEvent()
                LoadedEventInfo(eventInfo, newEventInfo)
            }.onSuccess {
                var eventInfo = it.eventInfo
                val newEventInfo = it.newEventInfo

                // This must run before binding, since it may replace the event type and end time
                // shown.
                handleEventEndTimeWhenChangingEventType(eventInfo)
                setAnyPersonNotFullAbpPrivacyLevel(eventInfo.isAnyPersonNotFullAbpPrivacyLevel)

                // A rescheduled or duplicated event keeps only non-ghost people whose owner status
                // is PRIMARY; an edited event keeps everyone.
                val people: List<PersonFullNameAndStatusContainer> = if (reschedulingEvent || duplicatingEvent) {
                    eventInfo.people.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
                } else {
                    eventInfo.people
                }
                val members: List<PersonFullNameAndStatusContainer> = if (reschedulingEvent || duplicatingEvent) {
                    eventInfo.members.filter { !it.isGhostPerson && it.ownerStatus == PersonOwnerStatus.PRIMARY }
                } else {
                    eventInfo.members
                }

                eventPeoplePersonIds = people.map { it.id }.toArrayList()
                eventMembersPersonIds = members.map { it.id }.toArrayList()
                showPersonsForTypes()

                if (duplicatingEvent) { // copying an event should clear the status and the repeating id
                    eventInfo.eventStatus = EventStatus.UNREPORTED
                    eventInfo.repeatingId = null
                    // A duplicate keeps its old date, so the date counts as set only when one
                    // exists.
                    dateInitiallySet = eventInfo.eventDate != null
                } else if (reschedulingEvent) { // rescheduling an event should clear the status and reset the date/times from the new event
                    eventInfo.eventStatus = EventStatus.UNREPORTED
                    eventInfo.eventDate = newEventInfo.eventDate
                    eventInfo.startTime = newEventInfo.startTime
                    eventInfo.endTime = newEventInfo.endTime
                } else {
                    dateInitiallySet = eventInfo.eventDate != null

                    val eventStatus = eventRouter.eventStatus
                    if (eventStatus != null) eventInfo.eventStatus = eventStatus // use the unaltered param eventStatus if passed in
                    repeatingId = eventInfo.repeatingId
                    if (repeatingId != null) {
                        // Only an edited event that is already repeating takes this snapshot;
                        // duplicates and reschedules never do.
                        originalRepeatableInfo = EventRepeatableInfo(eventInfo.eventTitle, eventInfo.lessonPlan, eventInfo.address,
                                eventInfo.startTime, eventInfo.endTime, eventInfo.reminderMinutes, eventInfo.contactType, eventInfo.isBackup, eventPeoplePersonIds.toArrayList())
                    }
                }

                eventView.bindEventInfo(eventInfo)

                // bindNotification reads this field, so it must be assigned first.
                selectedNotificationMinutes = eventInfo.reminderMinutes
                bindNotification(eventInfo)
                bindConflictingEvent(eventInfo)

                // Stays unset when loading fails.
                eventLoaded = true
            }.onError {
                Logs.e("Error loading event", it)
                eventView.showLoadingError()
            }
        }
    }
    
    private fun handleEventEndTimeWhenChangingEventType(eventInfo: EventInfo) {
        if (eventRouter.isChangingEventType) { // if we are changing event type, set the event type to the new one and fix the event end time based on the duration
            eventInfo.eventType = eventType

            val startTime = eventInfo.startTime
            if (startTime != null) {
                val eventDuration = eventInfo.duration.toMinutes()
                // A duration of at least 30 minutes is kept. For example, a 10:00–11:00 event ends
                // at 11:00 again. Shorter events take the default end time for the new type.
                if (eventDuration >= 30) {
                    eventInfo.endTime = eventService.getEventEndTimeForMinutesPastStartTime(startTime, eventDuration.toInt())
                } else {
                    eventInfo.endTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, startTime)
                }
            }
        }
    }

    private fun bindNotification(eventInfo: EventInfo) {
        if (eventService.eventNotificationNotApplicable(eventInfo)) {
            eventView.hideNotification()
            return
        }

        eventView.bindNotification(eventNotificationService.getEventNotificationTimeDisplay(selectedNotificationMinutes))
        eventView.showNotification()
    }

    private fun bindConflictingEvent(eventInfo: EventInfo) {
        // The warning needs a dated, non-backup event that was not loaded from an existing one.
        if (!ignoreConflictingEvent && !eventInfo.isBackup && eventInfo.eventDate != null && eventInfo.hasConflictingEvent) {
            eventView.showConflictingEventWarning()
        } else {
            eventView.hideConflictingEventWarning()
        }
    }

    override fun saveInstanceState(bundle: Bundle) {
        // This lets onViewStateRestored run, since it does nothing until a save has happened.
        viewStateSaved = true

        // The selections are stored as HashMap values of ArrayList lists.
        savedSelectedPrinciplesMap = HashMap(selectedPrinciplesMap.mapValues { it.value.toArrayList() })
        savedSelectedCommitmentsMap = HashMap(selectedCommitmentsMap.mapValues { it.value.toArrayList() })
        savedSelectedContentMap = HashMap(selectedContentMap.mapValues { it.value.toArrayList() })

        // Each save replaces the deferred with a new, uncompleted one.
        teachingEventPersonsCompletable = CompletableDeferred()

        super.saveInstanceState(bundle)
    }

    // does nothing unless the view state was saved before
    fun onViewStateRestored() {
        if (viewStateSaved) {
            showPersonsForTypes()

            onSetDateSwitchChanged(eventView.isDateSet)

            // The same status goes in as both old and new value, so its dependent fields are
            // reapplied without a real change.
            onEventReportStatusChanged(eventView.eventStatus, eventView.eventStatus)

            if (eventView.isBackup) eventView.hideSetDateSwitch()

            // This uses the type from the router, while the description-field check below uses
            // this.eventType.
            val eventType = eventRouter.eventType
            val eventStatus = eventView.eventStatus
            eventView.bindEventTypeFields(eventType, eventStatus, eventView.isAttempted)

            if (!eventView.isDateSet) eventView.hideBackupSwitch()

            if (this.eventType.isOtherType) {
                eventView.showNotesAsDescriptionField()
            } else if (this.eventType == EventType.TEACHING) {
                eventView.showLessonPlanAsDescriptionField()
            }

            // A repeating event hides the date switch; the repeat option appears only for a dated,
            // non-repeating event.
            if (repeatingId != null) {
                eventView.hideSetDateSwitch()
            } else if (eventView.isDateSet) {
                eventView.showRepeat()
                bindRepeat()
            }
        }
    }

}

// loaded event together with the info for a new event, passed from the background load to the UI
private class LoadedEventInfo(val eventInfo: EventInfo, val newEventInfo: EventInfo)
