/*
 * Contract for scheduling and sending sacrament attendance notifications.
 */
package org.valnoria.areabook.core.notification.scheduler

interface SacramentAttendanceNotificationScheduler {

    suspend fun scheduleNotification(forceReschedule: Boolean)

    suspend fun sendNotifications()
}
