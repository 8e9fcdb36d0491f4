/*
 * A ChipGroup that applies the chip_spacing dimension in both constructors, so it is spaced the
 * same whether built in code or inflated from a layout.
 */
package org.valnoria.areabook.view.people.availability

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R

class PersonAvailabilityChipList : ChipGroup {

    constructor(context: Context) : super(context) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    @Suppress("unused")
    fun bindPersonAvailabilityChipInfos(infos: List<PersonAvailabilityChipInfo>) {
        // Clearing first makes each call replace the chips instead of adding to them; an empty
        // list leaves the group empty.
        removeAllViews()
        infos.forEach {
            addView(PersonAvailabilityChip(context, it))
        }
    }

}
