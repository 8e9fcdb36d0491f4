/*
 * Tracks the live per-date event containers of a paged calendar and relays changes from one
 * container to the others. It also maps between pager positions and dates.
 */
package org.valnoria.areabook.view.calendar

import androidx.annotation.WorkerThread
import java.time.LocalDate

interface CalendarEventContainerCoordinator {
    fun addCalendarEventContainer(calendarEventContainer: CalendarEventContainer)
    fun removeCalendarEventContainer(calendarEventContainer: CalendarEventContainer)
    val calendarEventContainers: MutableList<CalendarEventContainer>
    var selectedPagerPosition: Int
    fun zoomLevelChanged(calendarEventContainer: CalendarEventContainer)
    val currentScrollPosition: Int?
    fun getPositionFromDate(date: LocalDate): Int
    fun changeScrollPosition(calendarEventContainer: CalendarEventContainer, scrollPosition: Int)

    /**
     * Must be called from a worker thread, not the main thread.
     */
    @WorkerThread
    fun getDateFromPosition(position: Int): LocalDate
    fun repeatingEventsChanged(
        calendarEventContainer: CalendarEventContainer,
        dateRepeatingChanged: LocalDate
    )

    fun reloadDataForDate(calendarEventContainer: CalendarEventContainer, date: LocalDate)
}
