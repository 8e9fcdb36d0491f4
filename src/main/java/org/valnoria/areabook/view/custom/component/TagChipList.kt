/*
 * Shows a list of TagInfo values as a ChipGroup of TagChip views, spaced by the chip_spacing
 * dimension in either constructor.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.TagInfo

/**
 * Used for displaying a simple read-only list of tags
 */
class TagChipList : ChipGroup {

    constructor(context: Context) : super(context) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    fun bindTags(tags: List<TagInfo>) {
        // Clearing first makes each call replace the shown chips rather than append to them. An
        // empty list leaves the group empty.
        removeAllViews()

        tags.forEach { tag -> addView(TagChip(context, tag)) }
    }
}
