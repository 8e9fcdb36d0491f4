/*
 * Builds the weekly-planning screen for new members: a drawer scaffold with a title and a search
 * toolbar action, whose content shows a loading indicator until the people flow emits a non-null
 * list, then a searchable people list. The same WeeklyPlanningPeopleListViewModel is handed to
 * both the content and the toolbar, so the search action and the list share one state.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

@Composable
fun WeeklyPlanningNewMembersScreen(
    viewModel: WeeklyPlanningNewMembersViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold receives the screen's view model and the drawer view model, and marks this page
    // as the current navigation screen.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_NEW_MEMBERS,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(stringResource(R.string.new_members)) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningNewMembersViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Two dialog handlers are registered, so dialogs raised by either view model are shown on this
    // screen.
    DialogHandler(viewModel = viewModel)
    DialogHandler(viewModel = weeklyPlanningPeopleListViewModel)

    // A null value means the people list has not loaded yet.
    val people by viewModel.peopleFlow.collectAsStateWithLifecycle()

    // Show a loading indicator until the people list is available
    people
        ?: PageLoadingProgressIndicator().run { return }

    // Because of the early return above, filter settings are only collected once people is
    // non-null.
    val personFilterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    // The people!! assertion cannot throw here, since a null list already returned from this
    // function; the type is fixed to NewMembers and the type-change loading flag is always false.
    WeeklyPlanningSearchablePeopleList(
        viewModel = weeklyPlanningPeopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = people!!,
        filterSettings = personFilterSettings,
        loadingPeopleAfterTypeChange = false,
        type = WeeklyPlanningPeopleType.NewMembers,
    )
}

@Composable
private fun ToolbarActions(
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
) {
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = { weeklyPlanningPeopleListViewModel.onSearchEnabled() },
            ),
        )
    )
}
