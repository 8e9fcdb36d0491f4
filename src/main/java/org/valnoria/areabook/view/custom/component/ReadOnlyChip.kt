/*
 * Builds a display-only Material chip: tapping, checking and the close icon are turned off, and
 * the label gets the app's chip colours.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.TextUtils
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

class ReadOnlyChip(context: Context, label: String) : Chip(context) {

    init {
        isCheckable = false
        isClickable = false
        isCloseIconVisible = false
        // Without this the chip pads itself out to a minimum touch size, which it does not need
        // since it takes no taps.
        setEnsureMinTouchTargetSize(false)
        setOnCloseIconClickListener(null)
        ellipsize = TextUtils.TruncateAt.END

        bindLabel(label)
    }

    private fun bindLabel(label: String) {
        text = label
        setTextColor(R.color.chip_text.toColorInt(context))
        chipBackgroundColor = R.color.chip_background.toColorStateList(context)
    }
}
