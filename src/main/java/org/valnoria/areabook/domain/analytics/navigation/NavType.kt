/*
 * Lists the top-level pages that NavigationAnalyticEvent reports. Its when expression has no else
 * branch, so a constant added here needs a matching label there, or the code will not compile.
 */
package org.valnoria.areabook.domain.analytics.navigation

enum class NavType {
    HOME,
    CALENDAR,
    PEOPLE,
    MAP,
    SYNC,
    UNREPORTED,
    GOALS,
    TASKS,
    NOTICES,
    UNCONTACTED,
    FOLLOW_UP,
    AREA_NOTES,
    ANNOUNCEMENTS,
    MISSIONARIES,
    UNITS,
    INSIGHTS,
    NEW_MEMBERS,
    RECENT_REFERRALS,
    REASSIGNED_RECORDS,
    SEND_INSPIRATION,
    TRAINING_MODE,
    REPORT_PROBLEM,
    SUGGEST_FEATURE,
    SETTINGS,
    TRAINING_ITEMS,
    QUICK_NOTES,
    UNIT_REQUESTS,
    NURTURE,
}
