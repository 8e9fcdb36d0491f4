/*
 * Analytic event for changing an event's type to Teaching, recording the previous type's label, so
 * MEAL is sent as "Meal".
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventChangedToTeachingAnalyticEvent(fromType: EventType) : AnalyticEvent("Event - changed to Teaching") {
    init {
        addAttribute("From Type", fromType.analyticDescription)
    }
}
