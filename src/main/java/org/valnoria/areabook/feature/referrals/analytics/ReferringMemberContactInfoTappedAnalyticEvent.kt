/*
 * Analytic event for tapping the referring member's contact info, marked as a business event with
 * a readable name and no attributes.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ReferringMemberContactInfoTappedAnalyticEvent: AnalyticEvent("referral", "ref mem cnt tap") {
    init {
        businessEvent = true
        businessEventName = "Referral - Referring Member Contact Info Tap"
    }
}
