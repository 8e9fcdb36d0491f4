/*
 * Horizontal bar with a funnel icon and a chip list, built from an inflated layout. Callers set
 * the three listener properties, then call bindQuickFilters to turn each item into a toggle chip
 * or a section chip. The funnel icon's look is switched between outline and filled by separate
 * calls.
 */
package org.valnoria.areabook.view.filter.quickfilters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewQuickFiltersBinding

class QuickFiltersView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

	private val binding: ViewQuickFiltersBinding = ViewQuickFiltersBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		// The listener property is read at tap time, so it may be set after construction.
		binding.quickFiltersFilterIconImageView.setOnClickListener {
			quickFiltersListener?.onQuickFiltersFilterIconClicked()
		}
	}

	var quickFiltersListener: QuickFiltersListener? = null
	/**
	 * Chips copy this listener and the toggle one when they are built. Set both before
	 * bindQuickFilters, since later changes don't reach chips already shown.
	 */
	var quickFilterSectionChipClickListener: QuickFilterSectionChipClickListener? = null
	var quickFilterToggleChipClickListener: QuickFilterToggleChipClickListener? = null

	fun bindQuickFilters(items: List<QuickFilterItem>) {

		val chipList = items.map {
			// With both types set, the toggle wins. With both null, the !! below throws a
			// NullPointerException.
			if (it.filterToggleType != null) {
				QuickFilterToggleChip(context, it.filterToggleType, it.isDefault, quickFilterToggleChipClickListener)
			} else {
				QuickFilterSectionChip(context, it.filterSectionType!!, it.isDefault, quickFilterSectionChipClickListener)
			}
		}

		binding.quickFilterChipList.bindChips(chipList)
	}

	/**
	 * This and useFilledFilterIcon each set a funnel drawable on the same icon view, so the last
	 * call decides which one is shown.
	 */
	fun useOutlineFilterIcon() {
		binding.quickFiltersFilterIconImageView.setImageResource(R.drawable.ic_lds_funnel_24dp)
	}

	fun useFilledFilterIcon() {
		binding.quickFiltersFilterIconImageView.setImageResource(R.drawable.ic_lds_funnel_filled_24dp)
	}

}
