/*
 * Records a tap that expands or collapses a boundaries group, tagged with the new state and the
 * group's header name.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class BoundariesHeadingCollapseExpandAnalyticEvent(
    showing: Boolean,
    headerName: String,
) : AnalyticEvent("Boundaries - Expand/Collapse group") {

    init {
        // The Boolean is turned into text by the shared getAnalyticDescription helper.
        addAttribute("Expanding?", showing.getAnalyticDescription())
        addAttribute("Group Header", headerName)
    }

}
