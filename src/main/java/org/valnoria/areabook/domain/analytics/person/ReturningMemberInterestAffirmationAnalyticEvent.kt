/*
 * Builds the event recording whether a returning member affirmed interest, with the boolean answer
 * as its single attribute.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class ReturningMemberInterestAffirmationAnalyticEvent(answerYesOrNo: Boolean) : AnalyticEvent("Returning Member - Whether person affirmed interest in returning") {

    init {
        // The attribute key is the literal text Answer: with its trailing colon.
        addAttribute("Answer:", answerYesOrNo.getAnalyticDescription())
    }

}
