/*
 * Lays out CustomGroups as plain clickable chips without close icons and forwards each chip's
 * click, with that chip's group, to groupChipClickedListener.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.CustomGroup

class GroupChipList : ChipGroup {

    var groupChipClickedListener: GroupChipClickedListener? = null

    constructor(context: Context) : super(context) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    /**
     * Replaces the contents rather than appending, because all previous chips are removed first;
     * an empty list leaves no chips.
     */
    fun bindGroups(customGroups: List<CustomGroup>) {
        removeAllViews()

        customGroups.forEach { group ->
            val groupChip = GroupChip(context, group, false, false)
            groupChip.setOnClickListener { groupChipClickedListener?.onGroupChipClicked(group) }
            addView(groupChip)
        }
    }

}
