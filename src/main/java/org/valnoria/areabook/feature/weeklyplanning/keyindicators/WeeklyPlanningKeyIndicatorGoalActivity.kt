/*
 * Shows the weekly planning key indicator goal screen by passing this activity's view models to
 * one composable.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

class WeeklyPlanningKeyIndicatorGoalActivity: Hilt_WeeklyPlanningKeyIndicatorGoalActivity() {
    /**
     * viewModels() creates each view model lazily on first access and keeps it across
     * configuration changes for this activity.
     */
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()
    private val weeklyPlanningViewModel: WeeklyPlanningViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Reading these private delegates here first creates the three view models.
        WeeklyPlanningKeyIndicatorGoalScreen(viewModel, drawerViewModel, weeklyPlanningViewModel, personItemViewModel)
    }
}
