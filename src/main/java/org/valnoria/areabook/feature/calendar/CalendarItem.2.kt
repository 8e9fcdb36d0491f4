package org.valnoria.areabook.feature.calendar

import java.time.Duration

/**
 * Tasks always have zero duration, because their start and end are both the due date.
 */
val CalendarItem.duration: Duration
    get() = Duration.ofMillis(endTime - startTime)

/**
 * Throws if the required time is null.
 */
val CalendarItem.endTime: Long
    get() = when (this) {
        is CalendarItem.CalendarEventItem -> event.endTime!!
        is CalendarItem.CalendarTaskItem -> task.dueDate!!
    }

val CalendarItem.startTime: Long
    get() = when (this) {
        is CalendarItem.CalendarEventItem -> event.startTime!!
        is CalendarItem.CalendarTaskItem -> task.dueDate!!
    }
