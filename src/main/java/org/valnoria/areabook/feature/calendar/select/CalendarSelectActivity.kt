/*
 * Shows the calendar screen in select mode, where the user picks a date and time to send back. The
 * activity only wires it up, handing the screen its own activity-scoped calendar view model and
 * select view model.
 */
package org.valnoria.areabook.feature.calendar.select

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.feature.calendar.CalendarScreen
import org.valnoria.areabook.feature.calendar.CalendarScreenMode
import org.valnoria.areabook.feature.calendar.CalendarViewModel

@AndroidEntryPoint
class CalendarSelectActivity: Hilt_CalendarSelectActivity() {

    private val viewModel: CalendarSelectViewModel by viewModels()
    private val calendarViewModel: CalendarViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CalendarScreen(
            mode = CalendarScreenMode.Select,
            calendarViewModel = calendarViewModel,
            calendarSelectViewModel = viewModel,
        )
    }
}
