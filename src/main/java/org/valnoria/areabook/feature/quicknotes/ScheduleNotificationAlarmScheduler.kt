/*
 * Links one quick note to its alarm. It stores the note's ID on the alarm intent, and when the
 * alarm fires it asks QuickNoteNotificationService to notify for that note.
 */
package org.valnoria.areabook.feature.quicknotes

import android.content.Intent
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.database.entities.ScheduledAlarm

class ScheduleNotificationAlarmScheduler(
    private val quickNote: QuickNote,
    private val service: QuickNoteNotificationService
): AlarmScheduler {
    override fun prepareAlarmIntent(intent: Intent) {
        intent.putExtra("QUICK_NOTE_ID_INTENT_EXTRA", quickNote.id)
    }

    override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
        service.sendNotifications(quickNote.id)
    }
}
