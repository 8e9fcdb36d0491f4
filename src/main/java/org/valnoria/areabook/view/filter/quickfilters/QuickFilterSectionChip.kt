/*
 * Chip for a filter section, showing the type's display name plus a dropdown-arrow close icon. Its
 * arrow tint follows the same default/accent split as the base background.
 */
package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.view.filter.displayName

class QuickFilterSectionChip(context: Context, type: FilterSectionType, isDefault: Boolean, listener: QuickFilterSectionChipClickListener?) : QuickFilterChip(context, isDefault) {

	init {
		isCloseIconVisible = true
		setEnsureMinTouchTargetSize(false)
		setCloseIconResource(R.drawable.ic_dropdown_arrow_24dp)
		// The arrow uses on-accent colour in the non-default state so it stays readable on the
		// accent background.
		if (isDefault) {
			setCloseIconTintResource(R.color.quick_filter_chip_arrow)
		} else {
			setCloseIconTintResource(R.color.color_on_accent)
		}
		closeIconStartPadding = 0f
		textEndPadding = 0f
		text = type.displayName
		// The chip body and the arrow icon report the same section type, so either tap gives the
		// same callback.
		setOnClickListener {
			listener?.onQuickFilterSectionChipClicked(type)
		}
		setOnCloseIconClickListener {
			listener?.onQuickFilterSectionChipClicked(type)
		}
	}

}
