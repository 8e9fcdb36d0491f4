/*
 * Builds the analytic event for tapping the share icon of a content teaching item on the contact
 * screen.
 */
package org.valnoria.areabook.domain.analytics.suggestedcontent

import androidx.annotation.Keep
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

@Keep
class SuggestedContentTapShareIconForContentTeachingItemAnalyticEvent(eventType: EventType): AnalyticEvent("Suggested Content - share icon tapped for content teaching item on contact screen") {

    init {
        // The only attribute is the event type's analytic description, stored under Event Type.
        addAttribute("Event Type", eventType.analyticDescription)
    }
}
