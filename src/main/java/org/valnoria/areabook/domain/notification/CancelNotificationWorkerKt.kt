@file:JvmName("CancelNotificationWorkerKt")

package org.valnoria.areabook.domain.notification

/**
 * One shared work name for every cancel schedule.
 */
const val CANCEL_NOTIFICATION_WORK_NAME = "CANCEL_NOTIFICATION_WORK_NAME"
