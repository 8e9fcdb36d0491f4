/*
 * Records a change to a calendar filter item, tagged with the calendar type, the item's label and
 * whether it is now checked.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarFilterChangedAnalyticEvent(
    calendarType: MenuActionItemType,
    itemChanged: String,
    checked: Boolean,
) : AnalyticEvent("Calendar - filter changed") {

    init {
        // Both the menu type and the Boolean below are converted by the getAnalyticDescription
        // helpers.
        addAttribute("Calendar Type", calendarType.getAnalyticDescription())
        addAttribute("Item Changed", itemChanged)
        addAttribute("Checked", checked.getAnalyticDescription())
    }

}
