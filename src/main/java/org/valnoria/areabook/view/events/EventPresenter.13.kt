package org.valnoria.areabook.view.events

import android.content.DialogInterface
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.domain.analytics.events.EventMakeChangesToRepeatingEventDialogCancelledAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventMakeChangesToRepeatingEventDialogConfirmedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureSaveContactAttemptCancelledAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatType

/**
 * Presenter for the event edit screen. It reacts to status changes, repeat and notification
 * choices, and person header actions.
 */
class EventPresenter : PersonSelectionEditPresenter(), EventReportStatusListener,
    EventPersonTaughtListener, EventPersonContactedListener, GVSGPersonHeaderListener {

    private var selectedRepeatType: EventRepeatType? = null

    private var selectedNotificationMinutes: Long? = null

    var repeatEventChangesChoiceIndex = 0
        private set

    private lateinit var eventRouter: EventRouter

    private lateinit var eventView: EventView

    var teachingEventPersons: List<TeachingEventPerson>? = null
    var contactEventPersons: List<ContactEventPerson>? = null

    private var anyPersonNotFullAbpPrivacyLevel = false

    override fun setView(view: EditView) {
        super.setView(view)

        // The view must be an EventView. Any other EditView throws a ClassCastException here.
        eventView = view as EventView
    }

    fun setRouter(router: EventRouter) {
        super.setRouter(router)
        this.eventRouter = router
    }

    fun onStartTimeSet(time: LocalTime) {}

    fun onStartTimeCanceled(time: LocalTime?) {}

    fun onEndTimeSet(time: LocalTime) {}

    fun onEndTimeCanceled(time: LocalTime?) {}

    fun onDateCancelled(date: LocalDate?) {}

    fun onDateSet(date: LocalDate) {}

    private fun handleTeachingEventContentRemoved(personId: String, contentId: String) {

        // If the list is null or no person matches, nothing is removed, but the people are still
        // rebound.
        launch {
            teachingEventPersons?.firstOrNull { it.person?.id == personId }
                ?.selectedTeachingContents?.removeAll { it.id == contentId }

            bindTeachingEventPeople()
        }
    }

    override fun onEventReportStatusChanged(previousStatus: EventStatus, newStatus: EventStatus) {

        eventView.updateLessonPlanAndTitleAndReportViews(
            eventRouter.eventType,
            newStatus,
            anyPersonNotFullAbpPrivacyLevel
        )

        if (!eventRouter.eventType.isOtherType) {
            if (newStatus == EventStatus.MISSED) {
                eventView.showAttemptedLayout()
                eventView.hideMembersPresentSection()

                if (eventView.isLessonReportVisible) {
                    eventView.focusEventLessonReportEditText()
                }
            } else if (previousStatus == EventStatus.MISSED) {
                eventView.showMembersPresentSection()
                eventView.hideAttemptedLayout()
                eventView.hideKeyboard()
            }
        }

        // Teaching people are rebound whenever the status enters or leaves HAPPENED.
        if (eventRouter.eventType == EventType.TEACHING && (newStatus == EventStatus.HAPPENED || previousStatus == EventStatus.HAPPENED)) {

            bindTeachingEventPeople()
        }
    }

    private fun bindTeachingEventPeople() {

        eventView.bindTeachingEventPeople(teachingEventPersons)
    }

    private fun bindContactEventPeople() {

        eventView.bindContactEventPeople(contactEventPersons)
    }

    override fun isFollowOnlyPeopleAllowed(type: String?): Boolean {

        // Follow-only people are allowed for every type.
        return true
    }

    override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {}

    override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {

        // A null or any other type removes the person from event people, not members.
        if (type == FIELD_MEMBERS) {
            onEventMembersRemovePersonClicked(person)
        } else {
            onEventPeopleRemovePersonClicked(person)
        }
    }

    fun onNotificationLabelValueItemViewClicked() {

        eventView.hideKeyboard()
        eventRouter.moveToNotificationMinutes(selectedNotificationMinutes)
    }

    fun onRepeatLabelValueItemViewClicked() {

        eventView.hideKeyboard()
        val repeatTypeOptions = eventRepeatTypeOptions

        // This is -1 when no option's type matches selectedRepeatType.
        val selectedRepeatTypeOption = eventRepeatTypeOptions.indexOfFirst { it.type == selectedRepeatType }

        eventView.showRepeatTypePopup(repeatTypeOptions, selectedRepeatTypeOption)
    }

    fun onRepeatEventChangesChoiceSelected(dialog: DialogInterface, selectedIndex: Int) {

        repeatEventChangesChoiceIndex = selectedIndex
    }

    fun onChangeRepeatedEventConfirmed() {

        eventView.disableSaveButton()

        doAsync {

            // The flag is true only when the first choice, index 0, is selected.
            Analytics.postEvent(EventMakeChangesToRepeatingEventDialogConfirmedAnalyticEvent(repeatEventChangesChoiceIndex == 0))

            getEventInfo(false)


        }.onSuccess {

            updateRepeatEventInfo()

        }.onError {

            Logs.e("Error loading event info", it)
            eventView.showCompleteActionError()
        }
    }

    fun onChangeRepeatedEventCancelled() {

        Analytics.postEvent(EventMakeChangesToRepeatingEventDialogCancelledAnalyticEvent())
    }

    override fun onCancelConfirmed() {

        if (eventRouter.nurtureMessageTemplateId != null) {
            Analytics.postEvent(NurtureSaveContactAttemptCancelledAnalyticEvent())
        }

        if (eventRouter.isChangingEventType) {
            // When the type is being changed, eventId and oldEventType must both be set, or this
            // throws. The read-only event opens under its old type before the base cancel runs.
            eventRouter.moveToReadOnlyEvent(eventRouter.eventId!!, eventRouter.oldEventType!!)
        }

        super.onCancelConfirmed()
    }

    fun onCopyQuickNoteClicked() {

        eventView.copyNoteToClipboard()
    }

    fun onRepeatTypeSelect(index: Int) {

        // The index must be within the options list. An out-of-range index throws before the
        // last-option check.
        val selectedRepeatTypeOption = eventRepeatTypeOptions[index]

        // The last option opens the custom repeat screen
        if (index == eventRepeatTypeOptions.lastIndex) {
            // The event date must already be set before the custom repeat option is picked.
            val eventDate = eventView.eventDate!!
            eventRouter.moveToEventRepeat(eventDate, repeatInfo)

        } else {
            selectedRepeatType = selectedRepeatTypeOption.type

            // Bounds are updated before the end date so the end date is computed against the new
            // min and max. Only then is the repeat rebound.
            updateEndRepeatDateMinAndMax()
            updateEndRepeatDate()
            bindRepeat()
        }
    }

    companion object {
        private const val FIELD_MEMBERS = "members"
    }
}
