/*
 * Schedules and posts the weekly reminder to record sacrament attendance. scheduleNotification
 * takes the next Sunday at hour 16 from the injected clock and passes it to the scheduling service
 * under ATTENDANCE_NOTIFICATION, with this service as the AlarmScheduler. sendNotification ignores
 * the alarm's details and builds a reminder on the SACRAMENT_ATTENDANCE channel. Tapping it opens
 * attendance editing for the Sunday given by getPreviousOrSameSunday. The reminder is posted under
 * the same fixed tag and id every time.
 */
package org.valnoria.areabook.domain.notification

import android.app.Application
import android.app.Notification
import android.content.Intent
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.core.extensions.getPreviousOrSameSunday
import org.valnoria.areabook.core.extensions.nextWeekdayAtHour
import org.valnoria.areabook.view.sacramentattendance.EditSacramentAttendanceActivity
import org.valnoria.areabook.view.util.createNotificationBuilder
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.core.extensions.toEpochMilli
import androidx.annotation.VisibleForTesting

class ChurchNotificationService @Inject constructor(
    private val application: Application,
    private val clock: Clock,
    private val notificationSchedulingService: NotificationSchedulingService,
) : AlarmScheduler {

    /**
     * Nothing is added to the intent, because sendNotification reads no data from the alarm.
     */
    override fun prepareAlarmIntent(intent: Intent) {
        // no-op for church notifications
    }

    suspend fun scheduleNotification(forceReschedule: Boolean) {
        // Sunday at 16:00
        val startAt = DayOfWeek.SUNDAY.nextWeekdayAtHour(LocalDateTime.now(clock), 16)
            .toEpochMilli()

        notificationSchedulingService.scheduleAlarm(
            startAt,
            AlarmType.ATTENDANCE_NOTIFICATION,
            forceReschedule,
            this
        )
    }

    override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
        sendNotifications()
    }

    /**
     * Public, so the reminder can also be posted directly without going through an alarm.
     */
    suspend fun sendNotifications() {
        val notificationBuilder = application.createNotificationBuilder(AreaBookNotificationChannel.SACRAMENT_ATTENDANCE)
            .setContentTitle(R.string.reminder_sacrament_report.toResourceString())
            .setContentText(R.string.reminder_sacrament_record.toResourceString())
            .setContentIntent(
                EditSacramentAttendanceActivity.buildNotificationIntent(
                    application,
                    LocalDate.now().getPreviousOrSameSunday()
                )
            )
            .setCategory(Notification.CATEGORY_REMINDER)
            .build()

        notificationSchedulingService.sendAlarmNotification(
            AlarmType.ATTENDANCE_NOTIFICATION,
            CHURCH_NOTIFICATION_TAG,
            CHURCH_NOTIFICATION_ID,
            notificationBuilder,
        )
    }
}

/**
 * Fixed id used with CHURCH_NOTIFICATION_TAG for every attendance reminder.
 */
@VisibleForTesting
internal const val CHURCH_NOTIFICATION_ID = 492686782

const val CHURCH_NOTIFICATION_TAG: String = "CHURCH_NOTIFICATION_TAG"

private const val HOUR_OF_DAY = 16
