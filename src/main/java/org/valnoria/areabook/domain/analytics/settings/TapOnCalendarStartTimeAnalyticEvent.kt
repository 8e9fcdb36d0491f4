/*
 * Analytic event for choosing the calendar start time in settings, recording the chosen hour.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnCalendarStartTimeAnalyticEvent(startHour: Int) : AnalyticEvent("Settings - calendar start time selected") {

    init {
        // The hour is sent as a plain decimal string, for example 8 becomes "8", with no range
        // check.
        addAttribute("Start Hour", startHour.toString())
    }

}
