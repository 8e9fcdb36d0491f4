/*
 * Exposes CalendarViewModel.onCreateEvent as an (EventType, LocalDateTime) -> Unit function,
 * passing the event type and initial start time through unchanged.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType

class CreateEventHandler(
    private val calendarViewModel: CalendarViewModel,
) : (EventType, LocalDateTime) -> Unit {
    override fun invoke(eventType: EventType, initialStartTime: LocalDateTime) {
        calendarViewModel.onCreateEvent(eventType, initialStartTime)
    }
}
