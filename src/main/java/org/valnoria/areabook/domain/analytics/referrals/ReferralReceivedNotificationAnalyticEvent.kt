/*
 * Analytic event for a referral notification sent to the user, with two Boolean attributes, both
 * described through getAnalyticDescription.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class ReferralReceivedNotificationAnalyticEvent(
    isNotificationBlockedByUserSetting: Boolean?,
    isSinglePerson: Boolean
) : AnalyticEvent(
    name = "Referrals Received – Notification sent to user",
) {
    init {
        // A null blocked flag is logged as "Unknown"; only the single-referral flag is always a
        // described Boolean.
        addAttribute("User blocked this in settings?", isNotificationBlockedByUserSetting?.getAnalyticDescription() ?: "Unknown")
        addAttribute("Notification for single referral", isSinglePerson.getAnalyticDescription())
    }
}
