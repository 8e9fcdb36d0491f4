/*
 * Names three weekly timeframes and maps each one to the fixed text label used for analytics.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

enum class WeeklyPlanningTimeframe {
    TwoWeeksAgo, LastWeek, ThisWeek
}

val WeeklyPlanningTimeframe.analyticDescription: String
    get() = when (this) {
        WeeklyPlanningTimeframe.TwoWeeksAgo -> "Two Weeks Ago"
        WeeklyPlanningTimeframe.LastWeek -> "Last Week"
        WeeklyPlanningTimeframe.ThisWeek -> "This Week"
    }
