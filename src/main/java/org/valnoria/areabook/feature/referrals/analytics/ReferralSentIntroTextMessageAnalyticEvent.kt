/*
 * Analytic event recording a yes-or-no answer about sending the intro text message, flagged as a
 * business event with its own readable name.
 */
package org.valnoria.areabook.feature.referrals.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ReferralSentIntroTextMessageAnalyticEvent(yesPressed: Boolean) : AnalyticEvent("referral", "sent intro text") {
    init {
        businessEvent = true
        businessEventName = "Referral - Sent Intro Text Message Question"
        // The answer is stored under Value as Boolean.analyticDescription text.
        addTextAttribute(AnalyticTextAttribute.Value, yesPressed.analyticDescription)
    }
}
