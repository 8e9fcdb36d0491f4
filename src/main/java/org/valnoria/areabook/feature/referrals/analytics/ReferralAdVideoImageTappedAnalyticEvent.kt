/*
 * Analytic event with fixed labels for tapping the referral ad video image.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralAdVideoImageTappedAnalyticEvent :
    AnalyticEvent("referral", "ad video image tap")
