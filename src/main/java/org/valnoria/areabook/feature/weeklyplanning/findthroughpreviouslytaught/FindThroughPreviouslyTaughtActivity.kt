/*
 * Plugs the previously-taught finding screen into the shared weekly-planning people list activity,
 * passing it this class's two view models plus the drawer and people-list view models the base
 * class holds.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class FindThroughPreviouslyTaughtActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * Created lazily on first access and kept across configuration changes by the activity-scoped
     * delegate.
     */
    private val viewModel by viewModels<FindThroughPreviouslyTaughtViewModel>()
    private val personItemViewModel by viewModels<PersonItemViewModel>()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        FindThroughPreviouslyTaughtScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            personItemViewModel = personItemViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
        )
    }

}
