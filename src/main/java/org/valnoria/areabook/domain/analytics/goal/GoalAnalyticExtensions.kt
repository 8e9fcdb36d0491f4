/*
 * Maps goal statuses and goal finding methods to readable labels, which the goal status and goal
 * saved events record as attribute values.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.data.dto.goal.GoalFindingMethod
import org.valnoria.areabook.data.dto.goal.GoalStatus

val GoalStatus.analyticDescription: String
    get() = when (this) {
        GoalStatus.NotStarted -> "Not Started"
        GoalStatus.InProgress -> "In Progress"
        GoalStatus.Completed -> "Completed"
        GoalStatus.Inactive -> "Inactive"
    }

/**
 * This is a when with no else branch, so a new finding method must get a label here before the
 * code compiles; for example, PART_MEMBER_HOUSEHOLDS becomes Part-Member Households.
 */
val GoalFindingMethod.analyticDescription: String
    get() = when (this) {
        GoalFindingMethod.SERVICE -> "Service"
        GoalFindingMethod.NEW_MEMBERS -> "New Members"
        GoalFindingMethod.MEMBERS -> "Members"
        GoalFindingMethod.PART_MEMBER_HOUSEHOLDS -> "Part-Member Households"
        GoalFindingMethod.RETURNING_MEMBERS -> "Returning Members"
        GoalFindingMethod.PEOPLE_BEING_TAUGHT -> "People Being Taught"
        GoalFindingMethod.PEOPLE_TAUGHT_PREVIOUSLY -> "People Taught Previously"
        GoalFindingMethod.SOCIAL_MEDIA -> "Social Media"
        GoalFindingMethod.OTHER -> "Other"
    }
