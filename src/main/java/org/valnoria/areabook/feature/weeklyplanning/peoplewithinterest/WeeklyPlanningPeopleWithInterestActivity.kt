/*
 * Gives the weekly planning people list activity a people-with-interest screen by overriding only
 * its content composable and passing it the view models it needs.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningPeopleWithInterestActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: WeeklyPlanningPeopleWithInterestViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        // drawerViewModel and weeklyPlanningPeopleListViewModel are inherited from the base
        // activity.
        WeeklyPlanningPeopleWithInterestScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel,
        )
    }

}
