/*
 * Builds one analytic event for top-level navigation, with two attributes: where the navigation
 * started and which page was opened. At construction, exhaustive when expressions turn both enum
 * values into fixed display labels, and those labels are what get passed as values. For example,
 * NavType.FOLLOW_UP with NavLocation.BottomNav records Location "Bottom Nav" and Page "Follow Up".
 */
package org.valnoria.areabook.domain.analytics.navigation

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class NavigationAnalyticEvent(
    type: NavType,
    location: NavLocation,
): AnalyticEvent(
    name = "Navigation - Top level",
) {
    init {
        addAttribute(
            key = "Location",
            value = when(location) {
                NavLocation.Drawer -> "Drawer"
                NavLocation.ActionItem -> "Action Item"
                NavLocation.BottomNav -> "Bottom Nav"
                NavLocation.Toolbar -> "Toolbar"
            }
        )
        // The Page attribute is added after Location, and each value maps to exactly one label.
        addAttribute(
            key = "Page",
            value = when(type){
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
                NavType.ANNOUNCEMENTS -> "Announcements"
                NavType.MISSIONARIES -> "Missionaries"
                NavType.UNITS -> "Units"
                NavType.INSIGHTS -> "Insights"
                NavType.NEW_MEMBERS -> "New Members"
                NavType.RECENT_REFERRALS -> "Recent Referrals"
                NavType.REASSIGNED_RECORDS -> "Reassigned Records"
                NavType.SEND_INSPIRATION -> "Send Inspiration"
                // TRAINING_MODE is reported as "Training Mode Info", not as a title-cased copy of
                // the constant name.
                NavType.TRAINING_MODE -> "Training Mode Info"
                NavType.GOALS -> "Goals"
                NavType.REPORT_PROBLEM -> "Report A Problem"
                NavType.SUGGEST_FEATURE -> "Suggest A Feature"
                NavType.SETTINGS -> "Settings"
                // This label includes a parenthetical, unlike the others.
                NavType.TRAINING_ITEMS -> "Training Items (Tips and Tricks)"
                NavType.QUICK_NOTES -> "Quick Notes"
                NavType.UNIT_REQUESTS -> "Unit Requests"
                NavType.NURTURE -> "Nurture"
            }
        )
    }
}
