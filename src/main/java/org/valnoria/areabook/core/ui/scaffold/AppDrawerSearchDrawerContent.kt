/*
 * Builds the drawer panel for the search layout. It hands DrawerContent the view model, the
 * current screen, and a plain callback that closes the drawer by launching a coroutine in the
 * given scope.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerContent
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

@Composable
private fun AppDrawerSearchDrawerContent(
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    scope: CoroutineScope,
    drawerState: DrawerState,
) {
    // Keying remember on scope and drawerState keeps one callback instance across recompositions.
    // The launch is needed because close is a suspend call.
    val onClose: () -> Unit = remember(scope, drawerState) {
        { scope.launch { drawerState.close() } }
    }
    DrawerContent(
        viewModel = drawerViewModel,
        screen = screen,
        closeDrawer = onClose,
    )
}
