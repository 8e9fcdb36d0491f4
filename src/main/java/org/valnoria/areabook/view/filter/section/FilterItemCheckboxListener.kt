/*
 * Callback fired after a single filter item's checked state has been changed through its checkbox.
 */
package org.valnoria.areabook.view.filter.section

import org.valnoria.areabook.view.filter.item.FilterItem

interface FilterItemCheckboxListener {
    fun onFilterItemCheckboxClicked(item: FilterItem)
}
