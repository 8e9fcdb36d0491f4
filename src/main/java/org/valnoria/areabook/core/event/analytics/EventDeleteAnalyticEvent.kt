/*
 * Describes an analytic event with category "event" and action "delete", tagged with the deleted
 * event's type.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventDeleteAnalyticEvent(eventType: EventType?) : AnalyticEvent("event", "delete") {
    init {
        // A null type still sets the attribute, using the fixed text "No event type.".
        addTextAttribute(AnalyticTextAttribute.EventType, eventType?.analyticDescription ?: "No event type.")
    }
}
