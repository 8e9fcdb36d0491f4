/*
 * Declares the scheduling contract: setting, cancelling and firing alarms by AlarmType, where
 * firing posts a prepared Notification under a tag and id.
 */
package org.valnoria.areabook.core.notification.scheduler

import android.app.Notification
import org.valnoria.areabook.core.data.dto.notification.AlarmType

interface NotificationScheduler {

    suspend fun scheduleAlarm(
        alarmTimeMillis: Long,
        alarmType: AlarmType,
        forceReschedule: Boolean,
        scheduler: AlarmScheduler,
    )

    suspend fun cancelAlarm(alarmType: AlarmType)

    suspend fun sendAlarmNotification(
        alarmType: AlarmType,
        notificationTag: String,
        notificationId: Int,
        notification: Notification,
    )
}
