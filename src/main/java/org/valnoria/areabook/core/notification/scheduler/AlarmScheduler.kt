/*
 * Declares how a stored scheduled alarm becomes a notification and how alarm intents are prepared.
 */
package org.valnoria.areabook.core.notification.scheduler

import android.content.Intent
import org.valnoria.areabook.database.entities.ScheduledAlarm

interface AlarmScheduler {

    suspend fun sendNotification(scheduledAlarm: ScheduledAlarm)

    fun prepareAlarmIntent(intent: Intent)

}
