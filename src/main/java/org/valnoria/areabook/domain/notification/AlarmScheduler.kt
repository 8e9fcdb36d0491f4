/*
 * Lets a notification source add to its alarm intent and post its notification for a scheduled
 * alarm.
 */
package org.valnoria.areabook.domain.notification

import android.content.Intent
import org.valnoria.areabook.data.entities.ScheduledAlarm

interface AlarmScheduler {
    fun prepareAlarmIntent(intent: Intent)
    suspend fun sendNotification(scheduledAlarm: ScheduledAlarm)
}
