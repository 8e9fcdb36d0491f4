/*
 * Records a repeating event dragged in the day calendar, noting whether future events were changed
 * too.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarDayRepeatingEventDraggedAnalyticEvent(
    changedFutureEvents: Boolean,
) : AnalyticEvent("Calendar Day - repeating event dragged") {

    init {
        // The flag is formatted by getHasDataString, not by getAnalyticDescription.
        addAttribute(
            "Changed Future Events", getHasDataString(changedFutureEvents)
        )
    }

}
