/*
 * Records a switch of the calendar view, with the new type as one attribute. The type's label
 * comes from a private mapping, not from getAnalyticDescription.
 */
package org.valnoria.areabook.domain.analytics.calendar

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarTypeChangedAnalyticEvent(
    menuActionItemType: MenuActionItemType,
) : AnalyticEvent("Calendar - type changed") {

    init {
        // getTypeDescription is called during init, and it reads only its argument and no instance
        // state.
        addAttribute("Type", getTypeDescription(menuActionItemType))
    }

    /**
     * Maps SCHEDULE, DAY, WEEK and TASKS to fixed labels, and any other value to "Unknown". For
     * example, WEEK becomes "Week".
     */
    private fun getTypeDescription(menuActionItemType: MenuActionItemType) = when (menuActionItemType) {
        MenuActionItemType.SCHEDULE -> "Schedule"
        MenuActionItemType.DAY -> "Day"
        MenuActionItemType.WEEK -> "Week"
        MenuActionItemType.TASKS -> "Tasks"
        else -> "Unknown"
    }

}
