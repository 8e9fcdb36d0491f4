/*
 * Analytic event for a calendar week zoom change, recording the new zoom level as the float's
 * text, so 1.5 is sent as "1.5".
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarWeekZoomLevelChangedAnalyticEvent(zoomLevel: Float): AnalyticEvent("Calendar Week - Zoom level changed") {
    init {
        addAttribute("Zoom level", zoomLevel.toString())
    }
}
