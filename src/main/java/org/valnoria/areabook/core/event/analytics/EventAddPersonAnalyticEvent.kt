/*
 * Describes an analytic event with category "event" and action "person added", recording the
 * analytic description of the given event type as its EventType attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventAddPersonAnalyticEvent(value: EventType) : AnalyticEvent("event", "person added") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, value.analyticDescription)
    }
}
