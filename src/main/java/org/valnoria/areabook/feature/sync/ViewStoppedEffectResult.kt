/*
 * When the lifecycle stops or the effect is disposed, this result tells the view model that the
 * view stopped through onViewStopped.
 */
package org.valnoria.areabook.feature.sync

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class ViewStoppedEffectResult(
    scope: LifecycleStartStopEffectScope,
    private val viewModel: SyncViewModel,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        viewModel.onViewStopped()
    }

}
