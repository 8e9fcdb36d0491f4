/*
 * Collects calendar items into a group, lists them with backup events last, and gives the group's
 * end time for overlap checks. Items shorter than the minimum length are stretched to that length.
 */
package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds

class CalendarItemGroup(
    private val smallestCalendarItemTime: Int,
) {

    val calendarItems = mutableListOf<CalendarItem>()

    /**
     * Boolean keys sort false before true, so backup events go last. The sort is stable, so items
     * keep their insertion order within each part.
     */
    val sortedCalendarItems get() =
        calendarItems.sortedBy {
            when (it) {
                is CalendarItem.CalendarEventItem -> it.event.isBackup
                else -> false
            }
        }

    /**
     * The end time is taken from the last item added, not the latest-ending one. An empty group
     * makes last() throw.
     */
    val endTime get() =
        calendarItems.last().getEndTimeForOverlap(smallestCalendarItemTime)

}

// Items shorter than smallestCalendarItemTime minutes are treated as lasting that long
private fun CalendarItem.getEndTimeForOverlap(smallestCalendarItemTime: Int): Long {
    // With smallestCalendarItemTime 15, a 5-minute item starting at 10:00 gets an end of 10:15 in
    // milliseconds.
    return if (duration.toMinutes() < smallestCalendarItemTime) {
        startTime.toLocalDateTime().plusMinutes(smallestCalendarItemTime.toLong()).toMilliseconds()
    } else {
        endTime
    }
}
