@file:JvmName("EventNotificationSchedulerKt")

package org.valnoria.areabook.core.notification.scheduler

/**
 * Intent extra key for the next event time.
 */
const val NEXT_EVENT_TIME_INTENT_EXTRA = "NEXT_EVENT_TIME_INTENT_EXTRA"
