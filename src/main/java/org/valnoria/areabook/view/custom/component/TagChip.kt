/*
 * Builds a read-only Material chip for one TagInfo. The constructor turns off checking, ellipsizes
 * long text at its end and drops the minimum touch-target padding. It then calls bindTag, which
 * sets the tag's display text and the chip text and background colors and disables clicking and
 * the close icon.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.TextUtils
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

class TagChip(context: Context, tag: TagInfo) : Chip(context) {

    init {
        isCheckable = false
        setEllipsize(TextUtils.TruncateAt.END)
        setEnsureMinTouchTargetSize(false)
        setCloseIconTintResource(R.color.gray20)

        bindTag(tag)
    }

    private fun bindTag(tag: TagInfo) {
        this.text = tag.displayString
        this.setTextColor(R.color.chip_text.toColorInt(context))
        this.chipBackgroundColor = R.color.chip_background.toColorStateList(context)
        this.isClickable = false
        this.isCloseIconVisible = false
    }
}
