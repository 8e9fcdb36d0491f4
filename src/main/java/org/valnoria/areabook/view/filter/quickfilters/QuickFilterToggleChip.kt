package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.view.filter.getDisplayName

class QuickFilterToggleChip(context: Context, type: FilterToggleType, isDefault: Boolean, listener: QuickFilterToggleChipClickListener?) : QuickFilterChip(context, isDefault) {

	init {
		isCloseIconVisible = false
		isEnsureMinTouchTargetSize = false
		// This chip has no arrow, so only taps on its body report the toggle type.
		setOnCloseIconClickListener(null)
		text = type.getDisplayName()
		setOnClickListener {
			listener?.onQuickFilterToggleChipClicked(type)
		}
	}

}
