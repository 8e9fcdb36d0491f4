/*
 * Analytic event recording a yes-or-no answer about contacting the referring member first, marked
 * as a business event with its own readable name.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReferralMemberReferralContactMemberFirstAnalyticEvent(yesPressed: Boolean) : AnalyticEvent("referral", "contact member first") {
    init {
        businessEvent = true
        businessEventName = "Referral - Contacted Member First Question"
        // The answer is stored under Value as Boolean.analyticDescription text.
        addTextAttribute(AnalyticTextAttribute.Value, yesPressed.analyticDescription)
    }
}
