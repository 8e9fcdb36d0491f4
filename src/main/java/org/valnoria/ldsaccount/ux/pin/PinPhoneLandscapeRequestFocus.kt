/*
 * Lets callers move focus to a given requester by invoking this object.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.ui.focus.FocusRequester

class PinPhoneLandscapeRequestFocus(private val focusRequester: FocusRequester) {
    suspend operator fun invoke() {
        focusRequester.requestFocus()
    }
}
