/*
 * Records a tap on the mission boundaries toggle, with one attribute holding the toggle's new
 * state.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseMissionBoundariesAnalyticEvent(
    isOn: Boolean,
) : AnalyticEvent("Boundaries - Tap on Use Mission Boundaries") {

    init {
        // true gives "Toggled ON" and false gives "Toggled OFF".
        val valueDescription = if (isOn) "Toggled ON" else "Toggled OFF"
        addAttribute("Using mission boundaries", valueDescription)
    }

}
