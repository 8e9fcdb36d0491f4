/*
 * Masks the PIN with one bullet per digit. When the PIN has grown, the newest digit shows for 1.5
 * seconds before it is masked too. A shorter or unchanged PIN is masked at once.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun updateMaskedPin(
    pin: MutableState<String>,
    maskedPin: MutableState<String>,
) {
    if (pin.value.length <= maskedPin.value.length) {
        maskedPin.value = "\u2022".repeat(pin.value.length)
    } else {
        // briefly show the newly entered digit before masking it as well
        maskedPin.value =
            "\u2022".repeat(pin.value.length - 1) + pin.value.last()
        delay(1500)
        maskedPin.value = "\u2022".repeat(pin.value.length)
    }
}
