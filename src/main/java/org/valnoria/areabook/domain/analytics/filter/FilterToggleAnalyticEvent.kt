/*
 * Records a filter toggle being switched, with the toggle's label from FilterAnalyticExtensions
 * and its new checked state, both added as strings.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class FilterToggleAnalyticEvent(
    type: FilterToggleType,
    checked: Boolean,
) : AnalyticEvent("Filter - Toggle checked") {
    init {
        addAttribute("Toggle", type.analyticDescription)
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
