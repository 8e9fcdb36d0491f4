package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Readers outside any provider get a default CalendarSettings instance.
 */
val LocalCalendarSettings: ProvidableCompositionLocal<CalendarSettings> =
    compositionLocalOf { CalendarSettings() }
