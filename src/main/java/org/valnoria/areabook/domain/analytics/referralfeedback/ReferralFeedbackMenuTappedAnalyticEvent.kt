/*
 * Name-only analytic event for tapping the referral feedback menu item.
 */
package org.valnoria.areabook.domain.analytics.referralfeedback

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReferralFeedbackMenuTappedAnalyticEvent : AnalyticEvent(
    name = "Referred Person Feedback - tapped menu item"
)
