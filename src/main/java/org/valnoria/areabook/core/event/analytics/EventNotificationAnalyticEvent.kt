/*
 * Analytic event recording that an event reminder was set, with the event type under EventType and
 * the reminder minutes under Value.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class EventNotificationAnalyticEvent(eventType: EventType, notificationMinutes: Long?) : AnalyticEvent(category = "event", action = "event notification reminder set") {
    init {
        addTextAttribute(AnalyticTextAttribute.EventType, eventType.analyticDescription)
        // A null notificationMinutes goes through Kotlin's nullable toString, so it is sent as the
        // text "null".
        addTextAttribute(AnalyticTextAttribute.Value, notificationMinutes.toString())
    }
}
