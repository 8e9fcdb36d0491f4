/*
 * Keeps a single alarm reminding the user that a quick note will soon be deleted.
 * scheduleNotification asks QuickNoteService for the next note to delete. If there is one, it
 * schedules the alarm; if not, it cancels the alarm. When the alarm fires,
 * ScheduleNotificationAlarmScheduler calls sendNotifications, which reads the note again and
 * notifies only if the note still exists and is unused.
 */
package org.valnoria.areabook.feature.quicknotes

import android.app.Application
import android.app.Notification
import androidx.core.app.NotificationCompat
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString

/**
 * Together with the notification ID, this tag identifies the posted notification.
 */
private const val QUICK_NOTE_NOTIFICATION_TAG = "QUICK_NOTE_NOTIFICATION_TAG"

class QuickNoteNotificationService(
    private val application: Application,
    private val quickNoteService: QuickNoteService,
    private val notificationScheduler: NotificationScheduler,
    private val pendingIntentBuilder: PendingIntentBuilder,
) : QuickNoteNotificationScheduler {

    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        // The !! throws if createdDate is null. Example: a note created at 10:00 on day 1 gives an
        // alarm at 10:00 on day 10.
        quickNoteService.getNextQuickNoteToDelete()?.let { quickNote ->
            notificationScheduler.scheduleAlarm(
                // Remind nine days after the note was created
                alarmTimeMillis = quickNote.createdDate!!.toLocalDateTime().plusDays(9).toMilliseconds(),
                alarmType = AlarmType.QUICK_NOTE_NOTIFICATION,
                forceReschedule = forceReschedule,
                scheduler = ScheduleNotificationAlarmScheduler(
                    quickNote = quickNote,
                    service = this,
                )
            )
        } ?: run {
            notificationScheduler.cancelAlarm(AlarmType.QUICK_NOTE_NOTIFICATION)
        }
    }

    override suspend fun sendNotifications(quickNoteId: String) {
        // The note may have been deleted since the alarm was scheduled, and then nothing is sent.
        val quickNote = quickNoteService.getById(quickNoteId) ?: return
        if (!quickNote.isUnused) return
        val body = R.string.quick_note_deleted_soon_message.toResourceString()

        notificationScheduler.sendAlarmNotification(
            alarmType = AlarmType.QUICK_NOTE_NOTIFICATION,
            notificationTag = QUICK_NOTE_NOTIFICATION_TAG,
            notificationId = quickNote.id.hashCode(),
            notification = application.createNotificationBuilder(AreaBookNotificationChannel.QUICK_NOTES).apply {
                setContentTitle(R.string.quick_note_deleted_soon.toResourceString())
                setContentText(body)
                setContentIntent(pendingIntentBuilder.buildPendingIntent(application, PendingIntentRoute.QuickNoteList))
                setCategory(Notification.CATEGORY_REMINDER)
                // BigTextStyle shows the whole body when the notification is expanded.
                setStyle(NotificationCompat.BigTextStyle().bigText(body))
            }.build()
        )
    }
}
