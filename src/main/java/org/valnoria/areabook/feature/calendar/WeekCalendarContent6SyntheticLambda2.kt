package org.valnoria.areabook.feature.calendar

import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType

// Each event type and time is handed to the handler together with the captured view model.
private fun WeekCalendarContent6SyntheticLambda2(
    viewModel: CalendarViewModel,
    onEvent: (CalendarViewModel, EventType, LocalDateTime) -> Any?,
) = { p0: EventType, p1: LocalDateTime -> onEvent(viewModel, p0, p1) }
