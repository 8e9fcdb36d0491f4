/*
 * Shows the weekly planning people list for finding through members. It passes its own view models
 * and the inherited drawerViewModel and weeklyPlanningPeopleListViewModel to
 * FindThroughMembersScreen.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class FindThroughMembersActivity : WeeklyPlanningPeopleListActivity() {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and created on
     * first access.
     */
    private val viewModel: FindThroughMembersViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        FindThroughMembersScreen(viewModel, drawerViewModel, personItemViewModel, weeklyPlanningPeopleListViewModel)
    }
}
