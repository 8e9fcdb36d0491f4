/*
 * Counterpart of the shown-prompt event for tapping Yes; it carries the same Event Type attribute,
 * built the same way, so the two can be compared by type.
 */
package org.valnoria.areabook.domain.analytics.prompttorecord

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

class PromptToRecordTappedYesAnalyticEvent(eventType: EventType) : AnalyticEvent(
    name = "Prompt to record - tapped Yes",
) {
    init {
        addAttribute("Event Type", eventType.analyticDescription)
    }
}
