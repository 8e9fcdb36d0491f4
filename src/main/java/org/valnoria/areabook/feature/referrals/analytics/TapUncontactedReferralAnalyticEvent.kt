/*
 * Analytic event for viewing an uncontacted referral, filed under its own "uncontacted referrals"
 * label and flagged as a business event.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TapUncontactedReferralAnalyticEvent(
    personID: String
) : AnalyticEvent("uncontacted referrals", "tap person") {
    init {
        businessEvent = true
        businessEventName = "Uncontacted Referral - View"
        // The person ID string is stored under PersonId exactly as it is passed in.
        addTextAttribute(AnalyticTextAttribute.PersonId, personID)
    }
}
