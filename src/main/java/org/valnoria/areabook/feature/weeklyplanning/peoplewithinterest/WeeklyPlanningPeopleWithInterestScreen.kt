/*
 * Builds the weekly-planning people-with-interest screen inside the app's child drawer scaffold,
 * with a search icon in the toolbar. The content waits for the screen view model's people flow to
 * emit a non-null list, showing a loading indicator until then. It then passes that list and the
 * current filter settings to the shared searchable people list, with the type fixed to people with
 * interest.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest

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
fun WeeklyPlanningPeopleWithInterestScreen(
  viewModel: WeeklyPlanningPeopleWithInterestViewModel,
  drawerViewModel: DrawerViewModel,
  weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
  personItemViewModel: PersonItemViewModel,
) {
  // The same list view model goes to both the content and the toolbar actions, so turning search
  // on from the toolbar reaches the instance the list is drawn with.
  AppChildDrawerScaffold(
    viewModel = viewModel,
    drawerViewModel = drawerViewModel,
    screen = NavigationScreen.WEEKLY_PLANNING_PEOPLE_WITH_INTEREST,
    screenContent = {
      ScreenContent(
        viewModel,
        weeklyPlanningPeopleListViewModel,
        personItemViewModel
      )
    },
    title = { Text(stringResource(R.string.people_with_interest)) },
    actions = {
      ToolbarActions(weeklyPlanningPeopleListViewModel)
    },
  )
}

@Composable
private fun ScreenContent(
  viewModel: WeeklyPlanningPeopleWithInterestViewModel,
  weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
  personItemViewModel: PersonItemViewModel,
) {
  // Both dialog handlers are composed before the null check below, so their dialogs still show
  // while the people list is loading.
  DialogHandler(viewModel)
  DialogHandler(weeklyPlanningPeopleListViewModel)

  // A null value here means the people have not been loaded yet. The early return composes only
  // the progress indicator and skips the filter settings and the list.
  val peopleList = viewModel.peopleFlow.collectAsStateWithLifecycle().value
    ?: run {
      PageLoadingProgressIndicator()
      return
    }
  val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

  WeeklyPlanningSearchablePeopleList(
    viewModel = weeklyPlanningPeopleListViewModel,
    personItemViewModel = personItemViewModel,
    people = peopleList,
    filterSettings = filterSettings,
    loadingPeopleAfterTypeChange = false,
    type = WeeklyPlanningPeopleType.PeopleWithInterest,
  )
}

@Composable
private fun ToolbarActions(
  weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
) {
  // The click handler is remembered per list view model, so recompositions reuse the same function
  // reference unless the view model changes.
  ToolbarMenuItems(
    listOf(
      ToolbarMenuItem.Icon(
        icon = Icons.Default.Search,
        contentDescription = stringResource(R.string.search),
        onClick = remember(weeklyPlanningPeopleListViewModel) { weeklyPlanningPeopleListViewModel::onSearchEnabled }
      )
    )
  )
}
