/*
 * Reuses the people-list activity and fills its screen slot with the weekly planning screen.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningActivity: WeeklyPlanningPeopleListActivity() {

    private val viewModel: WeeklyPlanningViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        // Passes this activity's own view model along with the drawer and people-list view models
        // it inherits.
        WeeklyPlanningScreen(viewModel, drawerViewModel, weeklyPlanningPeopleListViewModel)
    }

}
