package org.valnoria.areabook.feature.calendar

import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType

// Each event type and time is handed to the handler together with the captured view model.
private fun weekCalendarCreateEventHandler(
    viewModel: CalendarViewModel,
    onEvent: (CalendarViewModel, EventType, LocalDateTime) -> Any?,
) = { eventType: EventType, startTime: LocalDateTime -> onEvent(viewModel, eventType, startTime) }
