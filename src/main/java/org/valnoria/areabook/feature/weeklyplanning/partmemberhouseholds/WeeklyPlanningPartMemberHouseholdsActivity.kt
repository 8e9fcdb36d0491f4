/*
 * Puts the part-member households screen into the shared weekly-planning people-list activity. It
 * passes its own view models together with drawerViewModel and weeklyPlanningPeopleListViewModel
 * from the base class.
 */
package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningPartMemberHouseholdsActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * viewModels() creates these on first access, scoped to this activity, so they survive
     * configuration changes.
     */
    private val viewModel : WeeklyPlanningPartMemberHouseholdsViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        WeeklyPlanningPartMemberHouseholdsScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel,
        )
    }

}
