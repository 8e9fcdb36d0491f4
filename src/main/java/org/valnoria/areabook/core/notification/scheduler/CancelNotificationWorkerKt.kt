@file:JvmName("CancelNotificationWorkerKt")

package org.valnoria.areabook.core.notification.scheduler

/**
 * Work name passed to scheduleWork for every cancel run.
 */
const val CANCEL_NOTIFICATION_WORK_NAME: String = "CANCEL_NOTIFICATION_WORK_NAME"
