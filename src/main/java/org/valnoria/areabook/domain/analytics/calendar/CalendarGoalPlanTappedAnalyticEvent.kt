/*
 * Records a tap on a goal plan in the calendar, tagged with the calendar type and whether the plan
 * is completed.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarGoalPlanTappedAnalyticEvent(
    calendarType: MenuActionItemType,
    completed: Boolean,
) : AnalyticEvent("Calendar Goal Plan Tapped") {

    init {
        // Both values are converted to text by the imported getAnalyticDescription helpers.
        addAttribute("Calendar Type", calendarType.getAnalyticDescription())
        addAttribute("Plan Completed", completed.getAnalyticDescription())
    }

}
