/*
 * Builds the event for a change to a person's do-not-contact setting. The new toggle state is its
 * single attribute.
 */
package org.valnoria.areabook.domain.analytics.person

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class PersonDoNotContactChangedAnalyticEvent(isToggledOn: Boolean) : AnalyticEvent("Person - Do Not Contact Changed") {

    init {
        addAttribute("Toggled On", isToggledOn.getAnalyticDescription())
    }

}
