/*
 * Analytic event for choosing the calendar end time in settings, recording the chosen hour.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnCalendarEndTimeAnalyticEvent(endHour: Int) : AnalyticEvent("Settings - calendar end time selected") {

    init {
        // The hour is sent as a plain decimal string, for example 21 becomes "21", with no range
        // check.
        addAttribute("End Hour", endHour.toString())
    }

}
