/*
 * A suspending action that closes the captured DrawerState; the call suspends until the drawer's
 * close animation completes.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class AppDrawerScaffoldCloseDrawer(
    internal val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
