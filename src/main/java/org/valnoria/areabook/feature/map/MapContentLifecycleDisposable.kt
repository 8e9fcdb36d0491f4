/*
 * Detaches a lifecycle observer from its owner when the enclosing DisposableEffect is disposed, so
 * the observer does not outlive the composable.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SaveMapOnExitDisposableEffectObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
