/*
 * Lists the top-level destinations a navigation analytic event can report; NavigationAnalyticEvent
 * gives each one a label, so a new constant needs one there.
 */
package org.valnoria.areabook.core.analytics.navigation

// Analytics enums
enum class NavType {
    HOME, CALENDAR, PEOPLE, MAP, SYNC, UNREPORTED, TASKS,
    NOTICES, UNCONTACTED, FOLLOW_UP, AREA_NOTES, MESSAGES, MISSIONARIES, AREA_MISSIONARIES,
    UNITS, INSIGHTS, AREA_INSIGHTS, INTERACTIONS, NEW_MEMBERS, RECENT_REFERRALS, REASSIGNED_RECORDS, SEND_INSPIRATION,
    TRAINING_MODE, REPORT_PROBLEM, SUGGEST_FEATURE, SETTINGS, TRAINING_ITEMS, QUICK_NOTES, UNIT_REQUESTS, NURTURE,
    PROGRESS_RECORD
}
