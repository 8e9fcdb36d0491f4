/*
 * Analytic event for dragging a repeating event on the calendar week view, recording whether
 * future events were changed as well.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarWeekRepeatingEventDraggedAnalyticEvent(changedFutureEvents: Boolean): AnalyticEvent("Calendar Week - repeating event dragged") {
    init {
        addAttribute("Changed Future Events", getHasDataString(changedFutureEvents))
    }
}
