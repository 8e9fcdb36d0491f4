/*
 * Analytic event for duplicating an event, recording the event type's label, so STUDY is sent as
 * "Study".
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventDuplicatedAnalyticEvent(eventType: EventType) : AnalyticEvent("Event - Event duplicated") {
    init {
        addAttribute("Event Type", eventType.analyticDescription)
    }
}
