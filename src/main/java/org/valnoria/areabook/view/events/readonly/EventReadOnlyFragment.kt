package org.valnoria.areabook.view.events.readonly

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.LocalTime

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.databinding.FragmentEventReadOnlyBinding
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.util.formatMediumPlusWeekday
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.GVSGPersonHeader
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.EventReportStatusListener
import org.valnoria.areabook.view.events.personcontacted.EventPersonContacted
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedViewListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaught
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtViewListener
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class EventReadOnlyFragment : Hilt_EventReadOnlyFragment(), EventReadOnlyView {

    @Inject lateinit var eventReadOnlyPresenter: EventReadOnlyPresenter

    private var editMenuItem: MenuItem? = null
    private var duplicateMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null
    private var changeToTeachingMenuItem: MenuItem? = null
    private var changeToContactMenuItem: MenuItem? = null

    val eventStatus: EventStatus?
        get() = binding.eventReportStatus.status

    override val presenter: EventReadOnlyPresenter
        get() = eventReadOnlyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventReadOnlyBinding {
        return FragmentEventReadOnlyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eventReportStatus.setEventReportStatusListener(eventReadOnlyPresenter as EventReportStatusListener)

        binding.eventRescheduleButton.apply {
            setOnClickListenerDisablesUntilResume(this@EventReadOnlyFragment) {
                eventReadOnlyPresenter.onRescheduleButtonClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_event, menu)
        editMenuItem = menu.findItem(R.id.event_edit_item)
        duplicateMenuItem = menu.findItem(R.id.event_duplicate_item)
        deleteMenuItem = menu.findItem(R.id.event_delete_item)
        changeToTeachingMenuItem = menu.findItem(R.id.event_change_to_teaching_item)
        changeToContactMenuItem = menu.findItem(R.id.event_change_to_contact_item)
        eventReadOnlyPresenter.onOptionsMenuCreated()
    }

    override fun hideEllipsis() {
        editMenuItem?.isVisible = false
        duplicateMenuItem?.isVisible = false
        deleteMenuItem?.isVisible = false
    }

    override fun makeNotAbleToChangeStatus() {
        binding.eventReportStatus.canChangeStatus = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.event_edit_item -> {
                eventReadOnlyPresenter.onMenuEditItemSelected()
            }

            R.id.event_duplicate_item -> {
                eventReadOnlyPresenter.onMenuDuplicateItemSelected()
            }

            R.id.event_delete_item -> {
                eventReadOnlyPresenter.onMenuDeleteItemSelected()
            }

            R.id.event_change_to_teaching_item -> {
                eventReadOnlyPresenter.onMenuChangeToTeachingItemSelected()
            }

            R.id.event_change_to_contact_item -> {
                eventReadOnlyPresenter.onMenuChangeToContactItemSelected()
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()
        eventReadOnlyPresenter.onDeleteConfirmed()
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.REPEAT_EVENT_DELETE_CHOICE -> {
                eventReadOnlyPresenter.onDeleteRepeatedEventConfirmed()
            }
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun bindEventInfo(eventInfo: EventInfo, eventIsReadOnly: Boolean) {
        bindPrivacyInfoMessage(eventInfo)
        bindTitle(eventInfo)

        if (eventInfo.eventType.isOtherType())
            bindOtherEventFields(eventInfo)

        bindAttempted(eventInfo)
        bindLessonPlan(eventInfo)
        bindEventDateAndTimes(eventInfo.eventDate, eventInfo.startTime, eventInfo.endTime)
        bindAddress(eventInfo)
        bindContactType(eventInfo)
        bindModBy(eventInfo)
        bindLessonReport(eventInfo, eventIsReadOnly)
    }

    private fun bindPrivacyInfoMessage(eventInfo: EventInfo) {
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel)
            showPrivacyInfoHeader(eventInfo.eventType)
        else
            hidePrivacyInfoHeader()
    }

    private fun showPrivacyInfoHeader(eventType: EventType) {
        val hideFieldString = when (eventType) {
            EventType.TEACHING -> R.string.lesson_plan.toResourceString()
            EventType.ATTEMPT -> R.string.description.toResourceString()
            else -> R.string.notes.toResourceString()
        }

        val privacyInfoMessage = if (eventType.isOtherType())
            R.string.privacy_policy_events_removal.toResourceString(R.string.title.toResourceString(), hideFieldString)
        else
            R.string.privacy_policy_events_happened_removal.toResourceString(R.string.title.toResourceString(), hideFieldString)

        binding.eventPrivacyInfoHeader.text = privacyInfoMessage
        binding.eventPrivacyInfoHeader.show()
    }

    private fun hidePrivacyInfoHeader() {
        binding.eventPrivacyInfoHeader.hide()
    }

    private fun bindTitle(eventInfo: EventInfo) {
        if (eventInfo.eventTitle.isNullOrBlank() || eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.eventStatus == EventStatus.HAPPENED) {
            binding.eventTitleTextWithLabel.hide()
        } else {
            binding.eventTitleTextWithLabel.setValue(eventInfo.eventTitle)
            binding.eventTitleTextWithLabel.show()
        }
    }

    private fun bindModBy(eventInfo: EventInfo) {
        eventInfo.modBy?.let {
            binding.eventModByTextWithLabel.setValue(it)
            binding.eventModByTextWithLabel.show()
        } ?: binding.eventModByTextWithLabel.hide()
    }

    private fun bindOtherEventFields(eventInfo: EventInfo) {

        val eventTypeResourceId = eventInfo.eventType.displayNameResourceId
        binding.eventTypeTextWithLabel.setValue(eventTypeResourceId)
        binding.eventTypeTextWithLabel.show()
    }

    private fun bindAttempted(eventInfo: EventInfo) {
        if (!eventInfo.eventType.isOtherType() && eventInfo.eventStatus == EventStatus.MISSED && eventInfo.isAttempted != null) {
            val attemptedValueResource = if (eventInfo.isAttempted!!) R.string.yes else R.string.no
            binding.eventAttemptedTextWithLabel.setValue(attemptedValueResource)
            binding.eventAttemptedTextWithLabel.show()
        } else {
            binding.eventAttemptedTextWithLabel.hide()
        }
    }

    private fun bindLessonPlan(eventInfo: EventInfo) {
        if (eventInfo.eventType == EventType.ATTEMPT)
            binding.eventLessonPlanTextWithLabel.setLabel(R.string.description)
        else if (eventInfo.eventType != EventType.TEACHING)   // Other non-teaching events label the lesson plan as notes
            binding.eventLessonPlanTextWithLabel.setLabel(R.string.notes)

        if (eventInfo.lessonPlan.isNullOrBlank() || eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.eventStatus == EventStatus.HAPPENED) {
            binding.eventLessonPlanTextWithLabel.hide()
        } else {
            binding.eventLessonPlanTextWithLabel.setValue(eventInfo.lessonPlan)
            binding.eventLessonPlanTextWithLabel.show()
        }
    }

    private fun bindEventDateAndTimes(date: LocalDate?, startTime: LocalTime?, endTime: LocalTime?) {
        if (date != null) {
            binding.eventDateTextWithLabel.setValue(date.formatMediumPlusWeekday())
            if (startTime != null && endTime != null) {
                binding.eventTimeTextWithLabel.setValue(formatTimeRange(
                    requireContext(),
                    startMillis = date.toMilliseconds(startTime),
                    endMillis = date.toMilliseconds(endTime),
                ))
                binding.eventTimeTextWithLabel.show()
            }
        } else {
            binding.eventDateTextWithLabel.setValue(R.string.unscheduled.toResourceString())
            binding.eventTimeTextWithLabel.hide()
        }
    }

    override fun bindNotification(notification: String?) {
        binding.eventNotificationTextWithLabel.setValue(notification)
    }

    override fun showNotification() {
        binding.eventNotificationTextWithLabel.show()
    }

    override fun hideNotification() {
        binding.eventNotificationTextWithLabel.hide()
    }

    override fun bindEventPeople(people: List<PersonFullNameAndStatusContainer>) {
        val context = context ?: return
        if (people.isNotEmpty()) {
            binding.eventPeopleListLayout.removeAllViews()
            for (person in people) {
                val personHeader = GVSGPersonHeader(context, person, eventReadOnlyPresenter as GVSGPersonHeaderListener)
                personHeader.makeFullPersonHeaderClickable()
                binding.eventPeopleListLayout.addView(personHeader)
            }

            binding.eventPeopleSectionLayout.show()
        } else {
            binding.eventPeopleSectionLayout.hide()
        }
    }

    override fun bindTeachingEventPeople(persons: List<TeachingEventPerson>, userInOwnArea: Boolean) {
        val context = context ?: return

        binding.eventPeopleTaughtLayout.removeAllViews()
        for (person in persons) {
            val eventPersonTaught = EventPersonTaught(
                context,
                this.eventStatus,
                person,
                null,
                eventReadOnlyPresenter as EventPersonTaughtViewListener,
                false,
                userInOwnArea = userInOwnArea,
            )

            binding.eventPeopleTaughtLayout.addView(eventPersonTaught)
        }

        if (persons.isNotEmpty()) {
            binding.eventPeopleTaughtSectionLayout.show()
        } else {
            binding.eventPeopleTaughtSectionLayout.hide()
        }
    }

    override fun bindContactEventPeople(persons: List<ContactEventPerson>, userInOwnArea: Boolean) {
        val context = context ?: return

        binding.eventPeopleTaughtLayout.removeAllViews()
        for (person in persons) {
            val eventPersonContacted = EventPersonContacted(
                context,
                person,
                null,
                eventReadOnlyPresenter as EventPersonContactedViewListener,
                false,
                userInOwnArea= userInOwnArea,
            )

            binding.eventPeopleTaughtLayout.addView(eventPersonContacted)
        }

        if (persons.isNotEmpty()) {
            binding.eventPeopleTaughtSectionHeader.title = R.string.people.toResourceString()
            binding.eventPeopleTaughtSectionLayout.show()
        } else {
            binding.eventPeopleTaughtSectionLayout.hide()
        }
    }

    override fun bindMembersPresent(membersPresent: List<PersonFullNameAndStatusContainer>) {
        val context = context ?: return
        if (membersPresent.isNotEmpty()) {
            binding.eventMembersPresentListLayout.removeAllViews()
            for (person in membersPresent) {
                val personHeader = GVSGPersonHeader(context, person, eventReadOnlyPresenter as GVSGPersonHeaderListener)
                personHeader.makeFullPersonHeaderClickable()
                binding.eventMembersPresentListLayout.addView(personHeader)
            }

            binding.eventMembersPresentSectionLayout.show()
        } else {
            binding.eventMembersPresentSectionLayout.hide()
        }
    }

    private fun bindAddress(eventInfo: EventInfo) {
        if (eventInfo.eventType != EventType.ATTEMPT) {
            eventInfo.address?.let {
                binding.eventAddressTextWithLabel.setValue(it)
                binding.eventAddressTextWithLabel.show()
            }
        }
    }

    private fun bindContactType(eventInfo: EventInfo) {
        if (eventInfo.eventType == EventType.TEACHING || eventInfo.eventType == EventType.ATTEMPT) {
            binding.eventContactTypeTextWithLabel.setValue(eventInfo.contactType.displayName)
            binding.eventContactTypeTextWithLabel.show()
        }
    }

    private fun bindLessonReport(eventInfo: EventInfo, eventIsReadOnly: Boolean) {
        bindLessonReportEventStatusSpecificItems(eventInfo, eventIsReadOnly)

        if (eventReadOnlyPresenter.shouldShowReportStatusLayout(eventInfo.eventDate, eventInfo.startTime, eventInfo.isBackup)) {
            binding.eventReportStatus.status = eventInfo.eventStatus
            binding.eventReportStatus.show()
            if (eventInfo.lessonReport.isNullOrBlank() || eventInfo.isAnyPersonNotFullAbpPrivacyLevel) {
                hideLessonReport()
            } else {
                binding.eventLessonReportTextWithLabel.setValue(eventInfo.lessonReport)
                showLessonReport()
            }
        } else {
            binding.eventReportStatus.status = EventStatus.UNREPORTED
            binding.eventReportStatus.hide()
            hideLessonReport()
        }
    }

    private fun bindLessonReportEventStatusSpecificItems(eventInfo: EventInfo, eventIsReadOnly: Boolean) {
        when (eventInfo.eventStatus) {
            EventStatus.MISSED -> {
                if (!eventIsReadOnly)
                    binding.eventRescheduleButton.show()

                binding.eventLessonReportTextWithLabel.setLabel(R.string.missed_note.toResourceString())
            }
            EventStatus.HAPPENED -> {
                binding.eventRescheduleButton.hide()

                binding.eventLessonReportTextWithLabel.setLabel(when (eventInfo.eventType) {
                    EventType.ATTEMPT -> R.string.contact_note.toResourceString()
                    else -> R.string.lesson_review.toResourceString()
                })
            }
            else -> {
                binding.eventRescheduleButton.hide()
            }
        }
    }

    private fun showLessonReport() {
        binding.eventLessonReportTextWithLabel.show()
    }

    private fun hideLessonReport() {
        binding.eventLessonReportTextWithLabel.hide()
    }

    override fun showRepeatEventChangesChoice(selectedChoiceIndex: Int) {
        AlertBuilder(R.string.delete_event_confirm)
            .rightButtonTextResourceId(R.string.delete)
            .rightButtonColorResourceId(R.color.error)
            .leftButtonTextResourceId(R.string.cancel)
            .type(AlertType.REPEAT_EVENT_DELETE_CHOICE)
            .singleChoiceItems(
                listOf(R.string.this_event.toResourceString(), R.string.this_and_following_events.toResourceString()),
                selectedChoiceIndex
            )
            .show(this)
    }

    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {
        eventReadOnlyPresenter.onRepeatEventDeleteChoiceSelected(dialog, index)
    }

    override fun showLoadingData(info: Any?) {
        binding.eventPeopleTaughtLayout.removeAllViews()
        binding.eventTeachingEventPeopleLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.eventTeachingEventPeopleLoadingProgressBar.hide()
    }

    override fun showChangeToTeachingMenuItem() {
        changeToTeachingMenuItem?.isVisible = true
    }

    override fun showChangeToContactMenuItem() {
        changeToContactMenuItem?.isVisible = true
    }

    override fun showNurtureMessageType(nurtureMessageType: NurtureMessageType) {
        binding.eventNurturingMessageTextWithLabel.setValue(nurtureMessageType.description)
        binding.eventNurturingMessageTextWithLabel.show()
    }

    override fun onSetViewAndRouterOnPresenter() {
        eventReadOnlyPresenter.setView(this)
        eventReadOnlyPresenter.setRouter(activity as EventReadOnlyRouter)
    }

    companion object {
        fun newInstance(): EventReadOnlyFragment = EventReadOnlyFragment()
    }
}
