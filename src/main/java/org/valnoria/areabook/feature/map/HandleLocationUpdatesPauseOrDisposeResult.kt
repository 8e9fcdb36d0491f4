/*
 * Returned from a resume/pause lifecycle effect, it stops the view model's location updates when
 * the lifecycle pauses or the effect leaves composition.
 */
package org.valnoria.areabook.feature.map

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class HandleLocationUpdatesPauseOrDisposeResult(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: MapViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.stopLocationUpdates()
    }
}
