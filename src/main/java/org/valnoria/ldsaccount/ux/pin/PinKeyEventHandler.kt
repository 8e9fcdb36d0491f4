/*
 * Turns hardware key events into PIN pad actions: digit keys on the main row or number pad call
 * onDigitClick with their value, Delete or Backspace calls onDeleteClick, and Enter calls
 * onEnterClick. Each action fires on key up, and the Boolean result tells Compose whether the
 * event was consumed.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

internal class PinKeyEventHandler(
    private val onDigitClick: (Int) -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onEnterClick: () -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val keyEvent = event.nativeKeyEvent
        val keyEventType = event.type
        // The key is rebuilt from the platform key code, so main-row and number-pad keys are
        // distinct Key values, which is why each case lists both.
        val key = Key(keyEvent.keyCode)

        if (keyEventType == KeyEventType.KeyDown && (key == Key.Enter || key == Key.NumPadEnter)) {
            // consume the key down so the enter is handled once when the key goes up
            return true
        }
        if (keyEventType == KeyEventType.KeyUp) {
            when (key) {
                Key.Zero, Key.NumPad0 -> onDigitClick(0)
                Key.One, Key.NumPad1 -> onDigitClick(1)
                Key.Two, Key.NumPad2 -> onDigitClick(2)
                Key.Three, Key.NumPad3 -> onDigitClick(3)
                Key.Four, Key.NumPad4 -> onDigitClick(4)
                Key.Five, Key.NumPad5 -> onDigitClick(5)
                Key.Six, Key.NumPad6 -> onDigitClick(6)
                Key.Seven, Key.NumPad7 -> onDigitClick(7)
                Key.Eight, Key.NumPad8 -> onDigitClick(8)
                Key.Nine, Key.NumPad9 -> onDigitClick(9)
                Key.Delete, Key.Backspace -> onDeleteClick()
                Key.Enter, Key.NumPadEnter -> onEnterClick()
                else -> return false
            }
            return true
        }
        // Key-down events for keys other than Enter land here unconsumed, so each digit or delete
        // acts only once, on release.
        return false
    }
}
