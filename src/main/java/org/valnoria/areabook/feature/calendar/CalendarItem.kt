/*
 * Wraps events and tasks in one sealed type, so layout code can read start, end and duration the
 * same way for both. A task's due date serves as both its start and end, so its duration is zero.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task
import java.time.Duration

sealed class CalendarItem(val type: CalendarItemType) {
    data class CalendarEventItem(val event: Event) : CalendarItem(CalendarItemType.EVENT)
    data class CalendarTaskItem(val task: Task) : CalendarItem(CalendarItemType.TASK)
}

val CalendarItem.duration: Duration
    get() = Duration.ofMillis(endTime - startTime)

/**
 * Throws a NullPointerException when the event's end time or the task's due date is null.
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
