package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.analyticDescription

/**
 * Differs from the places and meetinghouses events only in its event name.
 */
class ShowTemplesFromMenuTappedAnalyticEvent(
    checked: Boolean,
) : AnalyticEvent(
    eventName = "Map - Show Temples",
) {
    init {
        addAttribute(
            key = "Show?",
            value = checked.analyticDescription,
        )
    }
}
