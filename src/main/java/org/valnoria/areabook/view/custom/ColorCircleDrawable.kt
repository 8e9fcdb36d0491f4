package org.valnoria.areabook.view.custom

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * A circle filled with one colour, the background of badges and timeline dots.
 */
class ColorCircleDrawable(@ColorInt color: Int) : GradientDrawable() {

    init {
        shape = OVAL
        setColor(color)
    }
}
