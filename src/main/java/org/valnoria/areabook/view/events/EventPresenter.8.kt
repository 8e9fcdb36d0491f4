package org.valnoria.areabook.view.events

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.CompletableDeferred
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.toResourceString

// This file shows part of the EventPresenter class: the private and public helpers that
// update privacy, report status, save the event and check required fields.
// Members used here but declared elsewhere in the class:
//   val eventRouter: EventRouter
//   val eventPeoplePersonIds: ArrayList<String>
//   val removedEventPeoplePersonIds: ArrayList<String>
//   val eventMembersPersonIds: ArrayList<String>
//   val eventType: EventType
//   val repeatingId: String?
//   var repeatEventChangesChoiceIndex: Int
//   var anyPersonNotFullAbpPrivacyLevel: Boolean
//   suspend fun getEventInfo(includePersons: Boolean = true): EventInfo
//   fun bindTeachingEventPeople()
class EventPresenter: PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private var eventLoaded: Boolean = false

    private var originalRepeatableInfo: EventRepeatableInfo? = null

    private lateinit var eventView: EventView
    var eventPeoplePersonIds: java.util.ArrayList<String> = java.util.ArrayList()

    private lateinit var eventService: EventService
    private lateinit var dataPrivacyService: DataPrivacyService

    private lateinit var loadDataViewUtil: LoadDataViewUtil

    lateinit var teachingEventPersons: List<TeachingEventPerson>
    lateinit var contactEventPersons: List<ContactEventPerson>
    lateinit var teachingEventPersonsCompletable: CompletableDeferred<Unit>
    lateinit var contactEventPersonsCompletable: CompletableDeferred<Unit>

    private fun updatePrivacyLevel() {
        doAsync(this) {
            // Both the event people and the members are checked.
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(eventPeoplePersonIds + eventMembersPersonIds)
        }.onSuccess { anyPeopleNotFullPrivacyLevel ->
            anyPersonNotFullAbpPrivacyLevel = anyPeopleNotFullPrivacyLevel
            eventView.updateLessonPlanAndTitleAndReportViews(eventRouter.eventType, eventView.eventStatus, anyPersonNotFullAbpPrivacyLevel)
        }.onError {
            eventView.showLoadingError()
        }
    }

    private fun toggleEventReportStatusVisibility() {

        if ((eventView.isDateSet) && (shouldShowEventReportStatus(eventView.eventDate, eventView.startTime, eventView.isBackup))) {
            eventView.showEventReportStatus()
        } else {
            // Hiding the report status resets any reported state to UNREPORTED and restores the
            // lesson plan view, so no stale report stays visible.
            if (eventView.eventStatus != EventStatus.UNREPORTED) {
                eventView.hideLessonReport()
                eventView.showEventLessonPlanEditText()
                eventView.updateEventStatus(EventStatus.UNREPORTED)
                eventView.hideAttemptedLayout()
                bindTeachingEventPeople()
            }
            eventView.hideEventReportStatus()
        }
    }

    /**
     * The status shows only for teaching or attempt events that are not backups and whose date and
     * start time are both set and already past. For example, yesterday at 10:00 returns true,
     * while a null time returns false.
     */
    fun shouldShowEventReportStatus(eventDate: LocalDate?, startTime: LocalTime?, isBackup: Boolean): Boolean {
        return ((eventType == EventType.TEACHING || eventType == EventType.ATTEMPT)
            && !isBackup
            && eventDate != null && startTime != null && LocalDateTime.of(eventDate, startTime).isBefore(LocalDateTime.now()))
    }

    override fun showLoadingError() {
        eventView.showLoadingError()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        // Saves requested before the event has loaded are ignored.
        if (!eventLoaded)
            return

        doAsync(this) {
            // The people lists load separately from the selected ids, so a size mismatch means
            // loading is still under way; wait for it so that getEventInfo builds the event from
            // the full list.
            if (eventType == EventType.TEACHING && eventPeoplePersonIds.size != teachingEventPersons.size)
                teachingEventPersonsCompletable.await()

            if (eventType == EventType.ATTEMPT && eventPeoplePersonIds.size != contactEventPersons.size)
                contactEventPersonsCompletable.await()

            eventInfo
        }.onSuccess { eventInfo ->
            val missingRequiredFields = getMissingRequiredFields(eventInfo)
            if (missingRequiredFields.isNotEmpty()) {
                eventView.showRequiredInfoAlert(missingRequiredFields)
                // Saving did not happen, so the button is turned back on for a retry.
                enableSaveButton()
            }
            else if (eventInfo.repeatingId != null && repeatableInfoChanged(eventInfo)) {
                // Editing a repeatable field of a repeating event defers the save until the user
                // picks how to apply the change, with the choice starting at index 0.
                repeatEventChangesChoiceIndex = 0
                eventView.showRepeatEventChangesChoice(0)
                enableSaveButton()
            }
            else
                saveEvent(eventInfo, enableSaveButton)
        }.onError {
            Logs.e("Error loading event info", it)
            eventView.showSaveError()
        }
    }

    private fun getMissingRequiredFields(eventInfo: EventInfo): List<String> {
        return ArrayList<String>().apply {
            // A date or at least one person is enough. Only when both are missing are both
            // messages added.
            if (eventInfo.eventDate == null && eventPeoplePersonIds.isEmpty())
                addAll(listOf(toResourceString(R.string.set_date_time), toResourceString(R.string.add_one_or_more_people)))
            // A missed event that is not an "other" type must say whether it was attempted.
            if (!eventInfo.eventType.isOtherType() && eventInfo.eventStatus == EventStatus.MISSED && eventInfo.isAttempted == null)
                add(toResourceString(R.string.attempted))
        }
    }

    private fun repeatableInfoChanged(eventInfo: EventInfo): Boolean {
        // With no original repeatable info this always returns false, so the repeat-changes prompt
        // never appears.
        originalRepeatableInfo?.let { originalRepeatableInfo ->
            if (trimToNull(eventInfo.eventTitle) != trimToNull(originalRepeatableInfo.eventTitle) ||
                trimToNull(eventInfo.lessonPlan) != trimToNull(originalRepeatableInfo.lessonPlan) ||
                trimToNull(eventInfo.address) != trimToNull(originalRepeatableInfo.address) ||
                eventInfo.startTime != originalRepeatableInfo.startTime ||
                eventInfo.endTime != originalRepeatableInfo.endTime ||
                eventInfo.reminderMinutes != originalRepeatableInfo.reminderMinutes ||
                eventInfo.contactType != originalRepeatableInfo.contactType ||
                eventInfo.isBackup != originalRepeatableInfo.isBackup ||
                eventInfo.people.size != originalRepeatableInfo.eventPeoplePersonIds.size ||
                eventInfo.people.map { it.id }.intersect(originalRepeatableInfo.eventPeoplePersonIds).size != eventInfo.people.size
            ) {
                // People count as changed unless both lists are the same size and every current id
                // is in the original. For example, original [a, b] and current [a, c] give an
                // intersection of {a}, size 1 against 2, so this is changed. Text fields are
                // passed through trimToNull on both sides before comparing.
                return true
            }
        }
        return false
    }

    internal fun saveEvent(eventInfo: EventInfo, enableSaveButton: () -> Unit) {
        // Removed person ids are attached just before the service save. On success, a type change
        // first opens the read-only event under the new type, and then the screen leaves.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            loadingDataView = eventView,
            loadData = {
                eventInfo.peopleRemovedPersonIds = removedEventPeoplePersonIds
                eventService.saveEvent(eventInfo, eventRouter.idFromQuickNote, eventRouter.oldEventType)
            },
            doOnSuccess = {
                if (eventRouter.isChangingEventType)
                    eventRouter.moveToReadOnlyEvent(eventRouter.eventId!!, eventType)

                eventRouter.leave()
            },
            handleFailure = {
                Logs.e("Error saving event", it)
                eventView.showSaveError()
                enableSaveButton()
                eventView.showEventLayout()
            },
            onLoadingDataView = this,
            false
        )
    }

}
