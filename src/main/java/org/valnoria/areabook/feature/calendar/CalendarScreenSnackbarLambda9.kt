package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The snackbar host state is supplied with each call. Only the view model is captured.
 */
internal class CalendarScreenSnackbarLambda9(
    private val calendarViewModel: CalendarViewModel,
) : @Composable (SnackbarHostState) -> Unit {
    @Composable
    override fun invoke(p0: SnackbarHostState) {
        SnackbarHostContent(p0, calendarViewModel)
    }
}
