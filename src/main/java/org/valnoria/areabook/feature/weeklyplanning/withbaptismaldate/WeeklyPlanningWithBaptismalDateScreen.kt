/*
 * Shows the weekly-planning list of people with a baptismal date inside the app's child drawer
 * scaffold, with a toolbar search button. The screen's own view model supplies the people and
 * filter settings. The shared people-list view model drives the list and search. While the people
 * flow still holds null, only a loading indicator is drawn. After that, the list is rendered with
 * the fixed WithBaptismalDate type.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

@Composable
fun WeeklyPlanningWithBaptismalDateScreen(
    viewModel: WeeklyPlanningWithBaptismalDateViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold gets the screen's navigation identity, the body, a title taken from string
    // resources, and the search action. It receives the same view models the body uses.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_WITH_BAPTISMAL_DATE,
        screenContent = {
            ScreenContent(
                viewModel = viewModel,
                weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
                personItemViewModel = personItemViewModel,
            )
        },
        title = {
            Text(text = stringResource(R.string.with_baptismal_date))
        },
        actions = {
            ToolbarActions(model = weeklyPlanningPeopleListViewModel)
        },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningWithBaptismalDateViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both view models can raise dialogs, so each gets its own handler. These are placed before
    // the early return so dialogs still show during loading.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    // A null value means the people are not loaded yet. An empty list is still rendered as a list.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value

    // Returning here skips collecting the filter settings until people arrive.
    if (people == null) {
        PageLoadingProgressIndicator()
        return
    }

    val peopleListFilterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    // The type is always WithBaptismalDate here, and loadingPeopleAfterTypeChange is always false.
    WeeklyPlanningSearchablePeopleList(
        viewModel = weeklyPlanningPeopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = people,
        filterSettings = peopleListFilterSettings,
        loadingPeopleAfterTypeChange = false,
        type = WeeklyPlanningPeopleType.WithBaptismalDate,
    )
}

@Composable
private fun ToolbarActions(
    model: WeeklyPlanningPeopleListViewModel
) {
    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = remember(model) { { model.onSearchEnabled() } }
            ),
        )
    )
}
