/*
 * Declares what an event editing screen must offer to the code that drives it. Paired show/hide
 * calls toggle each section, and read-only properties return the current form input. Bind and
 * update calls push loaded data and computed values into the widgets. It extends the contracts of
 * EditView and LoadingDataView, so an implementer must satisfy those as well.
 */
package org.valnoria.areabook.view.events

import java.time.LocalDate
import java.time.LocalTime

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.events.repeat.EventRepeatTypeOption

interface EventView : EditView, LoadingDataView {

    /**
     * Each show/hide pair toggles one section. The interface holds no visibility state, so each
     * implementation tracks visibility itself.
     */
    fun showTitle()
    fun hideTitle()
    fun showSetDateSwitch()
    fun hideSetDateSwitch()
    fun showDateAndTimes()
    fun hideDateAndTimes()
    fun showBackupSwitch()
    fun hideBackupSwitch()
    fun showRepeat()
    fun hideRepeat()
    fun showNotification()
    fun hideNotification()
    fun showLessonReport()
    fun hideLessonReport()
    fun focusEventLessonReportEditText()
    fun showEventReportStatus()
    fun hideEventReportStatus()
    fun showMembersPresentSection()
    fun hideMembersPresentSection()
    fun showAttemptedLayout()
    fun hideAttemptedLayout()
    fun hideKeyboard()

    val isLessonReportVisible: Boolean

    fun showNeedGospelLibraryLatestVersionToast()

    /**
     * Takes the event type, the status and the privacy flag in one call so these views update
     * together; the type and the status may be null.
     */
    fun updateLessonPlanAndTitleAndReportViews(
        eventType: EventType?,
        eventStatus: EventStatus?,
        isAnyPersonNotFullAbpPrivacyLevel: Boolean
    )

    val address: String?

    val startTime: LocalTime

    val endTime: LocalTime

    val eventDate: LocalDate

    val eventTitle: String?

    val lessonPlan: String?

    val lessonReport: String?

    val contactType: ContactType

    val otherEventType: EventType?

    val eventStatus: EventStatus

    /**
     * Unlike the other reads here this is nullable, so callers must handle a missing value.
     */
    val isAttempted: Boolean?

    fun setLessonReportText(text: String?)

    fun setMinEndRepeatDate(date: LocalDate)

    fun setMaxEndRepeatDate(date: LocalDate)

    /**
     * This is the only writable property here. Its allowed range is set through
     * setMinEndRepeatDate and setMaxEndRepeatDate.
     */
    var endRepeatDate: LocalDate?

    fun hideEndRepeatDatePicker()

    fun showEndRepeatDatePicker()

    fun updateDate(date: LocalDate)

    /**
     * The start time accepts null while updateEndTime does not, so an implementation must decide
     * what a null start shows.
     */
    fun updateStartTime(startTime: LocalTime?)

    fun updateEndTime(endTime: LocalTime)

    val isDateSet: Boolean

    fun showRepeatEventChangesChoice(selectedChoiceIndex: Int)

    val isBackup: Boolean

    fun copyNoteToClipboard()

    fun showConflictingEventWarning()
    fun hideConflictingEventWarning()

    fun bindEventInfo(eventInfo: EventInfo)
    fun bindEventTypeFields(eventType: EventType, eventStatus: EventStatus, isAttempted: Boolean?)
    fun bindEventTitle(title: String?)
    fun bindNoteFromQuickNote(noteFromQuickNote: String)

    fun bindEventPeople(persons: List<PersonFullNameAndStatusContainer>)
    fun bindTeachingEventPeople(persons: List<TeachingEventPerson>)
    fun bindContactEventPeople(persons: List<ContactEventPerson>)
    fun bindEventMembers(persons: List<PersonFullNameAndStatusContainer>)
    fun bindNotification(notification: String)
    fun bindRepeatLabel(label: String)

    /**
     * Sets the displayed status from outside; eventStatus reads the current value back.
     */
    fun updateEventStatus(status: EventStatus)

    fun showChoosePeopleForContentPopup()
    fun showEventLessonPlanEditText()
    fun showLessonPlanAsDescriptionField()
    fun showNotesAsDescriptionField()
    fun showNotesFromQuickNote()
    fun selectEventType(eventType: EventType)
    /**
     * selectedIndex is a position in options.
     */
    fun showRepeatTypePopup(options: List<EventRepeatTypeOption>, selectedIndex: Int)
    fun turnOnSetDateSwitch()
    fun showEventLayout()

}
