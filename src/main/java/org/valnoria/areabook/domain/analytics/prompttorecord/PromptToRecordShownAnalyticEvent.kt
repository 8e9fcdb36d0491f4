/*
 * Analytic event for the prompt to record being shown; the init block tags it with the event type,
 * described through the imported analyticDescription extension.
 */
package org.valnoria.areabook.domain.analytics.prompttorecord

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

class PromptToRecordShownAnalyticEvent(eventType: EventType) : AnalyticEvent(
    name = "Prompt to record shown",
) {
    init {
        addAttribute("Event Type", eventType.analyticDescription)
    }
}
