package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The MutableState flag is supplied with each call. Only the view model is fixed at construction.
 */
internal class CalendarScreenFabLambda8(
    private val calendarViewModel: CalendarViewModel,
) : @Composable (MutableState<Boolean>) -> Unit {
    @Composable
    override fun invoke(p0: MutableState<Boolean>) {
        FloatingActionButtonContent(p0, calendarViewModel)
    }
}
