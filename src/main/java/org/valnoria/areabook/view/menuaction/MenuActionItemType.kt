/*
 * Lists the menu action types and groups them into two fixed subsets, one for notice-list sorting
 * and one for calendar views.
 */
package org.valnoria.areabook.view.menuaction

enum class MenuActionItemType {
    EXPIRATION_DATE,
    SACRAMENT_ATTENDANCE,
    LESSONS,
    SCHEDULE,
    DAY,
    WEEK,
    TASKS;

    companion object {
        val noticeListSortTypes = listOf(
            EXPIRATION_DATE,
            SACRAMENT_ATTENDANCE,
            LESSONS,
        )
        val calendarTypes = listOf(
            SCHEDULE,
            DAY,
            WEEK,
            TASKS
        )
    }
}
