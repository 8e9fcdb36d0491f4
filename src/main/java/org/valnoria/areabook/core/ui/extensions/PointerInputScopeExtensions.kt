/*
 * Pointer-input helpers that react to long presses and taps without consuming the events they
 * observe. Each one restarts per gesture through awaitEachGesture: it waits for a first down, then
 * for either a long press or a release. A null result, meaning cancellation, skips the callback.
 */
package org.valnoria.areabook.core.ui.extensions

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.actionOnLongPressWithoutConsuming(onLongPress: () -> Unit) {
    awaitEachGesture {
        // With requireUnconsumed = false, a down that another handler already consumed still
        // starts the long-press wait.
        val down = awaitFirstDown(requireUnconsumed = false)
        val longPress = awaitLongPressOrCancellation(down.id)
        if (longPress != null) {
            onLongPress()
        }
    }
}

suspend fun PointerInputScope.actionOnTapWithoutConsuming(
    onUpEvent: (Offset) -> Unit
) {
    awaitEachGesture {
        // Listen in the initial pass so children still receive the events
        val pass = PointerEventPass.Initial
        awaitFirstDown(pass = pass)
        // This returns null if the pointer is cancelled or leaves bounds, so onUpEvent fires only
        // on a real release and gets its position.
        val upEvent = waitForUpOrCancellation(pass = pass)
        if (upEvent != null) {
            onUpEvent(upEvent.position)
        }
    }
}
