@file:JvmName("GoalPlanNotificationServiceKt")

package org.valnoria.areabook.domain.notification

/**
 * Shared by every goal plan notification; only the numeric id tells them apart.
 */
const val GOAL_PLAN_NOTIFICATION_TAG = "GOAL_PLAN_NOTIFICATION_TAG"
