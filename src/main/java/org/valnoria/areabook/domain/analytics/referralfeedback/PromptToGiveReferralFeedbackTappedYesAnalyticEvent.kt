/*
 * Name-only analytic event logged when the user taps Yes on the feedback prompt.
 */
package org.valnoria.areabook.domain.analytics.referralfeedback

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PromptToGiveReferralFeedbackTappedYesAnalyticEvent : AnalyticEvent(
    name = "Referred Person Feedback - tapped Yes on prompt"
)
