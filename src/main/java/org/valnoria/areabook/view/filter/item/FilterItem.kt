/*
 * One entry in a filter section: its section type, value, checked state, and whether it is enabled
 * or indented.
 */
package org.valnoria.areabook.view.filter.item

import org.valnoria.areabook.data.dto.filter.FilterSectionType

class FilterItem(
    val type: FilterSectionType,
    val value : FilterItemValue,
    var isChecked : Boolean,
    var isEnabled : Boolean = true,
    val isIndented : Boolean = false
)
