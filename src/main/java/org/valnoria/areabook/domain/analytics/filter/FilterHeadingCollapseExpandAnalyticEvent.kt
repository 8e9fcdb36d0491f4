package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.analyticDescription

class FilterHeadingCollapseExpandAnalyticEvent(
    showing: Boolean,
    title: String?,

) : AnalyticEvent("Filter - Expand/Collapse Group Header") {
    init {
        addAttribute("Expanding?", showing.analyticDescription)
        // When title is null, "Group Title" is left out rather than sent empty.
        title?.let {
            addAttribute("Group Title", it)
        }
    }
}
