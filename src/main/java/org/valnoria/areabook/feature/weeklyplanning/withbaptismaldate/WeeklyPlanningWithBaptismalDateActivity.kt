/*
 * Fills the shared weekly-planning people-list activity with the baptismal-date screen. The screen
 * receives this activity's own two view models plus the drawer and people-list view models taken
 * from the base class.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningWithBaptismalDateActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * viewModels() scopes both to this activity, so they survive configuration changes and are
     * reused on every recomposition.
     */
    private val viewModel: WeeklyPlanningWithBaptismalDateViewModel by viewModels()

    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        WeeklyPlanningWithBaptismalDateScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel,
        )
    }

}
