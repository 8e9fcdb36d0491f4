/*
 * Analytic event for the choice to contact the referring member first; the imported
 * getAnalyticDescription extension turns the Boolean answer into text.
 */
package org.valnoria.areabook.domain.analytics.referrals

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class ReferralMemberReferralContactMemberFirstAnalyticEvent(
    yesPressed: Boolean
) : AnalyticEvent(
    name = "Referral - Member Referral - Attempt to contact referring member first"
) {
    init {
        addAttribute("Button type pressed", yesPressed.getAnalyticDescription())
    }
}
