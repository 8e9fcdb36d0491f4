/*
 * Analytic event for tapping to contact a referral, where the chosen ContactType is recorded under
 * the Type attribute as its analyticDescription text.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ContactType

class ReferralPageContactReferralTappedAnalyticEvent(contactType: ContactType) : AnalyticEvent("referral", "contact referral tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, contactType.analyticDescription)
    }
}
