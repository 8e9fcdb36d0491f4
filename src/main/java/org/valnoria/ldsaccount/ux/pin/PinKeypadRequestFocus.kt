/*
 * Wraps a focus requester in a suspend call that requests focus.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.ui.focus.FocusRequester

internal class PinKeypadRequestFocus(
    val focusRequester: FocusRequester
) {

    suspend fun invoke() {
        focusRequester.requestFocus()
    }
}
