/*
 * Builds an "offer" analytics event for the "auto fetch referral questions" action, carrying the
 * number of person offers as the NumOfferItems metric attribute.
 */
package org.valnoria.areabook.core.domain.analytics.offer

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute

class FetchingUnContactedReferralOfferQuestionsAnalyticEvent(numberOfPersonOffers: Int) :
    AnalyticEvent("offer", "auto fetch referral questions") {
    init {
        addMetricAttribute(AnalyticMetricAttribute.NumOfferItems, numberOfPersonOffers)
    }
}
