/*
 * Builds the "added member participating" event, tagging it with the event type and whether the
 * event date falls after today.
 */
package org.valnoria.areabook.core.domain.analytics.event

import java.time.LocalDate

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventMemberAddAnalyticEvent(
    eventType: EventType,
    eventDate: LocalDate,
) : AnalyticEvent("event", "added member participating") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
        // isAfter is strict and compares against the device's current date, so an event dated
        // today gives "Future Event: false" and one dated tomorrow gives "Future Event: true".
        addTextAttribute(AnalyticTextAttribute.Info1, "Future Event: ${eventDate.isAfter(LocalDate.now())}")
    }
}
