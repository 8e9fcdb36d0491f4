/*
 * Records adding an event from unplanned time in the schedule calendar, tagged with the event's
 * type.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

class CalendarScheduleAddEventFromUnplannedTimeSpaceAnalyticEvent(
    eventType: EventType,
) : AnalyticEvent("Calendar Schedule - Add event from unplanned time") {

    init {
        // The text comes from the analyticDescription extension property on EventType, imported
        // from the events package.
        addAttribute("Event Type", eventType.analyticDescription)
    }

}
