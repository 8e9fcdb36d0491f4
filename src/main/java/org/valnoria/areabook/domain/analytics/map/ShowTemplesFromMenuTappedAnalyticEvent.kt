/*
 * Builds an analytic event for the temples toggle in the map menu. At construction it records the
 * checked state under "Show?", with getAnalyticDescription turning the Boolean into text.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class ShowTemplesFromMenuTappedAnalyticEvent(
    checked: Boolean,
) : AnalyticEvent(
    name = "Map - Show Temples",
) {
    init {
        addAttribute(
            key = "Show?",
            value = checked.getAnalyticDescription(),
        )
    }
}
