package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.database.entities.Event

/**
 * Comparator for sorting future events in chronological order.
 */
object FutureEventsStartTimeComparator : Comparator<Event> {
    override fun compare(event1: Event, event2: Event): Int {
        // Earliest start time sorts first; equal start times compare as equal.
        return compareValues(event1.startTime, event2.startTime)
    }
}
