package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.util.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds

// Items shorter than smallestCalendarItemTime minutes are treated as lasting that long
private fun CalendarItem.getEndTimeForOverlap(smallestCalendarItemTime: Int): Long {
    return if (duration.toMinutes() < smallestCalendarItemTime) {
        // For example, with 15, a 5-minute item starting at 9:00 is treated as ending at 9:15.
        startTime.toLocalDateTime().plusMinutes(smallestCalendarItemTime.toLong()).toMilliseconds()
    } else {
        endTime
    }
}
