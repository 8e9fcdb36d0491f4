/*
 * Receives the section type of a tapped quick-filter section chip.
 */
package org.valnoria.areabook.view.filter.quickfilters

import org.valnoria.areabook.data.dto.filter.FilterSectionType

interface QuickFilterSectionChipClickListener {
	fun onQuickFilterSectionChipClicked(type: FilterSectionType)
}
