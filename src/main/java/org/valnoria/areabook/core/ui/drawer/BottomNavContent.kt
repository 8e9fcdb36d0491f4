package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.navigation.NavigationScreen

@Composable
fun BottomNavContent(
    viewModel: DrawerViewModel,
    screen: NavigationScreen,
    modifier: Modifier = Modifier,
) {
    // No bottom navigation until a mission or area has been chosen
    if (viewModel.userCanChooseMission && viewModel.missionId == null || viewModel.isUserMtcMentor && viewModel.prosAreaId == null) {
        // && binds tighter than ||, so either pairing alone hides the bar, and nothing is emitted
        // in its place.
        return
    }

    val colorScheme = MaterialTheme.colorScheme
    val selectedTextColorOverride = colorScheme.primaryContainer
    val selectedIconColorOverride = colorScheme.onPrimaryContainer
    // Only the selected icon and indicator colors are changed; every other state keeps the
    // NavigationBarItemDefaults colors.
    val navigationBarItemColorsOverride = NavigationBarItemDefaults.colors(
        selectedIconColor = selectedIconColorOverride,
        selectedIndicatorColor = selectedTextColorOverride
    )

    Column (
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            ReducedHeightNavigationBar {
                BottomNavItems(viewModel, screen, navigationBarItemColorsOverride)
            }
        }
    )
}

/**
 * Takes the same defaults as NavigationBar, but uses a fixed 48dp row with items aligned to the
 * top and spaced 8dp apart.
 */
@Composable
fun ReducedHeightNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = NavigationBarDefaults.containerColor,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    insets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        modifier = modifier,
    ) {
        // The insets padding comes before height, so the 48dp holds only the items and the system
        // bar inset is added on top of it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(insets)
                    .height(48.dp)
                    .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            content = content,
        )
    }
}

@Composable
internal fun RowScope.SyncNavItem(
    screen: NavigationScreen,
    model: DrawerViewModel,
    navigationBarItemColorsOverride: NavigationBarItemColors,
) {
    val selected = screen == NavigationScreen.SYNC
    NavigationBarItem(
        selected = selected,
        onClick = remember(model) {{
            model.onSyncBottomNavButtonClicked()
        }},
        icon = { SyncNavItemContent(model, selected) },
        label = null,
        colors = navigationBarItemColorsOverride,
        alwaysShowLabel = false,
    )
}
