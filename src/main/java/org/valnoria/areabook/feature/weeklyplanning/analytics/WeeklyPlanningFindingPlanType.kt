/*
 * Lists the kinds of finding plans and maps each one to the fixed label that analytics events
 * send.
 */
package org.valnoria.areabook.feature.weeklyplanning.analytics

enum class WeeklyPlanningFindingPlanType {
    OtherFindingActivities,
    PeopleTaughtPreviously,
    Members,
}

/**
 * The when is exhaustive, so a new enum value won't compile until it gets a label here.
 */
val WeeklyPlanningFindingPlanType.analyticDescription: String
    get() = when (this) {
        WeeklyPlanningFindingPlanType.OtherFindingActivities -> "Other Finding Activities"
        WeeklyPlanningFindingPlanType.PeopleTaughtPreviously -> "People Taught Previously"
        WeeklyPlanningFindingPlanType.Members -> "Members"
    }
