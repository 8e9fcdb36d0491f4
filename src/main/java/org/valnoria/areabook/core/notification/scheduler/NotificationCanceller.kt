/*
 * Declares suspending rescheduling, and end-time cancel registration that returns an Int.
 */
package org.valnoria.areabook.core.notification.scheduler

interface NotificationCanceller {
    suspend fun scheduleNotification(forceReschedule: Boolean)
    suspend fun addNotificationCancel(endTime: Long): Int
}
