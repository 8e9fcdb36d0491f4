/*
 * Shows the prospective elders weekly-planning list by reusing the shared people-list activity and
 * filling its screen slot.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningProspectiveEldersActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * Obtained through viewModels(), so both are scoped to this activity and outlive configuration
     * changes.
     */
    private val viewModel: WeeklyPlanningProspectiveEldersViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    /**
     * drawerViewModel and weeklyPlanningPeopleListViewModel come from the parent activity.
     */
    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() =
        WeeklyPlanningProspectiveEldersScreen(viewModel, drawerViewModel, weeklyPlanningPeopleListViewModel, personItemViewModel)

}
