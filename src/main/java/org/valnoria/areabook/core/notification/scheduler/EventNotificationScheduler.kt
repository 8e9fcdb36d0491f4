/*
 * Declares event-notification scheduling and a default lead time in minutes, which may be null,
 * plus its display text.
 */
package org.valnoria.areabook.core.notification.scheduler

interface EventNotificationScheduler {

    suspend fun sendNotifications(nextNotificationTime: Long)

    fun getDefaultEventNotificationTime(): Long?

    suspend fun scheduleNotification(forceReschedule: Boolean)

    fun setDefaultEventNotificationTime(minutes: Long?)

    fun getEventNotificationTimeDisplay(minutes: Long?): String

}

/**
 * Intent extra key carrying the next event notification time.
 */
const val NEXT_EVENT_TIME_INTENT_EXTRA = "NEXT_EVENT_TIME_INTENT_EXTRA"
