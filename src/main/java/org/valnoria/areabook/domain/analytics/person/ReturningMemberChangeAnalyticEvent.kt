/*
 * Builds the event for a change to the returning member setting, with the new toggle state sent as
 * its one attribute.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class ReturningMemberChangeAnalyticEvent(isToggledOn: Boolean) : AnalyticEvent("Returning Member - value change") {

    init {
        addAttribute("Toggled On?", isToggledOn.getAnalyticDescription())
    }

}
