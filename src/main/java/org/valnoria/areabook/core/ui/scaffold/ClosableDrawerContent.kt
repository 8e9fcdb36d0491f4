/*
 * Wraps DrawerContent in a class whose invoke renders it with the held view model and screen. It
 * passes a callback that closes the held drawer state.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerContent
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

class ClosableDrawerContent(
    private val drawerViewModel: DrawerViewModel,
    private val screen: NavigationScreen,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        DrawerContent(
            drawerViewModel,
            screen,
            {
                // close() suspends while the drawer animates, so the click callback launches it in
                // the held scope.
                scope.launch {
                    // This runs in the held scope, so if that scope is already cancelled the close
                    // does not happen.
                    drawerState.close()
                }
            }
        )
    }
}
