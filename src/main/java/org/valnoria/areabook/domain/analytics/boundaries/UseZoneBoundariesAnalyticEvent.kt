/*
 * Records a tap on the zone boundaries toggle, with one attribute holding the toggle's new state.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseZoneBoundariesAnalyticEvent(
    isOn: Boolean,
) : AnalyticEvent("Boundaries - Tap on Use Zone Boundaries") {

    init {
        // true gives "Toggled ON" and false gives "Toggled OFF".
        val valueDescription = if (isOn) "Toggled ON" else "Toggled OFF"
        addAttribute("Using zone boundaries", valueDescription)
    }

}
