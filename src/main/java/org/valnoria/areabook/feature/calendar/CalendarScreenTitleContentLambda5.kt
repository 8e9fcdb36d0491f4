package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable

/**
 * Captures the view model and mode so TitleContent fits a no-argument composable slot.
 */
internal class CalendarScreenTitleContentLambda5(
    private val calendarViewModel: CalendarViewModel,
    private val mode: CalendarScreenMode,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleContent(calendarViewModel, mode)
    }
}
