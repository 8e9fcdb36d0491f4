/*
 * Shows the weekly planning screen for the prospective elders group inside the app's drawer
 * scaffold. The screen view model supplies the people and filter settings. The shared people-list
 * view model handles search, removal and its own dialogs. Until the people flow emits a non-null
 * list, only a loading indicator is drawn. After that, the list is shown with an info message on
 * top, a remove button under each person, and a floating action button tied to the type's
 * predefined group.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.displayName
import org.valnoria.areabook.feature.weeklyplanning.predefinedGroupId
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

/**
 * Entry composable; it passes the three list-related view models down to the content and gives the
 * toolbar only the list view model.
 */
@Composable
fun WeeklyPlanningProspectiveEldersScreen(
    viewModel: WeeklyPlanningProspectiveEldersViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold receives the screen view model and the drawer view model, so the drawer and the
    // navigation entry for this screen stay in step with the rest of the app.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_PROSPECTIVE_ELDERS,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(text = WeeklyPlanningPeopleType.ProspectiveElders.displayName) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningProspectiveEldersViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both dialog handlers run before the null check, so dialogs from either view model can still
    // appear while the people are loading.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    // Null means the people are not loaded yet. An empty list is not null, so it still goes on to
    // the searchable list.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value
    if (people == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Filter settings are collected only once people exist, because the loading branch returns
    // early.
    val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    // The type is fixed, which is why the list is told no reload follows a type change.
    val selectedPeopleType = WeeklyPlanningPeopleType.ProspectiveElders

    WeeklyPlanningSearchablePeopleList(
        viewModel = weeklyPlanningPeopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = people,
        filterSettings = filterSettings,
        loadingPeopleAfterTypeChange = false,
        type = selectedPeopleType,
        topContent = {
            InfoMessage(
                stringResource(
                    R.string.group_based_weekly_planning_section_info,
                    selectedPeopleType.displayName,
                )
            )
        },
        personBottomContent = { person ->
            TextButton(
                onClick = remember(weeklyPlanningPeopleListViewModel, person) {
                    {
                        // The non-null assertion needs ProspectiveElders to have a predefined
                        // group id. If it were null, tapping remove would throw instead of
                        // removing the person.
                        weeklyPlanningPeopleListViewModel
                            .onRemovePersonFromListClicked(
                                person = person,
                                predefinedGroupId = selectedPeopleType.predefinedGroupId!!,
                            )
                    }
                },
                modifier = Modifier.padding(start = sideGutterForButton),
            ) {
                Text(text = stringResource(R.string.remove))
            }
        },
        floatingActionButtonPredefinedGroupId = selectedPeopleType.predefinedGroupId,
    )
}

@Composable
private fun ToolbarActions(
    viewModel: WeeklyPlanningPeopleListViewModel,
) {
    // A single search icon is shown. Its click lambda is remembered per view model, so
    // recomposition reuses it rather than building a new one.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = remember(viewModel) { { viewModel.onSearchEnabled() } }
            ),
        ),
    )
}
