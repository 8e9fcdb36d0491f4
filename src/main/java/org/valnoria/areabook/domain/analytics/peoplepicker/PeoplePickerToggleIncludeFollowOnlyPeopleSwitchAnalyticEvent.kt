/*
 * Records the state of the include follow-only people switch, converting the boolean with the
 * getAnalyticDescription extension instead of the getHasDataString used by the other boolean
 * events shown.
 */
package org.valnoria.areabook.domain.analytics.peoplepicker

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class PeoplePickerToggleIncludeFollowOnlyPeopleSwitchAnalyticEvent(checked: Boolean) : AnalyticEvent("People Picker - Toggle Include Follow Only People Switch") {
    init {
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
