/*
 * Records a checkbox change inside a filter section, with three string attributes: the section
 * label from FilterAnalyticExtensions, the item's own label, and the checked state.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.filter.item.FilterItemValue

class FilterSectionItemAnalyticEvent(
    type: FilterSectionType,
    itemValue: FilterItemValue,
    checked: Boolean,

) : AnalyticEvent("Filter - Section item checked") {
    init {
        addAttribute("Section", type.analyticDescription)
        addAttribute("Item", itemValue.analyticDescription)
        // The checked state goes through the shared Boolean helper, so it is written the same way
        // as in the toggle event.
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
