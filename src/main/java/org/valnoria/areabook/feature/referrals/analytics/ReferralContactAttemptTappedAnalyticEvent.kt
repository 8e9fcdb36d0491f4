/*
 * Analytic event with fixed labels for tapping a referral contact attempt.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralContactAttemptTappedAnalyticEvent: AnalyticEvent("referral", "contact attempt tap")
