/*
 * Records a filter group header being expanded or collapsed, always with the expanding flag and
 * optionally with the group title.
 */
package org.valnoria.areabook.domain.analytics.filter

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class FilterHeadingCollapseExpandAnalyticEvent(
    showing: Boolean,
    title: String?,

) : AnalyticEvent("Filter - Expand/Collapse Group Header") {
    init {
        addAttribute("Expanding?", showing.getAnalyticDescription())
        // A null title leaves the Group Title attribute out entirely rather than recording an
        // empty value.
        title?.let {
            addAttribute("Group Title", it)
        }
    }
}
