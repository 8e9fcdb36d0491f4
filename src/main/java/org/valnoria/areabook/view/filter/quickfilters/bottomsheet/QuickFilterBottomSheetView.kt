/*
 * Lists what the presenter needs from its bottom sheet: the section type that selects the item
 * loader, item binding, and setting the select-all and per-item checkbox states.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.filter.item.FilterItem

interface QuickFilterBottomSheetView  {

    val type: FilterSectionType

    fun setFilterAllCheckboxState(type: FilterSectionType, triStateCheckboxState: TriStateCheckboxState)
    fun bindItems(items: List<FilterItem>)
    fun checkAllCheckboxesForFilterType(type: FilterSectionType)
    fun uncheckAllCheckboxesForFilterType(type: FilterSectionType)

}
