/*
 * Analytic event for editing an event's commitments, with category "event" and action "edit
 * commitments".
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventEditCommitmentsAnalyticEvent(value: EventType) : AnalyticEvent(category = "event", action = "edit commitments") {
    init {
        // The event type's analyticDescription is recorded once, at construction, under the
        // EventType text attribute.
        addTextAttribute(AnalyticTextAttribute.EventType, value.analyticDescription)
    }
}
