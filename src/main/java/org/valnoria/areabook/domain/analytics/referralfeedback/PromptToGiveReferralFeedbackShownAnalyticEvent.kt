/*
 * Analytic event for the referral feedback prompt; unlike the record prompt, it accepts a null
 * event type.
 */
package org.valnoria.areabook.domain.analytics.referralfeedback

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.events.analyticDescription

class PromptToGiveReferralFeedbackShownAnalyticEvent(eventType: EventType?) : AnalyticEvent(
    name = "Referred Person Feedback - Prompt to give feedback shown"
) {
    init {
        // A null type is still logged, as "Unknown", rather than leaving the attribute out.
        addAttribute("Event Type", eventType?.analyticDescription ?: "Unknown")
    }
}
