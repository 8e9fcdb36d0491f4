/*
 * Analytic event for choosing a referral list sort, where the chosen option reaches the event only
 * as its analyticDescription text.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.referrals.ReferralListSort
import org.valnoria.areabook.core.data.dto.referrals.analyticDescription

class ReferralListSortSelectedAnalyticEvent(
    sortOption: ReferralListSort
) : AnalyticEvent("referral", "list sort") {
    init {
        // The Item attribute holds the sort's description text, not the enum value itself.
        addTextAttribute(AnalyticTextAttribute.Item, sortOption.analyticDescription)
    }
}
