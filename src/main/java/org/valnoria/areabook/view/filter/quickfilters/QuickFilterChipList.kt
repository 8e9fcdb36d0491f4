/*
 * Chip group that shows quick-filter chips with the chip spacing dimension, whichever constructor
 * builds it.
 */
package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R

class QuickFilterChipList : ChipGroup {

	constructor(context: Context): super(context) {
		this.setChipSpacingResource(R.dimen.chip_spacing)
	}

	constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
		this.setChipSpacingResource(R.dimen.chip_spacing)
	}

	fun bindChips(chips: List<Chip>) {
		// Old chips are removed first, so each call replaces the group's contents rather than
		// appending. An empty list leaves it empty.
		removeAllViews()
		chips.forEach {
			addView(it)
		}
	}

}
