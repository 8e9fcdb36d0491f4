/*
 * Builds the weekly-planning screen for part-member households. The public composable puts the
 * content inside the drawer scaffold, with a fixed title and a search action in the toolbar. The
 * content waits until the screen view model's people flow emits a non-null list. It then passes
 * those people and the filter settings to the shared searchable people list, with the type fixed
 * to PartMemberHouseHolds. The screen view model supplies the data. The people-list view model
 * handles search, removal and its own dialogs, and the person item view model is only passed
 * through.
 */
package org.valnoria.areabook.feature.weeklyplanning.partmemberhouseholds

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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

@Composable
fun WeeklyPlanningPartMemberHouseholdsScreen(
    viewModel: WeeklyPlanningPartMemberHouseholdsViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold gets both the screen and drawer view models and the
    // WEEKLY_PLANNING_PART_MEMBER_HOUSEHOLDS screen value. The toolbar search action is wired to
    // the people-list view model, not the screen one.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_PART_MEMBER_HOUSEHOLDS,
        screenContent = { ScreenContent(
            model = viewModel,
            weeklyPlanningPeopleListViewModel = weeklyPlanningPeopleListViewModel,
            personItemViewModel = personItemViewModel,
        ) },
        title = { Text(text = stringResource(R.string.my_part_member_households)) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: WeeklyPlanningPartMemberHouseholdsViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both dialog handlers are placed before the loading check below, so dialogs from either view
    // model can still show while the list is loading.
    DialogHandler(model)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    // A null value means the people are not loaded yet. The spinner is shown and the function
    // returns early, skipping the list, until recomposition brings a non-null value.
    val people = model.peopleFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        return
    }
    val filterSettings = model.filterSettingsFlow.collectAsStateWithLifecycle().value
    // The type never changes here. Its predefinedGroupId drives both the per-person removal and
    // the floating action button.
    val selectedPeopleType = WeeklyPlanningPeopleType.PartMemberHouseHolds

    // loadingPeopleAfterTypeChange is always false because this screen has no type switch.
    WeeklyPlanningSearchablePeopleList(
        viewModel = weeklyPlanningPeopleListViewModel,
        personItemViewModel = personItemViewModel,
        people = people,
        filterSettings = filterSettings,
        loadingPeopleAfterTypeChange = false,
        type = selectedPeopleType,
        topContent = {
            InfoMessage(
                text = stringResource(id = R.string.group_based_weekly_planning_section_info, selectedPeopleType.displayName),
            )
        },
        personBottomContent = { person ->
            val personItemOnRemovePersonFromListClick = remember(weeklyPlanningPeopleListViewModel, person) { {
                // The remember is keyed on the view model and the person, so each row keeps the
                // same click lambda across recompositions until either key changes.
                weeklyPlanningPeopleListViewModel.onRemovePersonFromListClicked(person, selectedPeopleType.predefinedGroupId!!)
            } }

            TextButton(
                onClick = personItemOnRemovePersonFromListClick,
                modifier = Modifier.padding(start = sideGutterForButton)
            ) {
                Text(text = stringResource(id = R.string.remove_from_list))
            }
        },
        floatingActionButtonPredefinedGroupId = selectedPeopleType.predefinedGroupId,
    )
}

/**
 * A single search icon calls onSearchEnabled on the people-list view model. It is remembered per
 * model, so the onClick stays the same between recompositions.
 */
@Composable
private fun ToolbarActions(model: WeeklyPlanningPeopleListViewModel) {
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Filled.Search,
                contentDescription = stringResource(R.string.search),
                onClick = remember(model) { { model.onSearchEnabled() } },
            )
        )
    )
}
