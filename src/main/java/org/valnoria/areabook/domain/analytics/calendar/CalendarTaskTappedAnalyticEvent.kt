/*
 * Records a tap on a task in the calendar, tagged with the calendar type and whether the task is
 * completed.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarTaskTappedAnalyticEvent(
    calendarType: MenuActionItemType,
    taskCompleted: Boolean,
) : AnalyticEvent("Calendar Task Tapped") {

    init {
        // Both values are converted to text by the imported getAnalyticDescription helpers.
        addAttribute("Calendar Type", calendarType.getAnalyticDescription())
        addAttribute("Task Completed", taskCompleted.getAnalyticDescription())
    }

}
