/*
 * Describes an analytic event with category "event" and action "change to teaching", whose
 * EventType attribute holds the type the event had before the change.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventChangedToTeachingAnalyticEvent(fromType: EventType): AnalyticEvent("event", "change to teaching") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, fromType.analyticDescription)
    }
}
