/*
 * Analytic event for choosing reschedule, recording the event type's toString() text rather than
 * its analyticDescription label.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventRescheduledAnalyticEvent(eventType: EventType): AnalyticEvent("Event - reschedule selected"){
    init {
        addAttribute("EventType", eventType.toString())
    }
}
