/*
 * Analytic event with category "event" and action "schedule next appointment", recording the event
 * type's analyticDescription under the EventType text attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventScheduleNextAppointmentAnalyticEvent(eventType: EventType) : AnalyticEvent(category = "event", action = "schedule next appointment") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
    }
}
