/*
 * Records a top-level navigation as a nav analytic event, attaching where the user tapped as the
 * Section attribute and the destination as the Item attribute. Both values pass through exhaustive
 * when expressions, so each enum constant maps to exactly one fixed label.
 */
package org.valnoria.areabook.core.analytics.navigation

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class NavigationAnalyticEvent(
    type: NavType,
    location: NavLocation
) : AnalyticEvent(category = "nav", action = "top level") {
    init {
        // Adding a NavLocation constant breaks compilation here until it gets a label, since this
        // when has no else branch.
        addTextAttribute(AnalyticTextAttribute.Section, when (location) {
            NavLocation.Drawer -> "Drawer"
            NavLocation.ActionItem -> "Action Item"
            NavLocation.BottomNav -> "Bottom Nav"
            NavLocation.Toolbar -> "Toolbar"
        })

        // Branch order differs from the enum's declaration order, which is harmless because
        // matching is by constant, not by position.
        addTextAttribute(AnalyticTextAttribute.Item, when (type) {
            NavType.HOME -> "Home"
            NavType.CALENDAR -> "Calendar"
            NavType.PEOPLE -> "People"
            NavType.MAP -> "Map"
            NavType.SYNC -> "Sync"
            NavType.NOTICES -> "Notices"
            NavType.UNREPORTED -> "Unreported"
            NavType.TASKS -> "Tasks"
            NavType.UNCONTACTED -> "Uncontacted"
            NavType.FOLLOW_UP -> "Follow Up"
            NavType.AREA_NOTES -> "Area Notes"
            NavType.MESSAGES -> "Messages"
            NavType.MISSIONARIES -> "Missionaries"
            NavType.AREA_MISSIONARIES -> "Area Missionaries"
            NavType.UNITS -> "Units"
            NavType.INSIGHTS -> "Insights"
            NavType.AREA_INSIGHTS -> "Area Insights"
            NavType.INTERACTIONS -> "Interactions"
            NavType.NEW_MEMBERS -> "New Members"
            NavType.RECENT_REFERRALS -> "Recent Referrals"
            NavType.REASSIGNED_RECORDS -> "Reassigned Records"
            NavType.SEND_INSPIRATION -> "Send Inspiration"
            // A few labels differ from the constant name, such as TRAINING_MODE reporting
            // "Training Mode Info".
            NavType.TRAINING_MODE -> "Training Mode Info"
            NavType.REPORT_PROBLEM -> "Report A Problem"
            NavType.SUGGEST_FEATURE -> "Suggest A Feature"
            NavType.SETTINGS -> "Settings"
            NavType.TRAINING_ITEMS -> "Training Items (Tips and Tricks)"
            NavType.QUICK_NOTES -> "Quick Notes"
            NavType.UNIT_REQUESTS -> "Unit Requests"
            NavType.NURTURE -> "Nurture"
            NavType.PROGRESS_RECORD -> "Progress Record"
        })
    }
}
