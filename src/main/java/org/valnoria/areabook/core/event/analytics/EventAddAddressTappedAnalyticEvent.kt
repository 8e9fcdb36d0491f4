/*
 * Describes an analytic event with category "event" and action "add address", tagged with the
 * event type's analytic description even though the parameter is named eventInfo.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventAddAddressTappedAnalyticEvent(eventInfo: EventType): AnalyticEvent(
    category = "event",
    action = "add address") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventInfo.analyticDescription)
    }
}
