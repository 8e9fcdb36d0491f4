/*
 * Records which long press action item was chosen, storing the caller's string unchanged as the
 * Action attribute.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class PeopleListLongPressActionAnalyticEvent(typeString: String) : AnalyticEvent("People list - Long press action item") {
    init {
        addAttribute("Action", typeString)
    }
}
