/*
 * Maps each menu action item type to a readable analytics label. There is no else branch, so a new
 * enum entry must be added here before the code will compile.
 */
package org.valnoria.areabook.domain.analytics

import org.valnoria.areabook.view.menuaction.MenuActionItemType

fun MenuActionItemType.getAnalyticDescription() = when (this) {
    MenuActionItemType.SACRAMENT_ATTENDANCE -> "Sacrament attendance"
    MenuActionItemType.EXPIRATION_DATE -> "Expiration date"
    MenuActionItemType.DAY -> "Day"
    MenuActionItemType.WEEK -> "Week"
    MenuActionItemType.SCHEDULE -> "Schedule"
    MenuActionItemType.LESSONS -> "Lessons"
    MenuActionItemType.TASKS -> "Tasks"
}
