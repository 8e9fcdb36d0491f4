/*
 * Analytic event with fixed labels for tapping an item on the media referral training page.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferralMediaTrainingPageItemAnalyticEvent :
    AnalyticEvent("referral", "media referral training item tap")
