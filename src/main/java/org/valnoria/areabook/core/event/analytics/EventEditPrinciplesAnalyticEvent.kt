/*
 * Analytic event with category "event" and action "edit principles", tagged at construction with
 * the event type's analyticDescription as its EventType text attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventEditPrinciplesAnalyticEvent(value: EventType) : AnalyticEvent(category = "event", action = "edit principles") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, value.analyticDescription)
    }
}
