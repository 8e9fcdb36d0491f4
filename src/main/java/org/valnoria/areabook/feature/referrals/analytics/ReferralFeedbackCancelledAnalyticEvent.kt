/*
 * Analytic event with fixed labels for cancelling referral feedback, with no attributes.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralFeedbackCancelledAnalyticEvent :
    AnalyticEvent("referral", "feedback cancelled")
