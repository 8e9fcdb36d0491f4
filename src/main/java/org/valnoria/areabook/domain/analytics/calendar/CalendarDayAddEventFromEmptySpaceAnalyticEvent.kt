/*
 * Records adding an event from empty space in the day calendar, tagged with the event's type.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

class CalendarDayAddEventFromEmptySpaceAnalyticEvent(
    eventType: EventType,
) : AnalyticEvent("Calendar Day - Add event from empty space") {

    init {
        // The text comes from the analyticDescription extension property on EventType, imported
        // from the events package.
        addAttribute("Event Type", eventType.analyticDescription)
    }

}
