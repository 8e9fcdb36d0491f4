package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

/**
 * Records a tap on the calendar filter, tagged with the calendar type that was showing.
 */
class CalendarFilterTappedAnalyticEvent(
    calendarType: MenuActionItemType,
) : AnalyticEvent("Calendar - filter tapped") {

    init {
        // The type is converted to text by the getAnalyticDescription extension on
        // MenuActionItemType.
        addAttribute("Calendar Type", calendarType.getAnalyticDescription())
    }

}
