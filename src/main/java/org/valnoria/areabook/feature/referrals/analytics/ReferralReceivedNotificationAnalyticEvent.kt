/*
 * Analytic event for a received referral notification that records two flags as labelled text
 * attributes rather than as separate fields.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReferralReceivedNotificationAnalyticEvent(
    isNotificationBlockedByUserSetting: Boolean,
    isSinglePerson: Boolean
): AnalyticEvent("referral", "notification") {
    init {
        // Each flag is prefixed with its own label, so the Info1 and Info2 values can be read
        // apart from each other.
        addTextAttribute(AnalyticTextAttribute.Info1, "User Blocked Notification: ${isNotificationBlockedByUserSetting.analyticDescription}")
        addTextAttribute(AnalyticTextAttribute.Info2, "Single Referral: ${isSinglePerson.analyticDescription}")
    }
}
