/*
 * Records a tap on the unit boundaries toggle, with one attribute holding the toggle's new state.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseUnitBoundariesAnalyticEvent(
    isOn: Boolean,
) : AnalyticEvent("Boundaries - Tap on Use Unit Boundaries") {

    init {
        // true gives "Toggled ON" and false gives "Toggled OFF".
        val valueDescription = if (isOn) "Toggled ON" else "Toggled OFF"
        addAttribute("Using unit boundaries", valueDescription)
    }

}
