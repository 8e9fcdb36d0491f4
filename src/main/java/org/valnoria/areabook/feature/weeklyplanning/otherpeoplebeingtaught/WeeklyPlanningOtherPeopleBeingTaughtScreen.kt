/*
 * Shows the weekly-planning list of other people being taught inside a drawer scaffold, with a
 * search button in the toolbar. The screen's view model supplies people and filter settings as
 * flows. Until people arrive a loading indicator shows, then the shared searchable people list
 * renders them as the OtherBeingTaught type. One people-list view model instance is passed to both
 * the list and the toolbar search action.
 */
package org.valnoria.areabook.feature.weeklyplanning.otherpeoplebeingtaught

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
fun WeeklyPlanningOtherPeopleBeingTaughtScreen(
    viewModel: WeeklyPlanningOtherPeopleBeingTaughtViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold gets this screen's navigation id, a string-resource title and the search action
    // alongside the content.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_OTHER_PEOPLE_BEING_TAUGHT,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(stringResource(R.string.other_people_being_taught)) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningOtherPeopleBeingTaughtViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Dialogs are handled for both the screen view model and the people-list view model.
    DialogHandler(viewModel = viewModel)
    DialogHandler(viewModel = weeklyPlanningPeopleListViewModel)

    // A null value means people have not loaded yet; a non-null list, even an empty one, goes to
    // the list branch.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value

    people
        ?.let {
            // Filter settings are only collected inside the non-null branch, so nothing subscribes
            // to them while loading.
            val filterSettings = viewModel.filterSettingsFlow.collectAsStateWithLifecycle()
            WeeklyPlanningSearchablePeopleList(
                viewModel = weeklyPlanningPeopleListViewModel,
                personItemViewModel = personItemViewModel,
                people = people,
                filterSettings = filterSettings.value,
                loadingPeopleAfterTypeChange = false,
                type = WeeklyPlanningPeopleType.OtherBeingTaught,
            )
        }
        ?: PageLoadingProgressIndicator()
}

@Composable
private fun ToolbarActions(model: WeeklyPlanningPeopleListViewModel) {
    // The click goes to the same people-list view model instance that
    // WeeklyPlanningSearchablePeopleList receives.
    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = { model.onSearchEnabled() },
            ),
        )
    )
}
