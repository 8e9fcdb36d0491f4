/*
 * Builds the analytic event for a tapped referral SMS link. The incoming referral status chooses
 * both the event action, through resolveAction in the superclass call, and the Info1 label. The
 * person referral id always goes into Info10.
 */
package org.valnoria.areabook.core.domain.analytics.referral

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.domain.IncomingReferralStatus

class ReferralSmsLinkTapAnalyticEvent(
    incomingReferralStatus: IncomingReferralStatus,
    personReferralId: String,
    personId: String? = null
) : AnalyticEvent("referral", resolveAction(incomingReferralStatus)) {

    init {
        // These two assignments make this event a business event with a fixed business name,
        // unlike the other events here.
        businessEvent = true
        businessEventName = "Referral SMS Link Tapped"

        // A null, empty or whitespace-only person id leaves PersonId off the event entirely.
        if (!personId.isNullOrBlank()) {
            addTextAttribute(AnalyticTextAttribute.PersonId, personId)
        }

        addTextAttribute(AnalyticTextAttribute.Info1,
            when (incomingReferralStatus) {
                IncomingReferralStatus.Found -> "Viewed Referral"
                IncomingReferralStatus.NotFound -> "Unable to View Referral"
                IncomingReferralStatus.Canceled -> "Canceled Referral"
            }
        )
        addTextAttribute(AnalyticTextAttribute.Info10, personReferralId)
    }

}

/**
 * This runs before init because it feeds the superclass constructor. Both whens here are
 * exhaustive, so a new status must be handled in each.
 */
private fun resolveAction(incomingReferralStatus: IncomingReferralStatus) =
    when (incomingReferralStatus) {
        IncomingReferralStatus.Found -> "sms link tap"
        IncomingReferralStatus.NotFound -> "sms link tap not found"
        IncomingReferralStatus.Canceled -> "sms link tap canceled"
    }
