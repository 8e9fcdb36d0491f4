/*
 * Records a tap on search in the calendar, tagged with the calendar type that was showing.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarTapSearchAnalyticEvent(
    calendarType: MenuActionItemType,
) : AnalyticEvent("Calendar - Tap search") {

    init {
        // The named arguments key and value match the positional form used by the other events.
        addAttribute(
            key = "Calendar Type",
            value = calendarType.getAnalyticDescription(),
        )
    }

}
