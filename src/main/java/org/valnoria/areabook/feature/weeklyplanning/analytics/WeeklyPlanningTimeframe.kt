package org.valnoria.areabook.feature.weeklyplanning.analytics

/**
 * Listed from oldest to newest week; analyticDescription gives each one its label.
 */
enum class WeeklyPlanningTimeframe {
    TwoWeeksAgo, LastWeek, ThisWeek
}
