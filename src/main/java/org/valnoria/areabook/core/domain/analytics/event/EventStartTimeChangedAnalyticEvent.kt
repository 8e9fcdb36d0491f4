/*
 * Reports that an event's start time was updated, attaching only the event type's description.
 * Neither the old time nor the new time is recorded.
 */
package org.valnoria.areabook.core.domain.analytics.event

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventStartTimeChangedAnalyticEvent(
    eventType: EventType,
) : AnalyticEvent("event", "start time updated") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
    }
}
