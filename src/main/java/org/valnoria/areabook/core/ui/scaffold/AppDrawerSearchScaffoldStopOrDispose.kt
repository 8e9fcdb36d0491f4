/*
 * Acts as a lifecycle stop-or-dispose result: when the lifecycle stops or the effect leaves
 * composition, it tells the drawer view model that its view has stopped.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

class AppDrawerSearchScaffoldStopOrDispose(
    private val scope: LifecycleStartStopEffectScope,
    private val drawerViewModel: DrawerViewModel,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        drawerViewModel.onViewStopped()
    }
}
