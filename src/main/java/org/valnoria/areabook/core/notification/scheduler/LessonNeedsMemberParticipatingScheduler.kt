/*
 * Declares sending, cancelling by ID and scheduling notifications for lessons needing a
 * participating member.
 */
package org.valnoria.areabook.core.notification.scheduler

interface LessonNeedsMemberParticipatingScheduler {

    suspend fun sendNotifications(nextNotificationTime: Long)

    fun cancelNotification(notificationId: Int)

    suspend fun scheduleNotification(forceReschedule: Boolean)

}

/**
 * Intent extra key carrying the next notification time.
 */
const val NEXT_LESSON_NEEDS_MEMBER_PARTICIPATING_TIME_INTENT_EXTRA = "nextNotificationTime"
