package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

// Wraps the goal screen in the child drawer scaffold and supplies its content and title.
@Composable
fun WeeklyPlanningKeyIndicatorGoalScreen(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The weekly planning and person item view models reach only the content lambda; the title
    // reads just this screen's view model, and the screen is identified as
    // WEEKLY_PLANNING_KEY_INDICATOR_GOAL.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.WEEKLY_PLANNING_KEY_INDICATOR_GOAL,
        { ScreenContent(viewModel, weeklyPlanningViewModel, personItemViewModel) },
        title = { TitleContent(viewModel) },
    )
}
