/*
 * Supplies the recently-attended-sacrament screen as the content of the shared weekly planning
 * people list activity.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningRecentlyAttendedSacramentActivity : WeeklyPlanningPeopleListActivity() {

    private val viewModel by viewModels<WeeklyPlanningRecentlyAttendedSacramentViewModel>()
    private val personItemViewModel by viewModels<PersonItemViewModel>()

    /**
     * drawerViewModel and weeklyPlanningPeopleListViewModel come from the base class; the other
     * two view models are scoped to this activity by viewModels.
     */
    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        WeeklyPlanningRecentlyAttendedSacramentScreen(viewModel, drawerViewModel, weeklyPlanningPeopleListViewModel, personItemViewModel)
    }
}
