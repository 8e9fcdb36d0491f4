/*
 * Builds the event for toggling a phone's receives-text box, sending the checked state and the
 * caller's phone type string unchanged.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class ReceivesTextCheckedAnalyticEvent(
    checked: Boolean,
    phoneType: String
) : AnalyticEvent("Person - receives text checked") {

    init {
        addAttribute("Checked", getHasDataString(checked))
        addAttribute("Phone Type", phoneType)
    }

}
