/*
 * Declares what a day calendar screen offers to the code that drives it. This covers binding
 * grouped calendar items and showing or hiding the current-time marker. It also covers
 * placeholders for an unplanned slot or a dragged item, scrolling and zoom changes, and mapping a
 * vertical position to a time of day. Loading and error display are inherited from LoadingDataView
 * and BaseErrorView.
 */
package org.valnoria.areabook.view.calendar.day

import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.calendar.CalendarItemGroupCluster

interface DayCalendarDayView: LoadingDataView, BaseErrorView {
    fun bindCalendarItemGroups(calendarItemGroups: List<CalendarItemGroupCluster>)
    fun notifyDataChangedForDate(currentDate: LocalDate)
    fun showCurrentTime()
    fun hideCurrentTime()
    fun showUnplannedTimePlaceholder(timeStart: LocalTime)
    fun hideUnplannedTimePlaceholder()
    fun hideDragCalendarItemTime()
    fun showDragCalendarItemTime(timeStart: LocalTime)
    fun centerOnTime(time: LocalTime)
    fun scrollToTime(time: LocalTime)
    fun getTimeForYPosition(yPosition: Float): LocalTime
    fun showEventTypeDialog()
    fun updateScrollPositionCoordinatorPosition()
    fun startScrollDown()
    fun startScrollUp()
    fun stopScroll()
    fun notifyZoomLevelChanged()
    fun updateHours()
    fun updateCurrentTime()
    fun scrollToPosition(position: Int)
    /**
     * Nullable, so callers must handle the case where no scroll position is available.
     */
    val currentScrollPosition: Int?
    val date: LocalDate
    fun notifyRepeatingEventsChanged(date: LocalDate)
    fun showRepeatEventChangesChoice(selectedChoiceIndex: Int)
}
