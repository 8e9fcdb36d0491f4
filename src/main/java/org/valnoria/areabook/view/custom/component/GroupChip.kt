/*
 * Shows one CustomGroup as a non-checkable Material chip with the group's name and the chip text
 * and background colors. A non-editable chip is made clickable. An editable chip is not clickable,
 * and it shows a gray close icon only when it is also removable; that icon reports the chip and
 * its group to groupChipRemovedListener.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.TextUtils
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

class GroupChip(
    context: Context,
    customGroup: CustomGroup,
    private val isEditable: Boolean,
    private val isRemovable: Boolean
) : Chip(context) {

    /**
     * Read only when the close icon is clicked, so it can be assigned after construction; while it
     * is null, close clicks do nothing.
     */
    var groupChipRemovedListener: GroupChipRemovedListener? = null

    init {
        isCheckable = false
        setEnsureMinTouchTargetSize(false)
        ellipsize = TextUtils.TruncateAt.END
        setCloseIconTintResource(R.color.gray20)

        bindGroup(customGroup)
    }

    private fun bindGroup(customGroup: CustomGroup) {
        text = customGroup.name
        setTextColor(R.color.chip_text.toColorInt(context))
        chipBackgroundColor = R.color.chip_background.toColorStateList(context)

        if (isEditable) {
            isClickable = false
        }
        else {
            makeClickable()
        }

        if (isEditable && isRemovable) {
            isCloseIconVisible = true
            setOnCloseIconClickListener {
                groupChipRemovedListener?.onGroupChipRemoved(this, customGroup)
            }
        }
        else {
            isCloseIconVisible = false
            setOnCloseIconClickListener(null)
        }
    }

}
