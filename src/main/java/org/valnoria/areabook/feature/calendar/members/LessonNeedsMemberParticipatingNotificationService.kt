/*
 * Schedules and posts reminders for lessons that need a participating member. scheduleNotification
 * asks the snooze service for the next notification time after now and registers one alarm for it
 * through the shared notification scheduler, passing a callback object. When that alarm is
 * delivered, the callback hands the alarm's stored time to sendNotifications. That method loads
 * every event snooze due at that time, looks up each event and posts one notification per event
 * found, all under a single tag that cancelNotification also uses to remove a notification by id.
 */
package org.valnoria.areabook.feature.calendar.members

import android.app.Application
import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationCompat
import java.time.LocalDateTime
import java.util.Random
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.eventsnooze.EventSnoozeService
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.core.notification.scheduler.LessonNeedsMemberParticipatingScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.ScheduledAlarm
import org.valnoria.areabook.feature.calendar.R

/**
 * Shared by posting and cancelling, so a notification can only be removed with both this tag and
 * its id.
 */
private const val NOTIFICATION_TAG = "lessonNeedsMemberParticipatingTag"

class LessonNeedsMemberParticipatingNotificationService @Inject constructor(
    private val application: Application,
    private val notificationScheduler: NotificationScheduler,
    private val pendingIntentBuilder: PendingIntentBuilder,
    private val eventSnoozeService: EventSnoozeService,
    private val eventService: EventService,
    private val notificationManagerService: NotificationManagerService,
) : LessonNeedsMemberParticipatingScheduler {

    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        // Returns without touching the scheduler when there is no future notification time.
        val nextNotificationTime = getNextNotificationTime() ?: return
        val nextNotificationTimeMillis= nextNotificationTime.toMilliseconds()

        // forceReschedule is passed straight through, and the callback object below supplies the
        // intent extra and the delivery step.
        notificationScheduler.scheduleAlarm(nextNotificationTimeMillis, AlarmType.LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION, forceReschedule,
            object : AlarmScheduler {
                override fun prepareAlarmIntent(intent: Intent) {
                    // The trigger time is stored in the alarm intent under this key, in the
                    // milliseconds that toMilliseconds produced.
                    intent.putExtra("nextNotificationTime", nextNotificationTimeMillis)
                }

                override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                    // Uses the time recorded on the alarm row, not the captured local value, to
                    // pick which snoozes are due.
                    sendNotifications(scheduledAlarm.alarmTimeMillis)
                }
            }
        )
    }

    override fun cancelNotification(notificationId: Int) {
        notificationManagerService.cancelNotification(NOTIFICATION_TAG, notificationId)
    }

    private suspend fun getNextNotificationTime(): LocalDateTime? {
        val timeMillis = eventSnoozeService.getNextNotificationTimeAfterNow()

        // Zero is treated like null, so a missing or zero time means there is nothing to schedule.
        if (timeMillis == null || timeMillis == 0L)
            return null

        return timeMillis.toLocalDateTime()
    }

    override suspend fun sendNotifications(nextNotificationTime: Long) {
        // Every snooze whose notification time matches this value is handled in one batch.
        val eventSnoozes = eventSnoozeService.getEventSnoozesAtNotificationTime(nextNotificationTime)

        // A random base makes ids from separate batches unlikely to collide, and each snooze adds
        // its index: a base of 5000 gives 5000, 5001 and 5002 for three snoozes.
        val defaultNotificationId = Random().nextInt() * 1000

        eventSnoozes.forEachIndexed { index, eventSnooze ->
            val builder = application.createNotificationBuilder(
                AreaBookNotificationChannel.LESSON_NEEDS_MEMBER_PARTICIPATING
            )

            val event = eventService.getEventInfo(eventSnooze.eventId, null)

            // A snooze whose event no longer loads gets no notification, but it still uses up its
            // index.
            if (event != null) {
                // Get people names
                val people = event.people

                // People with blank full names are dropped, so the text never has empty entries
                // between commas.
                val participants = people
                    .filter { it.fullName.isNotBlank() }

                // With no named participants, a generic phrase replaces the list; otherwise the
                // names are joined, for example "Ana Lee, Tom Park".
                val names = if (participants.isEmpty())
                    R.string.people_being_taught.toResourceString()
                else
                    participants.joinToString(", ") { it.fullName }

                val contentText =
                    R.string.lesson_needing_member_notification_description.toResourceString(names)

                val notificationId = defaultNotificationId + index

                builder.setContentTitle(R.string.lesson_needing_member.toResourceString())
                builder.setContentText(contentText)
                // Tapping the notification body opens the event's route without a notification id.
                builder.setContentIntent(
                    pendingIntentBuilder.buildPendingIntent(
                        application,
                        PendingIntentRoute.LessonNeedsMemberParticipating(eventSnooze.eventId)
                    )
                )
                builder.setCategory(Notification.CATEGORY_REMINDER)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                // The action's route also carries the notification id, so the destination learns
                // which notification launched it.
                builder.addAction(
                    R.drawable.ic_with_member_24dp,
                    R.string.view_members.toResourceString(),
                    pendingIntentBuilder.buildPendingIntent(
                        application,
                        PendingIntentRoute.LessonNeedsMemberParticipating(eventSnooze.eventId, notificationId)
                    )
                )

                // Posted under the shared tag with the per-snooze id, the same pair that
                // cancelNotification expects.
                notificationScheduler.sendAlarmNotification(
                    AlarmType.LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION,
                    NOTIFICATION_TAG,
                    notificationId,
                    builder.build()
                )
            }
        }
    }
}
