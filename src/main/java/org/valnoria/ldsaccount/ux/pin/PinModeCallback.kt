/*
 * Binds a fixed PIN mode to a callback and exposes the pair as a no-argument function.
 */
package org.valnoria.ldsaccount.ux.pin

import org.valnoria.ldsaccount.model.pin.PinMode

internal class PinModeCallback(
    val callback: (PinMode) -> Unit,
    val pinMode: PinMode
) : Function0<Unit> {
    override fun invoke() {
        callback(pinMode)
    }

}
