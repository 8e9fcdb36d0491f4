/*
 * Builds the event sent when a reset to person with interest is confirmed, carrying the
 * isDefaultTimestamp flag through getHasDataString.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ResetToPersonWithInterestConfirmedAnalyticEvent(isDefaultTimestamp: Boolean) : AnalyticEvent("Reset - Reset to Person With Interest Confirmed") {

    init {
        addAttribute("Is Default Timestamp", getHasDataString(isDefaultTimestamp))
    }

}
