/*
 * Builds the analytic event for tapping Add Content for a person in an event.
 */
package org.valnoria.areabook.domain.analytics.suggestedcontent

import androidx.annotation.Keep
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

@Keep
class SuggestedContentTapAddContentOnEventAnalyticEvent(eventType: EventType): AnalyticEvent("Suggested Content - Add Content tapped for person in event") {

    init {
        // The event type is stored under Event Type using its analyticDescription extension.
        addAttribute("Event Type", eventType.analyticDescription)
    }
}
