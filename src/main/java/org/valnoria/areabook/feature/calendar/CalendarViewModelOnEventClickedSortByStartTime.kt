/*
 * Orders events by ascending startTime through compareValues, where a null start time sorts first.
 */
package org.valnoria.areabook.feature.calendar

import java.util.Comparator
import org.valnoria.areabook.database.entities.Event

private class CalendarViewModelOnEventClickedSortByStartTime : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int =
        compareValues(a.startTime, b.startTime)
}
