/*
 * Registers a stop-or-dispose callback that tells the drawer view model the view has stopped,
 * whenever the host stops or leaves composition.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

fun LifecycleStartStopEffectScope.AppDrawerScaffoldStopEffect(drawerViewModel: DrawerViewModel): LifecycleStopOrDisposeEffectResult =
    onStopOrDispose { drawerViewModel.onViewStopped() }
