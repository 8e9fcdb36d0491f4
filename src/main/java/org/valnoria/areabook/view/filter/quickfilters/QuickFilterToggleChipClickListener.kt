/*
 * Receives the toggle type of a tapped quick-filter toggle chip.
 */
package org.valnoria.areabook.view.filter.quickfilters

import org.valnoria.areabook.data.dto.filter.FilterToggleType

interface QuickFilterToggleChipClickListener {
	fun onQuickFilterToggleChipClicked(type: FilterToggleType)
}
