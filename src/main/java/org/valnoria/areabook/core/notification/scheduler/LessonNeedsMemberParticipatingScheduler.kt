package org.valnoria.areabook.core.notification.scheduler

interface LessonNeedsMemberParticipatingScheduler {

    /**
     * Takes the time of the next notification.
     */
    suspend fun sendNotifications(nextNotificationTime: Long)

    fun cancelNotification(notificationId: Int)

    suspend fun scheduleNotification(forceReschedule: Boolean)

}
