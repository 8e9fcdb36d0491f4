/*
 * Analytic event for a referral source filter choice, where the raw source string becomes the Item
 * attribute unchanged.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReferralListSourceFilterSelectedAnalyticEvent(
    source: String
) : AnalyticEvent("referral", "source filter") {
    init {
        addTextAttribute(AnalyticTextAttribute.Item, source)
    }
}
