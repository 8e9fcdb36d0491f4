package org.valnoria.areabook.feature.calendar

import java.time.LocalDate
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.calendar.CalendarType

internal suspend fun CalendarViewModel.handleCalendarType(calendarType: CalendarType) {
    // Only the Schedule view scrolls. Other calendar types leave scheduleScrollToDateTimeFlow
    // unchanged.
    if (calendarType == CalendarType.Schedule) {
        // if selectedDate is today, then default to now which scrolls to the current time in schedule
        val targetDateTime = if (selectedDate == LocalDate.now()) LocalDateTime.now() else selectedDate.atStartOfDay()
        scheduleScrollToDateTimeFlow.value = targetDateTime
    }
}
