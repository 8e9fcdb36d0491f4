/*
 * Hosts the calendar members screen: a Hilt-injected activity that creates its view model lazily
 * through viewModels() and hands it to the composable screen it renders.
 */
package org.valnoria.areabook.feature.calendar.members

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarMembersActivity : Hilt_CalendarMembersActivity() {

    private val viewModel: CalendarMembersViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CalendarMembersScreen(viewModel)
    }
}
