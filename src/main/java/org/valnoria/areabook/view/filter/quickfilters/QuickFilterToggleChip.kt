/*
 * Chip for an on/off filter toggle that shows the type's display name. It reports its type to the
 * optional listener when tapped.
 */
package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.view.filter.displayName

class QuickFilterToggleChip(context: Context, type: FilterToggleType, isDefault: Boolean, listener: QuickFilterToggleChipClickListener?) : QuickFilterChip(context, isDefault) {

	init {
		isCloseIconVisible = false
		setEnsureMinTouchTargetSize(false)
		// The close icon is hidden and has no handler, so only a tap on the chip body reports.
		setOnCloseIconClickListener(null)
		text = type.displayName
		setOnClickListener {
			listener?.onQuickFilterToggleChipClicked(type)
		}
	}

}
