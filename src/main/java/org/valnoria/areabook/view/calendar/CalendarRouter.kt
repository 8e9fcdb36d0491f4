/*
 * Contract for the calendar's host, covering navigation and shared selection state. Its move
 * methods open an event, sacrament attendance, task, goal plan step, day view or new-event screen.
 * Navigation and event-type listeners are registered and removed in pairs. The selected date is
 * read-only and is changed only through changeSelectedDate. The event container coordinator may be
 * null.
 */
package org.valnoria.areabook.view.calendar

import java.time.LocalDate

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener

interface CalendarRouter {

    val calendarEventContainerCoordinator: CalendarEventContainerCoordinator?
    var previousSelectedDate: LocalDate?

    fun moveToEvent(eventId: String, eventType: EventType)
    fun moveToSacramentAttendance(date: LocalDate)
    fun moveToTask(taskId: String)
    fun moveToGoalOnPlanStep(goalIdAndStep: String)
    fun moveToDayCalendar(date: LocalDate)
    fun moveToAddEventForTime(startTime: Long, prepopulatedEventType: EventType)

    fun addCalendarNavigationListener(listener: CalendarNavigationListener)
    fun removeCalendarNavigationListener(listener: CalendarNavigationListener)

    fun showEventTypeDialog()
    fun addEventTypeSelectedListener(listener: EventTypeDialogListener)
    fun removeEventTypeSelectedListener(listener: EventTypeDialogListener)

    fun changeSelectedDate(date: LocalDate)
    val selectedDate: LocalDate

    var toolbarTitle: String
}
