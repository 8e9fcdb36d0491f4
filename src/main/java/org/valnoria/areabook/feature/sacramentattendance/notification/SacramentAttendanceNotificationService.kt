/*
 * Schedules and posts the weekly sacrament attendance reminder. scheduleNotification works out a
 * Sunday delivery time at HOUR_OF_DAY and passes it to NotificationSchedulingService, with this
 * object as the scheduler. When the alarm fires, sendNotification builds the reminder and sends it
 * through the same service under a fixed tag and id. Tapping the reminder opens attendance editing
 * for a Sunday date.
 */
package org.valnoria.areabook.feature.sacramentattendance.notification

import android.app.Application
import android.content.Intent

import androidx.core.app.NotificationCompat

import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.extensions.nextWeekdayAtHour
import org.valnoria.areabook.core.extensions.previousOrSameSunday
import org.valnoria.areabook.core.extensions.toEpochMilli
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService
import org.valnoria.areabook.core.notification.scheduler.SacramentAttendanceNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.ScheduledAlarm
import org.valnoria.areabook.feature.sacramentattendance.R

class SacramentAttendanceNotificationService(
    private val application: Application,
    private val clock: Clock,
    private val notificationSchedulingService: NotificationSchedulingService,
    private val pendingIntentBuilder: PendingIntentBuilder,
) : AlarmScheduler, SacramentAttendanceNotificationScheduler {

    override fun prepareAlarmIntent(intent: Intent) {
    }

    /**
     * forceReschedule is passed on unchanged, so NotificationSchedulingService decides what
     * happens to an alarm that is already set.
     */
    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        // The current time comes from the injected clock, and the delivery time is turned into
        // epoch milliseconds for the alarm.
        val deliveryDateTime = DayOfWeek.SUNDAY.nextWeekdayAtHour(LocalDateTime.now(clock), HOUR_OF_DAY).toEpochMilli()
        notificationSchedulingService.scheduleAlarm(
            alarmTimeMillis = deliveryDateTime,
            alarmType = AlarmType.ATTENDANCE_NOTIFICATION,
            forceReschedule = forceReschedule,
            scheduler = this,
        )
    }

    /**
     * The fired alarm's details are not read, so every alarm of this type produces the same
     * notification.
     */
    override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) = sendNotifications()

    override suspend fun sendNotifications() {
        val builder = application.createNotificationBuilder(AreaBookNotificationChannel.SACRAMENT_ATTENDANCE)

        // The record text is used twice: as the short content text and as the expanded big-text
        // body below.
        val text = R.string.reminder_sacrament_record.toResourceString()
        val contentTitle = R.string.reminder_sacrament_report.toResourceString()
        builder.setContentTitle(contentTitle)
        builder.setContentText(text)

        // Today's date comes from LocalDate.now() and not from the injected clock;
        // previousOrSameSunday of that date becomes the date for the edit route.
        val saturdayPreviousOrMe = LocalDate.now().previousOrSameSunday
        val contentIntent = pendingIntentBuilder.buildPendingIntent(
            context = application,
            pendingIntentRoute = PendingIntentRoute.EditSacramentAttendance(saturdayPreviousOrMe),
        )
        builder.setContentIntent(contentIntent)
        // Marks the notification as a reminder for the system.
        builder.setCategory(NotificationCompat.CATEGORY_REMINDER)

        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(text)
        builder.setStyle(bigTextStyle)

        // The tag and id are constants, so every send uses the same pair.
        notificationSchedulingService.sendAlarmNotification(
            alarmType = AlarmType.ATTENDANCE_NOTIFICATION,
            notificationTag = CHURCH_NOTIFICATION_TAG,
            notificationId = CHURCH_NOTIFICATION_ID,
            notification = builder.build(),
        )
    }
}

/**
 * Notification id sent together with CHURCH_NOTIFICATION_TAG on every reminder.
 */
internal const val CHURCH_NOTIFICATION_ID = 492686782

const val CHURCH_NOTIFICATION_TAG = "CHURCH_NOTIFICATION_TAG"

/**
 * Hour passed to nextWeekdayAtHour when the Sunday delivery time is worked out.
 */
internal const val HOUR_OF_DAY = 16
