package org.valnoria.areabook.view.events

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.EventType.ATTEMPT
import org.valnoria.areabook.data.dto.event.EventType.BAPTISM
import org.valnoria.areabook.data.dto.event.EventType.FINDING
import org.valnoria.areabook.data.dto.event.EventType.MEAL
import org.valnoria.areabook.data.dto.event.EventType.MEETING
import org.valnoria.areabook.data.dto.event.EventType.OTHER
import org.valnoria.areabook.data.dto.event.EventType.SERVICE
import org.valnoria.areabook.data.dto.event.EventType.STUDY
import org.valnoria.areabook.data.dto.event.EventType.TEACHING
import org.valnoria.areabook.data.dto.event.EventType.TRAVEL
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.databinding.FragmentEventBinding
import org.valnoria.areabook.util.copyToClipboard
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.custom.TimePicker
import org.valnoria.areabook.view.custom.TimePickerDialogTimeChangedListener
import org.valnoria.areabook.view.custom.component.GVSGPersonHeader
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.personcontacted.EventPersonContacted
import org.valnoria.areabook.view.events.personcontacted.EventPersonContactedListener
import org.valnoria.areabook.view.events.persontaught.EventPersonTaught
import org.valnoria.areabook.view.events.persontaught.EventPersonTaughtListener
import org.valnoria.areabook.view.events.repeat.EventRepeatTypeOption
import org.valnoria.areabook.view.util.sortOrder
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.hideKeyboard
import org.valnoria.areabook.view.util.isVisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showRepeatEventChangesChoiceAlert
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class EventFragment : Hilt_EventFragment(), EventView {

    @Inject lateinit var eventPresenter: EventPresenter

    private val eventTypesDropdownList = listOf(FINDING, MEETING, STUDY, SERVICE, BAPTISM, TRAVEL, MEAL, OTHER)

    override val presenter: EventPresenter
        get() = eventPresenter

    override val eventDate: LocalDate
        get() = binding.eventDatePicker.selectedDate!!

    override val startTime: LocalTime
        get() = binding.eventStartTimePicker.selectedTime!!

    override val endTime: LocalTime
        get() = binding.eventEndTimePicker.selectedTime!!

    override val lessonPlan: String?
        get() = binding.eventLessonPlanEditText.text

    override val lessonReport: String?
        get() = binding.eventLessonReportEditText.text

    override val eventTitle: String?
        get() = binding.eventTitleEditText.text

    override val isDateSet: Boolean
        get() = binding.eventSetDateSwitch.isChecked()

    override val isBackup: Boolean
        get() = binding.eventBackupSwitch.isChecked()

    override val eventStatus: EventStatus
        get() = binding.eventReportStatus.status

    override val isAttempted: Boolean?
        get() = if (binding.eventAttemptedLayout.isVisible() && binding.eventAttemptedYesRadioButton.isChecked) true
        else if (binding.eventAttemptedLayout.isVisible() && binding.eventAttemptedNoRadioButton.isChecked) false
        else null

    override val contactType: ContactType
        get() {
            val dropdownValue = binding.eventContactTypeDropdown.selectedItem as ContactTypeDropdownValue
            return dropdownValue.contactType!!
        }

    override val address: String?
        get() = binding.eventAddressEditText.text

    override val otherEventType: EventType?
        get() {
            val dropdownValue = binding.eventTypeDropdown.selectedItem as? EventTypeDropdownValue
            return dropdownValue?.eventType
        }

    override var endRepeatDate: LocalDate?
        get() = binding.eventEndRepeatDatePicker.selectedDate
        set(endRepeatDate) {
            binding.eventEndRepeatDatePicker.setDateSelected(endRepeatDate)
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventBinding {
        return FragmentEventBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            eventSetDateSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked -> eventPresenter.onSetDateSwitchChanged(isChecked) }
            eventBackupSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked -> eventPresenter.onBackupSwitchChanged(isChecked) }
            eventPeopleListPeopleAddButton.setOnClickListener { eventPresenter.onEventPeopleAddPersonClicked() }
            eventMembersAddButton.setOnClickListener { eventPresenter.onEventMembersAddPersonClicked() }
            eventReportStatus.setEventReportStatusListener(eventPresenter as EventReportStatusListener)
        }

        setupContactTypeDropdown()
        setupEventTypeDropdown()

        setupDatePickers()
        setupTimePickers()

        with(binding) {
            eventNotificationLabelValueItemView.setOnClickListener { eventPresenter.onNotificationLabelValueItemViewClicked() }
            eventRepeatLabelValueItemView.setOnClickListener { eventPresenter.onRepeatLabelValueItemViewClicked() }

            focusableLayout.requestFocus()

            eventQuickNoteCopyImageView.setOnClickListener { eventPresenter.onCopyQuickNoteClicked() }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun copyNoteToClipboard() {
        val context = context ?: return
        binding.eventQuickNoteEditText.text?.toString().copyToClipboard(context)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        eventPresenter.onViewStateRestored()
    }

    private fun setupContactTypeDropdown() {
        context ?: return

        val contactTypeDropdownList = ContactType.entries
            .sortedBy { contactType -> contactType.sortOrder }
            .map { contactType -> ContactTypeDropdownValue(contactType) }

        binding.eventContactTypeDropdown.setAdapter(context ?: return, contactTypeDropdownList)
    }

    override fun bindEventInfo(eventInfo: EventInfo) {
        bindPrivacyInfoMessage(eventInfo)
        bindTitle(eventInfo)
        bindEventDateAndTimes(eventInfo)
        bindAddress(eventInfo)
        bindLessonPlan(eventInfo)
        bindBackup(eventInfo)

        if (eventInfo.eventType !== EventType.TEACHING && eventInfo.eventType !== EventType.ATTEMPT) {
            bindOtherEventFields(eventInfo)
        }

        if (eventInfo.repeatingId != null) {
            hideSetDateSwitch()
        } else {
            showRepeat()
        }

        bindEventTypeFields(eventInfo.eventType, eventInfo.eventStatus, eventInfo.isAttempted)

        bindContactType(eventInfo)

        bindEventReport(eventInfo)
    }

    private fun bindPrivacyInfoMessage(eventInfo: EventInfo) {
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel) {
            showPrivacyInfoHeader(eventInfo.eventType)
        } else {
            hidePrivacyInfoHeader()
        }
    }

    private fun showPrivacyInfoHeader(eventType: EventType?) {
        val contentTypeForPrivacyMessage = when (eventType) {
            TEACHING -> R.string.lesson_plan.toResourceString()
            ATTEMPT -> R.string.description.toResourceString()
            else -> R.string.notes.toResourceString()
        }

        val privacyMessageResId = if (eventType!!.isOtherType())
                R.string.privacy_policy_events_removal
            else
                R.string.privacy_policy_events_happened_removal

        binding.eventPrivacyInfoHeader.apply {
            text = privacyMessageResId.toResourceString(
                R.string.title.toResourceString(),
                contentTypeForPrivacyMessage
            )
            show()
        }
    }

    private fun hidePrivacyInfoHeader() {
        binding.eventPrivacyInfoHeader.hide()
    }

    private fun bindTitle(eventInfo: EventInfo) {
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.eventStatus == EventStatus.HAPPENED) {
            binding.eventTitleEditText.hide()
        } else {
            binding.eventTitleEditText.apply {
                text = eventInfo.eventTitle
                show()
            }
        }
    }

    private fun bindEventDateAndTimes(eventInfo: EventInfo) {
        if (eventInfo.eventDate != null) {
            binding.eventDatePicker.setDateSelected(eventInfo.eventDate)
            binding.eventStartTimePicker.setTimeSelected(eventInfo.startTime)
            binding.eventEndTimePicker.setTimeSelected(eventInfo.endTime)
            binding.eventSetDateSwitch.setChecked(true)
            showDateAndTimes()
        } else {
            binding.eventSetDateSwitch.setChecked(false)
            hideDateAndTimes()
            hideBackupSwitch()
        }
    }

    private fun bindAddress(eventInfo: EventInfo) {
        if (eventInfo.eventType !== ATTEMPT) {
            binding.eventAddressEditText.apply {
                text = eventInfo.address
                show()
            }
        } else {
            binding.eventAddressEditText.hide()
        }
    }

    private fun bindLessonPlan(eventInfo: EventInfo) {
        if (eventInfo.eventType === TEACHING) {
            showLessonPlanAsDescriptionField()
            binding.eventLessonPlanEditText.prompt = R.string.lesson_plan_help.toResourceString()
        }

        binding.eventLessonPlanEditText.text = eventInfo.lessonPlan
    }

    private fun bindBackup(eventInfo: EventInfo) {
        binding.eventBackupSwitch.setChecked(eventInfo.isBackup)
        if (eventInfo.isBackup)
            hideSetDateSwitch()
    }

    private fun bindOtherEventFields(eventInfo: EventInfo) {
        binding.eventTypeDropdown.setSelectionByItem(EventTypeDropdownValue(eventInfo.eventType))
        showNotesAsDescriptionField()
    }

    override fun bindEventTitle(title: String?) {
        binding.eventTitleEditText.text = title
    }

    override fun showNotesFromQuickNote() {
        binding.eventQuickNoteTextInputLayout.apply { show() }
    }

    override fun bindNoteFromQuickNote(noteFromQuickNote: String) {
        binding.eventQuickNoteEditText.apply { setText(noteFromQuickNote) }
    }

    override fun showNotesAsDescriptionField() {
        binding.eventLessonPlanEditText.label = R.string.notes.toResourceString()
    }

    override fun showLessonPlanAsDescriptionField() {
        binding.eventLessonPlanEditText.label = R.string.lesson_plan.toResourceString()
    }

    private fun setupEventTypeDropdown() {
        context ?: return

        val eventTypeDropdownList = eventTypesDropdownList.map { eventType ->
            EventTypeDropdownValue(eventType)
        }

        binding.eventTypeDropdown.setAdapter(context ?: return, eventTypeDropdownList)
    }

    override fun bindEventTypeFields(eventType: EventType, eventStatus: EventStatus, isAttempted: Boolean?) {
        if (eventType === TEACHING) {
            binding.eventPeopleSectionHeader.title = R.string.people_taught.toResourceString()
            binding.eventPeopleListPeopleAddButton.setTitle(R.string.people_taught.toResourceString())
        }

        if (eventType.isOtherType()) {
            binding.eventSetDateSwitch.hide()
            binding.eventContactTypeDropdown.hide()
            binding.eventTypeDropdown.show()
            showMembersPresentSection()
        } else {
            bindAttempted(isAttempted)

            if (eventStatus == EventStatus.MISSED) {
                hideMembersPresentSection()
                showAttemptedLayout()
            } else {
                showMembersPresentSection()
                hideAttemptedLayout()
            }
        }
    }

    private fun bindAttempted(attempted: Boolean?) {
        if (attempted == true) {
            binding.eventAttemptedYesRadioButton.isChecked = true
        } else if (attempted == false) {
            binding.eventAttemptedNoRadioButton.isChecked = true
        }
    }

    override fun showAttemptedLayout() {
        binding.eventAttemptedLayout.show()
    }

    override fun hideAttemptedLayout() {
        binding.eventAttemptedLayout.hide()
    }

    override fun selectEventType(eventType: EventType) {
        if (eventType === ATTEMPT || eventType === TEACHING) return

        binding.eventTypeDropdown.setSelection(eventTypesDropdownList.indexOf(eventType))
    }

    private fun bindContactType(eventInfo: EventInfo) {
        binding.eventContactTypeDropdown.setSelectionByItem(ContactTypeDropdownValue(eventInfo.contactType))
    }

    private fun bindEventReport(eventInfo: EventInfo) {
        updateLessonPlanAndTitleAndReportViews(eventInfo.eventType, eventInfo.eventStatus, eventInfo.isAnyPersonNotFullAbpPrivacyLevel)

        // put focus in the lesson report if the event was missed
        if ((eventInfo.eventType === TEACHING || eventInfo.eventType === ATTEMPT) && eventInfo.eventStatus === EventStatus.MISSED) {
            if (isLessonReportVisible)
                focusEventLessonReportEditText()
        }

        if (!eventPresenter.shouldShowEventReportStatus(eventInfo.eventDate, eventInfo.startTime, eventInfo.isBackup)) {
            hideEventReportStatus()
        } else {
            binding.eventReportStatus.status = eventInfo.eventStatus
            binding.eventLessonReportEditText.text = eventInfo.lessonReport
            showEventReportStatus()
        }
    }

    override fun updateLessonPlanAndTitleAndReportViews(eventType: EventType?, eventStatus: EventStatus?, isAnyPersonNotFullAbpPrivacyLevel: Boolean) {
        when (eventStatus) {
            EventStatus.MISSED -> {
                binding.eventLessonReportEditText.label = R.string.missed_note.toResourceString()
                binding.eventLessonReportEditText.updatePrompt("")
                showLessonReport()
                hideEventLessonPlanEditText()
                hideBackupSwitch()
            }

            EventStatus.HAPPENED -> {
                binding.eventLessonReportEditText.label = when(eventType) {
                    ATTEMPT -> R.string.contact_note.toResourceString()
                    else -> R.string.lesson_review.toResourceString()
                }
                binding.eventLessonReportEditText.updatePrompt(R.string.event_report_lesson_report_prompt.toResourceString())
                showLessonReport()
                hideEventLessonPlanEditText()
            }

            else -> {
                hideLessonReport()
                showEventLessonPlanEditText()
                if (isDateSet) showBackupSwitch() else hideBackupSwitch()
            }
        }

        if (isAnyPersonNotFullAbpPrivacyLevel) {
            hideLessonReport()
            showPrivacyInfoHeader(eventType)
        } else {
            hidePrivacyInfoHeader()
        }

        if ((eventType === TEACHING || eventType === ATTEMPT)
            && eventStatus === EventStatus.HAPPENED && isAnyPersonNotFullAbpPrivacyLevel
        ) {
            hideTitle()
        } else {
            showTitle()
        }
    }

    override fun setLessonReportText(text: String?) {
        binding.eventLessonReportEditText.text = text
    }

    private fun hideEventLessonPlanEditText() {
        binding.eventLessonPlanEditText.hide()
    }

    override fun showEventLessonPlanEditText() {
        binding.eventLessonPlanEditText.show()
    }

    override fun focusEventLessonReportEditText() {
        binding.eventLessonReportEditText.requestFocusForEditText()
    }

    override fun hideKeyboard() {
        activity?.window?.currentFocus?.clearFocus()
        // move focus out of the notes or title edit text to make the keyboard go away
        binding.focusableLayout.requestFocus()
        view?.hideKeyboard()
    }

    override fun bindEventPeople(persons: List<PersonFullNameAndStatusContainer>) {
        val context = context ?: return

        binding.eventPeopleListLayout.removeAllViews()

        for (personFullNameAndStatusContainer in persons) {
            GVSGPersonHeader(context, personFullNameAndStatusContainer, eventPresenter as GVSGPersonHeaderListener)
                .apply {
                    setActionIcon(R.drawable.ic_lds_action_delete_icon_error_24dp, R.color.error)
                }
                .also { binding.eventPeopleListLayout.addView(it) }
        }
    }

    override fun bindTeachingEventPeople(persons: List<TeachingEventPerson>) {
        val context = context ?: return

        binding.eventPeopleTaughtLayout.removeAllViews()

        for (teachingEventPerson in persons) {
            val personTaughtView = EventPersonTaught(context, eventStatus, teachingEventPerson, eventPresenter as EventPersonTaughtListener, null, true)
            binding.eventPeopleTaughtLayout.addView(personTaughtView)
        }
    }

    override fun bindContactEventPeople(persons: List<ContactEventPerson>) {
        val context = context ?: return

        binding.eventPeopleTaughtLayout.removeAllViews()

        for (contactEventPerson in persons) {
            val personTaughtView = EventPersonContacted(context, contactEventPerson, eventPresenter as EventPersonContactedListener, null, true)
            binding.eventPeopleTaughtLayout.addView(personTaughtView)
        }
    }

    override fun bindEventMembers(persons: List<PersonFullNameAndStatusContainer>) {
        val context = context ?: return

        binding.eventMembersListLayout.removeAllViews()

        for (personFullNameAndStatusContainer in persons) {
            GVSGPersonHeader(context, personFullNameAndStatusContainer, eventPresenter as GVSGPersonHeaderListener, "members")
                .apply {
                    setActionIcon(R.drawable.ic_lds_action_delete_icon_error_24dp, R.color.error)
                }
                .also { binding.eventMembersListLayout.addView(it) }
        }
    }

    override fun bindRepeatLabel(label: String) {
        binding.eventRepeatLabelValueItemView.setValue(label)
    }

    override fun showMembersPresentSection() {
        binding.eventMembersSectionLayout.show()
    }

    override fun hideMembersPresentSection() {
        binding.eventMembersSectionLayout.hide()
    }

    override fun showDateAndTimes() {
        binding.eventDatePicker.show()
        binding.eventTimePickersLayout.show()
    }

    override fun hideDateAndTimes() {
        binding.eventDatePicker.hide()
        binding.eventTimePickersLayout.hide()
    }

    private fun setupDatePickers() {
        binding.eventDatePicker.datePickerListener = object : DatePicker.DatePickerListener {
            override fun dateChanged(newDate: LocalDate?, oldDate: LocalDate?) {
                eventPresenter.onDateChanged(newDate)
            }

            override fun dateSet(newDate: LocalDate) {
                eventPresenter.onDateSet(newDate)
            }

            override fun dateRemoved(previousDate: LocalDate?) {
                eventPresenter.onDateRemoved(previousDate)
            }

            override fun dateCancelled(previousDate: LocalDate?) {
                eventPresenter.onDateCancelled(previousDate)
            }
        }
    }

    private fun setupTimePickers() {
        binding.eventStartTimePicker.timePickerListener = object : TimePicker.TimePickerListener {
            override fun timeChanged(newTime: LocalTime?, oldTime: LocalTime?) {
                eventPresenter.onStartTimeChanged(newTime, oldTime)
            }

            override fun timeSet(newTime: LocalTime) {
                eventPresenter.onStartTimeSet(newTime)
            }

            override fun timeRemoved() {
                eventPresenter.onStartTimeRemoved()
            }

            override fun timeCanceled(canceledTime: LocalTime?) {
                eventPresenter.onStartTimeCanceled(canceledTime)
            }
        }
        binding.eventStartTimePicker.timeFormatter = { localTime ->
            LocalDateTime.of(binding.eventDatePicker.selectedDate, localTime).formatTime()
        }

        binding.eventEndTimePicker.timePickerListener = object : TimePicker.TimePickerListener {
            override fun timeChanged(newTime: LocalTime?, oldTime: LocalTime?) {
                eventPresenter.onEndTimeChanged(newTime, oldTime)
            }

            override fun timeSet(newTime: LocalTime) {
                eventPresenter.onEndTimeSet(newTime)
            }

            override fun timeRemoved() {
                eventPresenter.onEndTimeRemoved()
            }

            override fun timeCanceled(canceledTime: LocalTime?) {
                eventPresenter.onEndTimeCanceled(canceledTime)
            }
        }
        binding.eventEndTimePicker.timePickerDialogTimeChangedListener = (object : TimePickerDialogTimeChangedListener {
            override fun onTimeChanged(newTime: LocalTime, timePickerDialog: TimePickerDialog) {
                presenter.onEndTimeChangedInPicker(newTime, timePickerDialog)
            }
        })
        binding.eventEndTimePicker.timeFormatter = { localTime ->
            LocalDateTime.of(binding.eventDatePicker.selectedDate, localTime).formatTime()
        }
    }

    override fun updateDate(date: LocalDate) {
        binding.eventDatePicker.setDateSelected(date)
    }

    override fun updateStartTime(time: LocalTime?) {
        binding.eventStartTimePicker.setTimeSelected(time)
    }

    override fun updateEndTime(endTime: LocalTime) {
        binding.eventEndTimePicker.setTimeSelected(endTime)
    }

    override fun onSetViewAndRouterOnPresenter() {
        eventPresenter.setView(this)
        eventPresenter.setRouter(activity as EventRouter)
    }

    fun addSelectedPersonIds(ids: List<String>, type: String?) {
        eventPresenter.onAddSelectedPersonIds(ids, type)
    }

    override fun showEventReportStatus() {
        binding.eventReportStatus.show()
    }

    override fun hideEventReportStatus() {
        binding.eventReportStatus.hide()
    }

    override fun updateEventStatus(status: EventStatus) {
        binding.eventReportStatus.status = status
    }

    override fun showLessonReport() {
        binding.eventLessonReportEditText.show()
    }

    override fun hideLessonReport() {
        binding.eventLessonReportEditText.hide()
    }

    override val isLessonReportVisible: Boolean get() {
        return binding.eventLessonReportEditText.isVisible()
    }

    override fun showSetDateSwitch() {
        binding.eventSetDateSwitch.show()
    }

    override fun hideSetDateSwitch() {
        binding.eventSetDateSwitch.hide()
    }

    override fun turnOnSetDateSwitch() {
        binding.eventSetDateSwitch.setChecked(true)
        showDateAndTimes()
    }

    override fun showBackupSwitch() {
        binding.eventBackupSwitch.show()
    }

    override fun hideBackupSwitch() {
        binding.eventBackupSwitch.hide()
    }

    override fun showEndRepeatDatePicker() {
        binding.eventEndRepeatDatePicker.show()
    }

    override fun hideEndRepeatDatePicker() {
        binding.eventEndRepeatDatePicker.hide()
    }

    override fun setMinEndRepeatDate(minDate: LocalDate) {
        binding.eventEndRepeatDatePicker.minDate = minDate
    }

    override fun setMaxEndRepeatDate(maxDate: LocalDate) {
        binding.eventEndRepeatDatePicker.maxDate = maxDate
    }

    fun handleEventPrinciplesResult(personId: String, principles: List<IdName>, addPrinciplesToAllPeople: Boolean) {
        eventPresenter.handleEventPrinciplesResult(personId, principles, addPrinciplesToAllPeople)
    }

    fun handleEventCommitmentsResult(personId: String, commitments: List<IdName>, addCommitmentsToAllPeople: Boolean) {
        eventPresenter.handleEventCommitmentsResult(personId, commitments, addCommitmentsToAllPeople)
    }

    fun handleEventRepeatResult(repeatInfo: EventRepeatInfo) {
        eventPresenter.handleEventRepeatResult(repeatInfo)
    }

    fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        eventPresenter.handleNotificationMinutesResult(notificationMinutes)
    }

    fun handleGospelLibraryContentResult(resultLinksJson: String?, personId: String?) {
        eventPresenter.handleGospelLibraryContentResult(resultLinksJson, personId)
    }

    override fun showRepeatEventChangesChoice(selectedChoiceIndex: Int) {
        showRepeatEventChangesChoiceAlert(selectedChoiceIndex, this)
    }

    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {
        alertType?.let {
            when (alertType) {
                AlertType.CHOOSE_REPEAT_TYPE -> {
                    dialog.dismiss()
                    this.presenter.onRepeatTypeSelect(index)
                }
                AlertType.REPEAT_EVENT_CHANGES_CHOICE -> presenter.onRepeatEventChangesChoiceSelected(dialog, index)
                else -> {}
            }
        }
    }

    override fun onDeleteConfirmed() {
        super.onDeleteConfirmed()

        eventPresenter.onDeletePersonConfirmed()
        eventPresenter.onRemoveContentConfirmed()
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.REPEAT_EVENT_CHANGES_CHOICE -> eventPresenter.onChangeRepeatedEventConfirmed()
            AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION -> eventPresenter.handleAddContentToThisPersonOrAllPeopleChoice(true)
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun handleLeftAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            AlertType.REPEAT_EVENT_CHANGES_CHOICE -> eventPresenter.onChangeRepeatedEventCancelled()
            AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION -> eventPresenter.handleAddContentToThisPersonOrAllPeopleChoice(false)
            else -> super.handleLeftAlertButtonClicked(alertType)
        }
    }

    override fun showLoadingData(info: Any?) {
        if (info as Boolean) {
            binding.eventPeopleTaughtLayout.removeAllViews()
            binding.eventTeachingEventPeopleLoadingProgressBar.show()
        } else {
            binding.eventLayout.hide()
            binding.eventSaveProgressBar.show()
        }
    }

    override fun hideLoadingData(info: Any?) {
        if (info as Boolean) {
            binding.eventTeachingEventPeopleLoadingProgressBar.hide()
        } else {
            binding.eventSaveProgressBar.hide()
        }
    }

    override fun showEventLayout() {
        binding.eventLayout.show()
    }

    override fun showRepeat() {
        binding.eventRepeatLabelValueItemView.show()
    }

    override fun hideRepeat() {
        binding.eventRepeatLabelValueItemView.hide()
    }

    override fun showTitle() {
        binding.eventTitleEditText.show()
    }

    override fun hideTitle() {
        binding.eventTitleEditText.hide()
    }

    override fun bindNotification(notification: String) {
        binding.eventNotificationLabelValueItemView.setValue(notification)
    }

    override fun showNotification() {
        binding.eventNotificationLabelValueItemView.show()
    }

    override fun hideNotification() {
        binding.eventNotificationLabelValueItemView.hide()
    }

    override fun showConflictingEventWarning() {
        binding.eventConflictingEventWarningTextView.show()
    }

    override fun hideConflictingEventWarning() {
        binding.eventConflictingEventWarningTextView.hide()
    }

    override fun showNeedGospelLibraryLatestVersionToast() {
        Toast.makeText(context, R.string.required_info_to_open, Toast.LENGTH_LONG).show()
    }

    override fun showChoosePeopleForContentPopup() {
        val builder = AlertBuilder(R.string.add_content_to)
        builder.isCancelable = true
        builder.isCancelOnTapOutside = true
        builder.leftButtonTextResourceId(R.string.this_person)
        builder.rightButtonTextResourceId(R.string.all_people)
        builder.type = AlertType.CHOOSE_PEOPLE_FOR_ID_NAME_SELECTION
        showAlert(builder)
    }

    override fun showRepeatTypePopup(options: List<EventRepeatTypeOption>, selectedIndex: Int) {
        AlertBuilder(R.string.common_blank)
            .rightButtonTextResourceId(R.string.cancel)
            .type(AlertType.CHOOSE_REPEAT_TYPE)
            .singleChoiceItems(options.map { option -> option.displayName }, selectedIndex)
            .show(this)
    }

    companion object {
        fun newInstance() = EventFragment()
    }
}
