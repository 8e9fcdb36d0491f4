/*
 * Records which sort was picked on the notice list as an analytic event with one "Sort type"
 * attribute.
 */
package org.valnoria.areabook.domain.analytics.notices

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class SortNoticeListAnalyticEvent(sortType: MenuActionItemType) : AnalyticEvent("Notice List - Sort Notice List") {
    init {
        // The attribute is added during construction, so each instance carries it before any code
        // can send it.
        addAttribute("Sort type", getPeopleSortTypeDescription(sortType))
    }

    /**
     * Only three menu item types get their own label; any other type falls back to a fixed "not
     * supported" string rather than failing.
     */
    private fun getPeopleSortTypeDescription(sortType: MenuActionItemType): String {
        return when (sortType) {
            MenuActionItemType.EXPIRATION_DATE -> "Expiration Date"
            MenuActionItemType.SACRAMENT_ATTENDANCE -> "Sacrament Attendance"
            MenuActionItemType.LESSONS -> "Lessons"
            else -> "Not supported sort type"
        }
    }
}
