/*
 * Records an automatic fetch of offer questions for referred persons who have not been contacted,
 * along with how many items were fetched.
 */
package org.valnoria.areabook.domain.analytics.offer

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class FetchingUnContactedReferralOfferQuestionsAnalyticEvent(numberOfPersonOffers: Int) : AnalyticEvent("Offer Questions - Fetching Automatically for Un-contacted Referred Persons") {
    init {
        // The count is sent as a decimal string, so zero is still recorded as "0".
        addAttribute("# Person Offer Items", numberOfPersonOffers.toString())
    }
}
