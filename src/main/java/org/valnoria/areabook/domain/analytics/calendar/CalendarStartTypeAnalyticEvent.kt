/*
 * Records which calendar type the calendar starts in, given as a MenuActionItemType.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarStartTypeAnalyticEvent(
    calendarType: MenuActionItemType,
) : AnalyticEvent("Calendar Start Type") {

    init {
        // The type is converted to text by the getAnalyticDescription extension on
        // MenuActionItemType.
        addAttribute("Calendar Type", calendarType.getAnalyticDescription())
    }

}
