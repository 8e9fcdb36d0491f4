/*
 * Records a tap on the other teaching area boundaries toggle, with one attribute holding the
 * toggle's new state.
 */
package org.valnoria.areabook.domain.analytics.boundaries

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class UseOtherTeachingAreaBoundariesAnalyticEvent(
    isOn: Boolean,
) : AnalyticEvent("Boundaries - Tap on Use Other Teaching Area Boundaries") {

    init {
        // true gives "Toggled ON" and false gives "Toggled OFF".
        val valueDescription = if (isOn) "Toggled ON" else "Toggled OFF"
        addAttribute("Using other teaching area boundaries", valueDescription)
    }

}
