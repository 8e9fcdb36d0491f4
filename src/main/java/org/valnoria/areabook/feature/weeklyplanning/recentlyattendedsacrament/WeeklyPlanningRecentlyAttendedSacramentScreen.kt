/*
 * Builds the weekly-planning screen that lists people who recently attended sacrament, inside a
 * drawer scaffold with a search button in the toolbar. The screen's view model supplies the people
 * and filter settings as flows. A separate people-list view model drives the searchable list and
 * is switched into search mode from the toolbar. A loading indicator shows until the people flow
 * holds a non-null list.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament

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
fun WeeklyPlanningRecentlyAttendedSacramentScreen(
    viewModel: WeeklyPlanningRecentlyAttendedSacramentViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The same people-list view model instance goes to both the content and the toolbar actions,
    // so the search click reaches the list that is shown.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_RECENTLY_ATTENDED_SACRAMENT,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(stringResource(R.string.recently_attended_sacrament)) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningRecentlyAttendedSacramentViewModel,
    peopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both view models get a dialog handler, so dialogs raised by either one can appear on this
    // screen.
    DialogHandler(viewModel)
    DialogHandler(peopleListViewModel)

    val peopleList = viewModel.peopleFlow.collectAsStateWithLifecycle().value
    // Null means the people have not loaded yet. An empty list is non-null and still goes on to
    // the list.
    if (peopleList == null) {
        PageLoadingProgressIndicator()
        return
    }

    // This is collected only after the early return, so filter settings are read only once people
    // are loaded.
    val filterSettings = viewModel.filterSettingsFlow.collectAsStateWithLifecycle().value

    WeeklyPlanningSearchablePeopleList(
        viewModel = peopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = peopleList,
        filterSettings = filterSettings,
        loadingPeopleAfterTypeChange = false,
        type = WeeklyPlanningPeopleType.RecentlyAttendedSacrament
    )
}

@Composable
private fun ToolbarActions(
    peopleListViewModel: WeeklyPlanningPeopleListViewModel,
) {
    // The only toolbar action is a search icon that calls onSearchEnabled on the shared
    // people-list view model.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = peopleListViewModel::onSearchEnabled
            ),
        )
    )
}
