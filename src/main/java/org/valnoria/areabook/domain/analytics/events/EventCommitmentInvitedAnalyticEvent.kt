/*
 * Analytic event for inviting to a commitment, recording the commitment's name as given and
 * whether that commitment is required.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventCommitmentInvitedAnalyticEvent(commitmentName: String, requiredCommitment: Boolean) : AnalyticEvent("Event - Commitment invited") {
    init {
        addAttribute("Commitment", commitmentName)
        addAttribute("Required", getHasDataString(requiredCommitment))
    }
}
