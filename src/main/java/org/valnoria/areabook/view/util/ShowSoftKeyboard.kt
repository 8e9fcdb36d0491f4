/*
 * Shows the soft keyboard for one view by posting itself to that view's queue until the
 * InputMethodManager accepts the request. Construction focuses the view and looks up its Activity
 * and the InputMethodManager, throwing if any of these fails. Each run then gives up, reposts
 * itself or stops once showSoftInput succeeds.
 */
package org.valnoria.areabook.view.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.valnoria.areabook.util.Logs

class ShowSoftKeyboard(private val targetView: View): Runnable {

    /**
     * Attempt number used only in the logs; it starts at 1 and goes up on every run.
     */
    private var count = 1

    /**
     * Kotlin runs this block before the initializers below it, so focus is requested before the
     * Activity is looked up.
     */
    init {
        if (!targetView.isFocusable || !targetView.isFocusableInTouchMode)
            throw IllegalStateException("targetView is not focusable")

        if (!targetView.requestFocus())
            throw IllegalStateException("targetView cannot be focused")
    }

    private val activity = findActivity(targetView.context) ?: throw IllegalStateException("can't find activity for targetView")
    private val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: throw IllegalStateException("InputMethodManager not found")

    override fun run() {
        Logs.d("try ${count++}", null)

        // Once the screen is closing or the view has lost focus, no further retry is posted, which
        // ends the loop.
        if (activity.isFinishing || activity.isDestroyed || !targetView.hasFocus()) {
            Logs.d("gave up", null)
            return
        }

        if (!imm.isActive(targetView)) {
            postpone()
            return
        }

        if (!imm.showSoftInput(targetView, 0)) {
            postpone()
            return
        }

        // soft keyboard is shown, ok
        Logs.d("done", null)
    }

    private fun findActivity(context: Context?): Activity? {
        var ctx = context
        // Unwraps ContextWrapper base contexts until an Activity turns up; any other kind of
        // context ends the search with null.
        while (ctx != null) {
            when (ctx) {
                is Activity -> return ctx
                !is ContextWrapper -> return null
                else -> ctx = ctx.baseContext
            }
        }
        return null
    }

    private fun postpone() {
        Logs.d("retrying", null)
        // Reposting this same instance keeps count across tries.
        targetView.post(this)
    }

}
