/*
 * Builds a display-only chip from a PersonAvailabilityChipInfo. The init block turns off checking,
 * clicking and the close icon, then bindInfo copies the text and applies the chip text and
 * background colors.
 */
package org.valnoria.areabook.view.people.availability

import android.content.Context
import android.text.TextUtils
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

class PersonAvailabilityChip(context: Context, info: PersonAvailabilityChipInfo): Chip(context) {

    init {
        isCheckable = false
        isClickable = false
        isCloseIconVisible = false
        // Keeps the chip at its drawn size rather than padding it out to the minimum touch target.
        setEnsureMinTouchTargetSize(false)
        ellipsize = TextUtils.TruncateAt.MIDDLE
        setCloseIconTintResource(R.color.gray20)

        bindInfo(info)
    }

    private fun bindInfo(info: PersonAvailabilityChipInfo) {
        text = info.text
        val context = context
        setTextColor(R.color.chip_text.toColorInt(context))
        chipBackgroundColor = R.color.chip_background.toColorStateList(context)
    }

}
