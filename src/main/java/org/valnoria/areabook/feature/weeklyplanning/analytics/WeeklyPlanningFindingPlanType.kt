package org.valnoria.areabook.feature.weeklyplanning.analytics

/**
 * Each value needs its own branch in analyticDescription, which has no else.
 */
enum class WeeklyPlanningFindingPlanType {
    OtherFindingActivities,
    PeopleTaughtPreviously,
    Members,
}
