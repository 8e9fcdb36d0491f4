/*
 * Fills the shared weekly planning people list activity with the other-people-being-taught screen,
 * passing its own view models along with the drawer and people list view models it inherits.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningOtherPeopleBeingTaughtActivity: WeeklyPlanningPeopleListActivity() {

    /**
     * Created lazily on first access and kept by the activity across configuration changes.
     */
    private val viewModel: WeeklyPlanningOtherPeopleBeingTaughtViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    /**
     * Overrides the content hook of the parent activity with this screen.
     */
    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        WeeklyPlanningOtherPeopleBeingTaughtScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel
        )
    }
}
