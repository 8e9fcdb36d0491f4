/*
 * Records a task being toggled in the schedule calendar, noting whether it is now completed.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CalendarScheduleTaskToggledAnalyticEvent(
    completed: Boolean,
) : AnalyticEvent("Calendar Schedule - Task Toggled") {

    init {
        // The flag is formatted by getHasDataString.
        addAttribute("Completed", getHasDataString(completed))
    }

}
