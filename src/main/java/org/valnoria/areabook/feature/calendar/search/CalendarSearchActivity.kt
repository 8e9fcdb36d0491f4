/*
 * Hosts the calendar search screen, passing the activity's search view model and the inherited
 * drawerViewModel into the composable content.
 */
package org.valnoria.areabook.feature.calendar.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarSearchActivity : Hilt_CalendarSearchActivity() {

    /**
     * The viewModels delegate creates this lazily on first access and scopes it to the activity,
     * so it outlives configuration changes.
     */
    private val viewModel by viewModels<CalendarSearchViewModel>()

    @Composable
    override fun ScreenContent() {
        CalendarSearchScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel
        )
    }

}
