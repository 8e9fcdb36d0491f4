/*
 * Defines the contract for scheduling and sending task notifications, plus a shared intent-extra
 * key constant.
 */
package org.valnoria.areabook.core.notification.scheduler

interface TaskNotificationScheduler {
    suspend fun scheduleNotification(forceReschedule: Boolean)
    suspend fun sendNotifications(nextTaskDueTime: Long)
}

const val TASK_LOCAL_DATE_TIME_INTENT_EXTRA = "TASK_LOCAL_DATE_TIME_INTENT_EXTRA"
