/*
 * Records a zoom level change in the day calendar, with the new level as text.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayZoomLevelChangedAnalyticEvent(
    zoomLevel: Float
) : AnalyticEvent("Calendar Day - Zoom level changed") {

    init {
        // Float.toString gives the decimal form, so 1.5f is stored as "1.5".
        addAttribute("Zoom level", zoomLevel.toString())
    }

}
