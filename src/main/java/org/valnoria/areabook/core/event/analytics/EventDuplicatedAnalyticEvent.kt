/*
 * Describes an analytic event with category "event" and action "duplicate", recording the analytic
 * description of the duplicated event's type as EventType.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventDuplicatedAnalyticEvent(eventType: EventType) : AnalyticEvent("event", "duplicate") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
    }
}
