/*
 * Base chip shared by the quick-filter toggle and section chips, styling itself once at
 * construction. It is never checkable, so a tap does not change its own state, and its colours
 * depend only on the isDefault flag.
 */
package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList

abstract class QuickFilterChip(context: Context, isDefault: Boolean) : Chip(context) {

	init {
		isCheckable = false
		handleBackgroundColor(isDefault)
		makeClickable()
	}

	private fun handleBackgroundColor(isDefault: Boolean) {
		// A default chip gets the text colour on the neutral chip background. Any other chip gets
		// the accent background with on-accent text.
		val backgroundColor = if (isDefault) {
			setTextColor(R.color.text.toColorInt(context))
			R.color.quick_filter_chip_background.toColorStateList(context)
		} else {
			setTextColor(R.color.color_on_accent.toColorInt(context))
			R.color.accent.toColorStateList(context)
		}
		chipBackgroundColor = backgroundColor
	}

}
