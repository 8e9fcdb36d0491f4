/*
 * Shows the shared calendar screen in its child mode. The calendar view model comes from Hilt for
 * this activity.
 */
package org.valnoria.areabook.feature.calendar.child

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.feature.calendar.CalendarScreen
import org.valnoria.areabook.feature.calendar.CalendarScreenMode
import org.valnoria.areabook.feature.calendar.CalendarViewModel

@AndroidEntryPoint
class CalendarChildActivity : Hilt_CalendarChildActivity() {

    /**
     * Created lazily and kept for the activity's lifetime, including across configuration changes.
     */
    private val viewModel by viewModels<CalendarViewModel>()

    @Composable
    override fun ScreenContent() {

        CalendarScreen(mode = CalendarScreenMode.Child, calendarViewModel = viewModel)
    }
}
