/*
 * Builds the business analytics event for choosing an event type in weekly planning, tagged with
 * the chosen type and the person's id.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType

class WeeklyPlanningEventTypeSelectedAnalyticEvent(eventType: EventType, personId: String) : AnalyticEvent("wp", "event type selected") {
    init {
        businessEvent = true
        businessEventName = "Weekly Planning - Event Type Selected"
        // The type is sent as the label from its analyticDescription extension, not as its raw
        // enum name.
        addTextAttribute(AnalyticTextAttribute.Type, eventType.analyticDescription)
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
    }
}
