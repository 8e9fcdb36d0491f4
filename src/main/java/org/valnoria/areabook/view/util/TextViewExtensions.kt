/*
 * Helpers for TextViews that may be null: set text or hide the view when there is nothing to show,
 * and tint the compound drawables.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

fun TextView?.setTextOrHide(text: CharSequence?) {
    // Text made only of whitespace also hides the view, and a null receiver makes the whole call a
    // no-op.
    if (text.isNullOrBlank()) {
        this?.hide()
    } else {
        this?.text = text
        this?.show()
    }
}

fun TextView?.setCompoundDrawableColor(@ColorRes colorResId: Int, context: Context) {
    this.setCompoundDrawableColor(colorResId.toColorInt(context))
}

fun TextView?.setCompoundDrawableColor(@ColorInt colorIntId: Int) {
    // Drawables from both the absolute and the relative slots are collected, and mutate() keeps
    // the tint off other users of the same drawable.
    val drawables = (this?.compoundDrawables?.filterNotNull() ?: listOf()) +
            (this?.compoundDrawablesRelative?.filterNotNull() ?: listOf())

    drawables.forEach {
        it.mutate().setTint(colorIntId)
    }
}
