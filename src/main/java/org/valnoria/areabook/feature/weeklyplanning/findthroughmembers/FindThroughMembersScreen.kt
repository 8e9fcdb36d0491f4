/*
 * Shows the weekly-planning "find through members" screen inside a child-drawer scaffold. The
 * screen's view model supplies the people flow, the filter settings, a loading flag for type
 * changes and the add-plans handler. The shared people-list view model handles search, dialogs and
 * removing a person from the list. Until the people flow emits a non-null value, a progress
 * indicator is shown. After that, a searchable list appears with a remove button under each
 * person. The toolbar's single search icon turns on search in the same people-list view model that
 * the list reads.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers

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
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.weeklyplanning.FindThroughMembers
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

@Composable
fun FindThroughMembersScreen(
    viewModel: FindThroughMembersViewModel,
    drawerViewModel: DrawerViewModel,
    personItemViewModel: PersonItemViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel
) {
    // The scaffold gets no floating action button of its own; the list below is given a predefined
    // group id for that purpose.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.WEEKLY_PLANNING_FIND_THROUGH_MEMBERS,
        screenContent = {
            ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel)
        },
        actions = {
            ToolbarActions(weeklyPlanningPeopleListViewModel)
        },
        fab = null
    )
}

@Composable
private fun ScreenContent(
    viewModel: FindThroughMembersViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel
) {
    // Dialog handlers for both view models are hosted here, so dialogs raised by either one appear
    // while this content is composed.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value

    when {
        // Null means the flow has not delivered people yet; an empty list is non-null and goes to
        // the list, not the spinner.
        people == null -> PageLoadingProgressIndicator()
        else -> PeopleList(viewModel, personItemViewModel, weeklyPlanningPeopleListViewModel)
    }
}

@Composable
private fun PeopleList(
    viewModel: FindThroughMembersViewModel,
    personItemViewModel: PersonItemViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel
) {
    // The flow is collected again here instead of being passed in, and the repeated null check
    // lets people be used as non-null in the else branch.
    val people = viewModel.peopleFlow.collectAsStateWithLifecycle().value

    when {
        people == null -> PageLoadingProgressIndicator()
        else -> {
            // This flag is handed to the list so it can show loading while people are reloaded
            // after a type change, even though an earlier list already exists.
            val loadingPageData =
                viewModel.loadingPeopleAfterTypeChangeFlow.collectAsStateWithLifecycle().value

            // The search state in weeklyPlanningPeopleListViewModel is shared with ToolbarActions,
            // which is how the toolbar icon reaches this list.
            WeeklyPlanningSearchablePeopleList(
                viewModel = weeklyPlanningPeopleListViewModel,
                personItemViewModel = personItemViewModel,
                people = people,
                filterSettings = viewModel.filterSettings,
                loadingPeopleAfterTypeChange = loadingPageData,
                type = FindThroughMembers,
                personBottomContent = { person ->
                    TextButton(
                        onClick = remember(weeklyPlanningPeopleListViewModel, person) {
                            {
                                // The list type id here must stay equal to
                                // floatingActionButtonPredefinedGroupId below, so a removal applies to the same
                                // list this screen shows.
                                weeklyPlanningPeopleListViewModel.onRemovePersonFromListClicked(
                                    person,
                                    24L
                                )
                            }
                        },
                        modifier = Modifier.padding(horizontal = sideGutterForButton),
                    ) {
                        // Each listed person gets this button, and its click handler is remembered
                        // per view model and person.
                        Text(stringResource(R.string.remove_from_list))
                    }
                },
                floatingActionButtonPredefinedGroupId = 24L,
                onAddPlansClicked = remember(viewModel) {
                    // The method reference is remembered with viewModel as the key, so the list
                    // receives the same lambda instance across recompositions unless the view
                    // model changes.
                    viewModel::onAddPlansClicked
                }
            )
        }
    }
}

@Composable
private fun ToolbarActions(
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel
) {
    // The toolbar has one entry, the search icon.
    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                onClick = remember(weeklyPlanningPeopleListViewModel) {
                    {
                        // This only enables search; showing the search field is left to the list,
                        // which reads the same view model.
                        weeklyPlanningPeopleListViewModel.onSearchEnabled()
                    }
                }
            )
        )
    )
}
