/*
 * Tailors the people-list activity to new members by overriding its screen content, passing the
 * two view models it owns and the inherited drawer and people-list view models into the
 * new-members screen.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListActivity

class WeeklyPlanningNewMembersActivity : WeeklyPlanningPeopleListActivity() {
    /**
     * Both view models are created lazily on first access and survive configuration changes.
     */
    private val viewModel: WeeklyPlanningNewMembersViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun WeeklyPlanningPeopleListScreenContent() {
        WeeklyPlanningNewMembersScreen(
            viewModel = viewModel,
            drawerViewModel = drawerViewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel,
        )
    }
}
