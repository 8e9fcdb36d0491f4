/*
 * Describes an analytic event in category "content" with action "event content link tap", carrying
 * the event type's analytic description and the tapped URL as its Value attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class ContentLinkTapAnalyticEvent(eventType: EventType, url: String) : AnalyticEvent("content", "event content link tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.Value, url)
    }
}
