/*
 * Hosts the calendar suggestion training screen as a Compose activity, tying it to its navigation
 * entry and passing an activity-scoped view model to the screen.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.BaseComposeNavigationScreenActivity

class CalendarSuggestionTrainingActivity : BaseComposeNavigationScreenActivity() {
    override val navigationScreen = NavigationScreen.CALENDAR_SUGGESTION_TRAINING

    /**
     * The viewModels() delegate keeps this instance across configuration changes.
     */
    private val viewModel: CalendarSuggestionTrainingViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        CalendarSuggestionTrainingScreen(viewModel)
    }
}
