package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

/**
 * Each subclass fixes its type, so callers can branch on it without casting.
 */
sealed class CalendarItem(val type: CalendarItemType) {
    data class CalendarEventItem(val event: Event) : CalendarItem(CalendarItemType.EVENT)
    data class CalendarTaskItem(val task: Task) : CalendarItem(CalendarItemType.TASK)
}
