/*
 * Analytic event for a referral status filter choice that works like the sort event: the status is
 * stored under Item as its analyticDescription text.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.referrals.ReferralListStatus
import org.valnoria.areabook.core.data.dto.referrals.analyticDescription

class ReferralListStatusFilterSelectedAnalyticEvent(
    status: ReferralListStatus
) : AnalyticEvent("referral", "status filter") {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, status.analyticDescription)
    }
}
