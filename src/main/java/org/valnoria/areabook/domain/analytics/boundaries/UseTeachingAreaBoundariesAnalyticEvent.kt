/*
 * Records a tap on the teaching area boundaries toggle, with one attribute holding the toggle's
 * new state.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseTeachingAreaBoundariesAnalyticEvent(
    isOn: Boolean,
) : AnalyticEvent("Boundaries - Tap on Use Teaching Area Boundaries") {

    init {
        // true gives "Toggled ON" and false gives "Toggled OFF".
        val valueDescription = if (isOn) "Toggled ON" else "Toggled OFF"
        addAttribute("Using teaching area boundaries", valueDescription)
    }

}
