/*
 * Declares cancelling all notification work and scheduling every notification, optionally forcing
 * a reschedule.
 */
package org.valnoria.areabook.core.notification.scheduler

interface AllNotificationsScheduler {

    fun cancelAllNotificationWork()

    fun scheduleAllNotifications(forceReschedule: Boolean)

}
