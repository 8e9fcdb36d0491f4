/*
 * Adds a View extension that takes focus at once, then shows the soft keyboard.
 */
package org.valnoria.documentedit.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    fun View.showKeyboardAndRequestFocus() {
        requestFocus()
        // The keyboard request runs 200 ms later; if no input method service is returned, the
        // nullable cast gives null and nothing is shown.
        postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.showSoftInput(this, 0)
        }, 200)
    }
}
