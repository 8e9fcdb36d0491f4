/*
 * Plugs the returning-members screen into the shared weekly-planning people-list activity, giving
 * it its own screen view model and a person-item view model.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningReturningMembersActivity : WeeklyPlanningPeopleListActivity() {

    private val viewModel by viewModels<WeeklyPlanningReturningMembersViewModel>()
    private val personItemViewModel by viewModels<PersonItemViewModel>()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        // drawerViewModel and weeklyPlanningPeopleListViewModel come from the base activity and
        // are passed along with this activity's own view models.
        WeeklyPlanningReturningMembersScreen(viewModel, drawerViewModel, weeklyPlanningPeopleListViewModel, personItemViewModel)
    }
}
