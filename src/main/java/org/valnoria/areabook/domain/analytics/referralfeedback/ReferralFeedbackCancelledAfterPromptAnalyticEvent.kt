/*
 * Name-only analytic event; its name marks feedback cancelled after the prompt.
 */
package org.valnoria.areabook.domain.analytics.referralfeedback

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralFeedbackCancelledAfterPromptAnalyticEvent : AnalyticEvent(
    name = "Referred Person Feedback - cancelled after prompted"
)
