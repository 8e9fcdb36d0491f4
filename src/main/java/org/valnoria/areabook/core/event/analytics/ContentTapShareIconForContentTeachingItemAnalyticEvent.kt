/*
 * Describes an analytic event in category "content" with action "event content share icon tap",
 * tagged only with the analytic description of the given event type.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class ContentTapShareIconForContentTeachingItemAnalyticEvent(eventType: EventType) : AnalyticEvent("content", "event content share icon tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
    }
}
