/*
 * Analytic event with category "event" and action "set time now tapped", recording the event
 * type's analyticDescription as the EventType text attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventSetTimeNowTapAnalyticEvent(value: EventType) : AnalyticEvent(category = "event", action = "set time now tapped") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, value.analyticDescription)
    }
}
