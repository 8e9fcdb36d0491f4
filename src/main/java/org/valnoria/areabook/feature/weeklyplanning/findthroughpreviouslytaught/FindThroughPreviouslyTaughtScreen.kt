/*
 * Builds a weekly-planning screen that lists people filtered by a chosen type, inside a drawer
 * scaffold with a search action in the toolbar. The entry composable hands its view models to the
 * scaffold, which renders ScreenContent. ScreenContent shows dialogs from both view models, shows
 * a loading indicator until peopleFlow has a value, and then shows PeopleList. PeopleList passes
 * the people, filter settings and the type-change loading flag into the shared searchable list,
 * with a type dropdown on top. Picking a dropdown entry writes filterTypeFlow, whose new value
 * comes back down as the type parameter.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

/**
 * The same weeklyPlanningPeopleListViewModel instance goes to both the toolbar and the content, so
 * the search button acts on the list that is shown.
 */
@Composable
internal fun FindThroughPreviouslyTaughtScreen(
    viewModel: FindThroughPreviouslyTaughtViewModel,
    drawerViewModel: DrawerViewModel,
    personItemViewModel: PersonItemViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_FIND_THROUGH_PREVIOUSLY_TAUGHT,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(stringResource(R.string.find_through_previously_taught)) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ToolbarActions(model: WeeklyPlanningPeopleListViewModel) {
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = remember(model) { { model.onSearchEnabled() } },
            )
        )
    )
}

@Composable
private fun ScreenContent(
    viewModel: FindThroughPreviouslyTaughtViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both handlers run before the null check, so dialogs can still appear while people are
    // loading.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    // Null means nothing to show yet: the indicator is drawn and the rest of this composition is
    // skipped.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value

    if (people == null) {
        PageLoadingProgressIndicator()
        return
    }

    PeopleList(
        viewModel = viewModel,
        personItemViewModel = personItemViewModel,
        weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
        type = viewModel.filterTypeFlow.collectAsStateWithLifecycle().value,
    )
}


@Composable
private fun PeopleList(
    viewModel: FindThroughPreviouslyTaughtViewModel,
    personItemViewModel: PersonItemViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    type: FindThroughPreviouslyTaughtFilterType
) {
    // The elvis returns the indicator's Unit result, so this composable has the same loading
    // fallback if peopleFlow is null.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value
        ?: return PageLoadingProgressIndicator()

    val filterSettings = viewModel.filterSettingsFlow.collectAsStateWithLifecycle().value
    // This flag is separate from people being null; the list receives it together with type.
    val loadingPeopleAfterTypeChange = viewModel.loadingPeopleAfterTypeChangeFlow.collectAsStateWithLifecycle().value

    WeeklyPlanningSearchablePeopleList(
        viewModel = weeklyPlanningPeopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = people,
        filterSettings = filterSettings,
        loadingPeopleAfterTypeChange = loadingPeopleAfterTypeChange,
        type = type,
        topContent = {
            FilterTypeDropdown(
                type = type,
                model = viewModel,
            )
        },
        onAddPlansClicked = remember(viewModel) { viewModel::onAddPlansClicked }
    )
}

@Composable
private fun FilterTypeDropdown(
    type: FindThroughPreviouslyTaughtFilterType,
    model: FindThroughPreviouslyTaughtViewModel,
) {
    // The options come from their own flow, so the offered entries can change without the selected
    // type changing.
    val filterTypeOptions by model.filterTypeOptionsFlow.collectAsStateWithLifecycle()

    // itemSelected is keyed on type so the check is rebuilt when the selection changes. Keyed on
    // nothing, it would keep matching the first type. onItemSelected writes straight to
    // filterTypeFlow, which flows back here as the new type through ScreenContent.
    Dropdown(
        text = type.displayName,
        label = stringResource(R.string.filters),
        items = filterTypeOptions,
        itemSelected = remember(type) { { it == type } },
        itemDisplayName = remember { { it.displayName } },
        onItemSelected = remember(model) { { model.filterTypeFlow.value = it } },
    )
}
