package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable

/**
 * Captures the view model and mode so ToolbarActions fits a no-argument composable slot.
 */
internal class CalendarScreenToolbarActionsLambda6(
    private val calendarViewModel: CalendarViewModel,
    private val mode: CalendarScreenMode,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarActions(calendarViewModel, mode)
    }
}
