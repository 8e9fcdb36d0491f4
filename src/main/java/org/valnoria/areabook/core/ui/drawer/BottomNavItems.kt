/*
 * Fills a navigation bar row with one of two fixed sets of items, chosen from the view model's
 * mission-choice, leader and pros-area state. Each item marks itself selected by comparing the
 * passed screen to its own NavigationScreen value, and sends clicks to a matching view-model
 * handler. All items use the caller's colors, and the second set ends with the sync item built
 * elsewhere in this package.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PersonOutline
import androidx.compose.material.icons.rounded.Timeline
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.R

/**
 * The RowScope receiver means this can only be called from a row's content, such as a navigation
 * bar, where each item takes its share of the row's width.
 */
@Composable
internal fun RowScope.BottomNavItems(viewModel: DrawerViewModel, screen: NavigationScreen, iconColors: NavigationBarItemColors) {
    // Users who can pick a mission or lead, and have no pros area, get the mission-level items
    if ((viewModel.userCanChooseMission || viewModel.isUserLeader) && viewModel.prosAreaId == null) {
        // This is the mission-level set of three items. Each uses one rounded icon whatever the
        // selection, so the icon itself never changes when the item is selected. The click lambda
        // is wrapped in remember keyed on the view model, so recomposition reuses the same lambda
        // until a different view model is passed.
        NavigationBarItem(
            selected = screen == NavigationScreen.MISSIONARIES,
            onClick = remember(viewModel) { { viewModel.onMissionariesBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.Groups,
                    contentDescription = stringResource(R.string.Missionaries)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        NavigationBarItem(
            selected = screen == NavigationScreen.INSIGHTS,
            onClick = remember(viewModel) { { viewModel.onInsightsBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.Timeline,
                    contentDescription = stringResource(R.string.Insights)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        // No label is supplied and alwaysShowLabel is false, so each item shows only its icon, and
        // contentDescription is the only text that accessibility services get.
        NavigationBarItem(
            selected = screen == NavigationScreen.TRAINING_MODE_INFO,
            onClick = remember(viewModel) { { viewModel.onTrainingModeBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.AutoStories,
                    contentDescription = stringResource(R.string.training)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
    } else {
        // This branch runs when the user can neither choose a mission nor lead, or when a pros
        // area id is set. For example, a leader with a pros area lands here. Unlike the mission
        // set, these items switch between a filled rounded icon when selected and an outlined one
        // otherwise.
        NavigationBarItem(
            selected = screen == NavigationScreen.HOME,
            onClick = remember(viewModel) { { viewModel.onHomeBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = if (screen == NavigationScreen.HOME) Icons.Rounded.Home else Icons.Outlined.Home,
                    contentDescription = stringResource(R.string.home),
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        NavigationBarItem(
            selected = screen == NavigationScreen.CALENDAR,
            onClick = remember(viewModel) { { viewModel.onCalendarBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = if (screen == NavigationScreen.CALENDAR) Icons.Rounded.Event else Icons.Outlined.Event,
                    contentDescription = stringResource(R.string.calendar)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        // The people item takes both of its icons from the rounded set, and uses PersonOutline as
        // the unselected form.
        NavigationBarItem(
            selected = screen == NavigationScreen.PEOPLE_LIST,
            onClick = remember(viewModel) { { viewModel.onPeopleBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = if (screen == NavigationScreen.PEOPLE_LIST) Icons.Rounded.Person else Icons.Rounded.PersonOutline,
                    contentDescription = stringResource(R.string.people)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        NavigationBarItem(
            selected = screen == NavigationScreen.MAP,
            onClick = remember(viewModel) { { viewModel.onMapBottomNavButtonClicked() } },
            icon = {
                Icon(
                    imageVector = if (screen == NavigationScreen.MAP) Icons.Rounded.Map else Icons.Outlined.Map,
                    contentDescription = stringResource(R.string.map)
                )
            },
            enabled = false,
            alwaysShowLabel = false,
            colors = iconColors
        )
        // Only this branch adds the sync item. It gets the same screen, view model and colors as
        // the items above.
        SyncNavItem(screen, viewModel, iconColors)
    }
}
