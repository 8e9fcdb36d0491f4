/*
 * Shows the soft keyboard for a view. The constructor checks that the view can take focus and
 * focuses it. It then walks the view's context to the hosting Activity and gets the
 * InputMethodManager, throwing IllegalStateException if any step fails. Each run() gives up,
 * reposts itself on the view's message queue, or succeeds. There is no cap on retries, and the
 * counter only feeds the log.
 */
package org.valnoria.areabook.core.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.valnoria.areabook.core.logs.Logs

/**
 * Focuses [targetView] and keeps reposting itself until the input method shows the soft keyboard.
 */
class ShowSoftKeyboard(private val targetView: View) : Runnable {
    private val activity: Activity
    private val imm: InputMethodManager
    private var count = 1

    init {
        if (!(targetView.isFocusable && targetView.isFocusableInTouchMode))
            throw IllegalStateException("targetView is not focusable")
        if (!targetView.requestFocus())
            throw IllegalStateException("targetView cannot be focused")
        activity = findActivity(targetView.context)
            ?: throw IllegalStateException("can't find activity for targetView")
        imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            ?: throw IllegalStateException("InputMethodManager not found")
    }

    /**
     * Unwraps ContextWrapper layers through baseContext; a context that is neither an Activity nor
     * a wrapper ends the search with null.
     */
    private fun findActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity)
                return ctx
            if (ctx !is ContextWrapper)
                return null
            ctx = ctx.baseContext
        }
        return null
    }

    private fun postpone() {
        Logs.d("retrying", null)
        targetView.post(this)
    }

    override fun run() {
        Logs.d("try ${count++}", null)
        // Stops without retrying once the activity is going away or focus has left the view.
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
        Logs.d("done", null)
    }
}
