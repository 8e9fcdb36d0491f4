/*
 * Contract for a single week page. It exposes the week's date and its current scroll position. It
 * accepts commands to bind days and date-keyed item clusters, refresh one date or its repeating
 * events, zoom, scroll or centre on a time, show the current time, and display feedback for
 * dragging and for unplanned time.
 */
package org.valnoria.areabook.view.calendar.week

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.calendar.CalendarItemGroupCluster

interface WeekCalendarWeekView : BaseErrorView {
    val date: LocalDate
    fun updateHoursGrid()
    fun bindWeekDays(weekDays: List<LocalDate>)
    fun bindCalendarItemGroups(calendarItemGroupsMap: Map<LocalDate, List<CalendarItemGroupCluster>>)
    fun notifyDataChangedForDate(date: LocalDate)
    fun notifyRepeatingEventsChanged(date: LocalDate)
    fun centerOnTime(centerTime: LocalTime)
    fun scrollToPosition(position: Int)
    fun hideProgressBar()
    fun showEventTypeDialog()
    fun notifyZoomLevelChanged()
    fun scrollToTime(time: LocalTime)
    fun getTimeForYPosition(y: Float): LocalTime
    fun showDragCalendarItemTime(time: LocalTime)
    fun hideDragCalendarItemTime()
    fun updateScrollPositionCoordinatorPosition()
    fun showCurrentTime()
    fun updateCurrentTime()
    fun showUnplannedTimePlaceholder(dateTime: LocalDateTime)
    fun hideUnplannedTimePlaceholder(dateTime: LocalDate)
    fun startScrollDown()
    fun startScrollUp()
    fun stopScroll()
    val currentScrollPosition: Int?
    fun showRepeatEventChangesChoice(selectedChoiceIndex: Int)
}
