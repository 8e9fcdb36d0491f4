@file:JvmName("WeeklyPlanningFindingPlanTypeKt")

package org.valnoria.areabook.feature.weeklyplanning.analytics

/**
 * This when has no else, so a new enum value will not compile until it is mapped here.
 */
val WeeklyPlanningFindingPlanType.analyticDescription: String
    get() = when (this) {
        WeeklyPlanningFindingPlanType.OtherFindingActivities -> "Other Finding Activities"
        WeeklyPlanningFindingPlanType.PeopleTaughtPreviously -> "People Taught Previously"
        WeeklyPlanningFindingPlanType.Members -> "Members"
    }
