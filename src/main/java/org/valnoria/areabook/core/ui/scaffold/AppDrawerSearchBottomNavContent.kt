/*
 * Shows the bottom navigation bar for the drawer search layout. It passes the shared drawer view
 * model and the current screen through unchanged.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.BottomNavContent
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

@Composable
private fun AppDrawerSearchBottomNavContent(
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
) {
    BottomNavContent(
        viewModel = drawerViewModel,
        screen = screen,
    )
}
