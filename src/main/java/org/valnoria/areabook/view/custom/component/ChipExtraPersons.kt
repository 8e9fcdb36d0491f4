/*
 * Builds a small text view showing a given string, styled through a theme wrapper and sized for a
 * frame layout.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.toColorInt

class ChipExtraPersons(context: Context, textValue: String): AppCompatTextView(
    ContextThemeWrapper(context, R.style.label_small_text_style)
) {

    init {
        text = textValue
        setTextColor(R.color.blue20.toColorInt(context))
        // Width wraps the text while height is fixed at 32 dp, converted to pixels; the text is
        // centred vertically within that height.
        layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                32.dpToPx()
            )
        gravity = Gravity.CENTER_VERTICAL
    }
}
