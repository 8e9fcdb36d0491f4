/*
 * Captures a status flow and a PIN state so that a composable call can pass both to PinStatusText.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.model.pin.PinState

internal class PinScreenLambda8(
    val _pinStatus: StateFlow<PinStatus?>,
    val pinStatus: PinState
) {
    @Composable
    operator fun invoke() {
        PinStatusText(
            _pinStatus,
            pinStatus
        )
    }
}
