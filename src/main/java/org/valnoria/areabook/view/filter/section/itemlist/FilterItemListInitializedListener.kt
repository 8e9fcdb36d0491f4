/*
 * Declares one callback that passes a section type and three aggregate check-state flags.
 */
package org.valnoria.areabook.view.filter.section.itemlist

import org.valnoria.areabook.data.dto.filter.FilterSectionType

interface FilterItemListInitializedListener {
    fun onFilterItemListInitialized(type : FilterSectionType, allChecked : Boolean, anyChecked : Boolean, allUncheckedOrDisabled : Boolean)
}
