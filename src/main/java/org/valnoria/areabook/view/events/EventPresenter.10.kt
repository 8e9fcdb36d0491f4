package org.valnoria.areabook.view.events

import android.app.TimePickerDialog
import java.time.Duration
import java.time.LocalTime
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContentLink
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.analytics.events.EventPrincipleMeterChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.suggestedcontent.SuggestedContentTapAddContentOnEventAnalyticEvent
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.util.toResourceString

class EventPresenter(private val eventService: EventService) : PersonSelectionEditPresenter(), EventReportStatusListener, EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private lateinit var eventView : EventView

    private var eventLoaded = false

    private lateinit var eventRouter : EventRouter

    private var contentToAdd: ArrayList<TeachingItemInfo>? = null
    private var personIdToAddContent : String? = null

    private var teachingEventPersons: List<TeachingEventPerson> = emptyList()
    var ignoreConflictingEvent = false

    fun onStartTimeChanged(previousStartTime: LocalTime?, newStartTime: LocalTime?) {
        // Time callbacks are ignored until eventLoaded is set, so filling the view does not
        // trigger adjustments.
        if (newStartTime == null || !eventLoaded) return

        // A start later than MAX_START_TIME is rejected by putting the previous value back in the
        // view.
        if (newStartTime.isAfter(EventService.MAX_START_TIME)) {
            eventView.updateStartTime(previousStartTime)
            return
        }

        // Shifting the start keeps the event's length. For example, 10:00–11:00 moved to start at
        // 10:30 becomes 10:30–11:30.
        val duration = Duration.between(previousStartTime, eventView.endTime)
        var newEndTime = newStartTime.plus(duration)

        // LocalTime wraps at midnight, so 23:30 plus 1h gives 00:30, which is before the start. In
        // that case the end is clamped to MAX_END_TIME to keep it on the same day.
        if (newStartTime.isAfter(newEndTime)) {
            newEndTime = EventService.MAX_END_TIME
        }
        
        eventView.updateEndTime(newEndTime)
        toggleEventReportStatusVisibility()

        doAsync(this) { getEventInfo(false) }
            .onSuccess { eventInfo ->
                bindNotification(eventInfo)
                // Same as for the end time: the conflict flag is reset before conflicts are bound
                // for the new start.
                setIgnoreConflictingEvent(false)
                bindConflictingEvent(eventInfo)
            }.onError { throwable ->
                Logs.e("Error loading event info", throwable)
                eventView.showCompleteActionError()
            }
    }

    /**
     * Removing the start time is not supported.
     */
    fun onStartTimeRemoved() {
        throw IllegalStateException("Can't remove start time")
    }

    fun onEndTimeChanged(previousEndTime: LocalTime?, newEndTime: LocalTime?) {
        if (!eventLoaded) return
        
        // An end before the start is replaced by the default end for this event type and start
        // time.
        if (newEndTime?.isBefore(eventView.startTime) == true) {
            adjustEndTime()
        }

        // New times make any earlier choice to ignore a conflicting event stale, so conflicts are
        // checked again.
        ignoreConflictingEvent = false
        refreshConflictingEvent()
    }

    fun onEndTimeChangedInPicker(newTime: LocalTime, timePickerDialog: TimePickerDialog) {
        // An end earlier than the start, picked in the morning, is taken to mean the afternoon.
        // For example, 09:00 against a 14:00 start becomes 21:00. The noon check keeps
        // plusHours(12) from wrapping past midnight.
        if (newTime.isBefore(eventView.startTime) && newTime.isBefore(LocalTime.NOON)) {
            val timeSwitchedFromAmToPm = newTime.plusHours(12)
            timePickerDialog.updateTime(timeSwitchedFromAmToPm.hour, timeSwitchedFromAmToPm.minute)
        }
    }

    fun onEndTimeRemoved() {
        throw IllegalStateException("Can't remove end time")
    }

    private fun adjustEndTime() {
        val startTime = eventView.startTime!!
        val eventEndTimeBasedOnTypeAndStartTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventType, startTime)
        eventView.updateEndTime(eventEndTimeBasedOnTypeAndStartTime)
    }

    override fun onAddPrinciplesButtonClicked(personId: String) {
        eventView.hideKeyboard()
        
        // Uses the event's own id, then the rescheduled id, then the duplicated id. The result may
        // be null.
        val eventId = eventRouter.eventId
                ?: eventRouter.rescheduledEventId
                ?: eventRouter.duplicatedEventId

        eventRouter.moveToEventPrinciples(personId, eventId, allowAddPrinciplesToAllPeople, emptyList())
    }

    override fun onEditPrinciplesButtonClicked(personId: String, selectedPrinciples: List<IdName>) {
        eventView.hideKeyboard()
        
        val eventId = eventRouter.eventId
                ?: eventRouter.rescheduledEventId
                ?: eventRouter.duplicatedEventId

        // When editing, the current selection is passed and adding to all people is turned off.
        eventRouter.moveToEventPrinciples(personId, eventId, false, selectedPrinciples)
    }

    override fun onPrincipleTaughtLevelChanged(personId: String, principleId: String, taughtLevel: TaughtLevel?) {
        Analytics.postEvent(EventPrincipleMeterChangedAnalyticEvent(taughtLevel))

        teachingEventPersons = teachingEventPersons.map { personData ->
            if (personData.person.id == personId) {
                if (taughtLevel != null) {
                    // Throws if the person has no principle with this id. The matching entry is
                    // changed in place and the same person object is kept.
                    val taughtLevelData = personData.principles.first { it.id == principleId }
                    taughtLevelData.taughtLevel = taughtLevel
                    personData
                } else {
                    // remove if taught level is null
                    TeachingEventPerson(
                        personData.person,
                        personData.principles.filterNot { it.id == principleId },
                        personData.commitments,
                        personData.contentItems
                    )
                }
            } else {
                personData
            }
        }

        bindTeachingEventPeople()
    }

    override fun onAddContentButtonClicked(personId: String) {
        Analytics.postEvent(SuggestedContentTapAddContentOnEventAnalyticEvent(eventType))
        
        val successfulLaunch = eventRouter.moveToGospelLibraryLinks(personId)
        // A false result means Gospel Library could not be opened for links.
        if (!successfulLaunch) {
            eventView.showNeedGospelLibraryLatestVersionToast()
        }
    }


    fun handleEventPrinciplesResult(personId: String, selectedPrinciples: List<IdName>, addPrinciplesToAllPeople: Boolean) {
        launch {
            // The selected principles replace the person's list rather than merge with it. With
            // addPrinciplesToAllPeople, every person gets the same selection.
            teachingEventPersons = teachingEventPersons.map { personData ->
                if (addPrinciplesToAllPeople || personData.person.id == personId) {
                    TeachingEventPerson(
                        personData.person,
                        eventService.getPrincipleTeachingItems(selectedPrinciples),
                        personData.commitments,
                        personData.contentItems
                    )
                } else {
                    personData
                }
            }
            bindTeachingEventPeople()
        }
    }

    fun handleEventCommitmentsResult(personId: String, selectedCommitments: List<IdName>, addCommitmentsToAllPeople: Boolean) {
        launch {
            // Commitments are replaced the same way principles are.
            teachingEventPersons = teachingEventPersons.map { personData ->
                if (addCommitmentsToAllPeople || personData.person.id == personId) {
                    TeachingEventPerson(
                        personData.person,
                        personData.principles,
                        eventService.getCommitmentTeachingItems(selectedCommitments),
                        personData.contentItems
                    )
                } else {
                    personData
                }
            }
            bindTeachingEventPeople()
        }
    }

    private fun handleInitialContentList(initialPersonId: String, sharedContent: ArrayList<TeachingItemInfo>? = null) {
        // No shared content means the lesson report is left unchanged.
        if (sharedContent == null) return

        val contentStr = toResourceString(R.string.shared_content, sharedContent.map { it.name }.joinToString(", "))
        eventView.setLessonReportText(contentStr)

        handleEventContent(initialPersonId, sharedContent, false)
    }

    private fun handleSentInspiration() {
        val fullInspirationString = toResourceString(R.string.send_inspiration)
        val newsletterString = toResourceString(R.string.newsletter)
        val comeUntoChristOrgString = toResourceString(R.string.come_unto_christ_org)
        eventView.setLessonReportText("$fullInspirationString: $newsletterString\n$comeUntoChristOrgString")

        val newsletterInvitation = TeachingItemInfo(name = toResourceString(R.string.newsletter_invitation), teachingItemType = TeachingItemType.SUBSCRIPTION_INVITATION, url = eventRouter.sentInspirationUrl)
        // Requires an initial person id.
        handleEventContent(eventRouter.initialPersonId!!, listOf(newsletterInvitation), false)
    }

    private fun handleNurtureMessageTemplate() {
        val nurtureMessageString = toResourceString(R.string.shared_nurturing_message, eventRouter.nurtureMessageTypeDescription)
        eventView.setLessonReportText(nurtureMessageString)
    }

    fun handleGospelLibraryContentResult(resultLinksJson: String?, personId: String?) {
        if (resultLinksJson == null || personId == null) return
        val content = ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)

        // A null result means the links could not be read and is shown as an error. An empty
        // result means nothing was chosen and is silently dropped.
        if (content == null) {
            eventView.showCompleteActionError()
            return
        }

        if (content.isEmpty()) return

        // The content is held until the user picks this person or all people in the popup.
        if (allowAddContentToAllPeople) {
            contentToAdd = content
            personIdToAddContent = personId
            eventView.showChoosePeopleForContentPopup()
        } else {
            handleEventContent(personId, content, false)
        }
    }

    fun handleAddContentToThisPersonOrAllPeopleChoice(addToAllPeople: Boolean) {
        // Does nothing unless a choice is pending.
        val personIdNotNull = personIdToAddContent ?: return
        val contentToAddNotNull = contentToAdd ?: return

        handleEventContent(personIdNotNull, contentToAddNotNull, addToAllPeople)

        // Clearing both fields makes a repeated choice a no-op instead of adding the content
        // twice.
        personIdToAddContent = null
        contentToAdd = null
    }
}
