/*
 * Schedules and posts event reminders. scheduleNotification asks EventService for the next
 * notification time after now and, if there is one, registers an alarm through
 * NotificationScheduler. That alarm's callback later calls sendNotifications with the alarm's
 * time. sendNotifications loads every event due at that time, marks which are last in their
 * repeating series, and posts one notification per event, using an id from NotificationCanceller
 * keyed to the event's end time. The default reminder offset is read and written through
 * CalendarPreferences.
 */
package org.valnoria.areabook.core.event.notification

import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationCompat
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.RepeatingEventService
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.R
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.getNotificationTimeDisplayFromMinutes
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.core.notification.scheduler.EventNotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.ScheduledAlarm

class EventNotificationService(
    private val application: Application,
    private val eventService: EventService,
    private val notificationCanceller: NotificationCanceller,
    private val repeatingEventService: RepeatingEventService,
    private val calendarPreferences: CalendarPreferences,
    private val notificationScheduler: NotificationScheduler,
    private val pendingIntentBuilder: PendingIntentBuilder,
): EventNotificationScheduler {

    /**
     * The events from EventService go through RepeatingEventService so that loadedIsEndOfSeries is
     * filled in, which sendNotifications reads for the title suffix.
     */
    private suspend fun getEventsNotifiedAtTime(nextNotificationTime: Long): List<Event> =
        repeatingEventService.loadIsEndOfSeriesOnEvents(eventService.getEventsNotifiedAtTime(nextNotificationTime))

    private suspend fun getNextEventNotificationTime(): LocalDateTime? {
        val nextNotificationTimeAfterNow = eventService.getNextEventNotificationTimeAfterNow()

        // A null or zero time both mean there is no upcoming reminder, and returning null makes
        // scheduleNotification stop without scheduling an alarm.
        return if (nextNotificationTimeAfterNow != null && nextNotificationTimeAfterNow != 0L)
            nextNotificationTimeAfterNow.toLocalDateTime()
        else null
    }

    /**
     * Fills the reminder string with the formatted start time and the subject. startTime is
     * asserted non-null, so an event without one throws here.
     */
    private fun getNotificationText(event: Event) =
        R.string.reminder_starts_at.toResourceString(event.startTime!!.toLocalDateTime().formatTime(), event.subject)

    override fun getDefaultEventNotificationTime(): Long? = calendarPreferences.defaultEventNotificationTime

    override fun setDefaultEventNotificationTime(minutes: Long?) {
        calendarPreferences.defaultEventNotificationTime = minutes
    }

    override fun getEventNotificationTimeDisplay(minutes: Long?): String =
        minutes.getNotificationTimeDisplayFromMinutes(R.string.at_time_of_event.toResourceString())

    /**
     * forceReschedule is passed unchanged to scheduleAlarm.
     */
    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        val nextEventTime = getNextEventNotificationTime()
            ?: return
        // Converted once, so the alarm time and the intent extra carry the same millisecond value.
        val nextEventTimeMillis = nextEventTime.toMilliseconds()

        notificationScheduler.scheduleAlarm(
            alarmTimeMillis = nextEventTimeMillis,
            alarmType = AlarmType.EVENT_NOTIFICATION,
            forceReschedule = forceReschedule,
            scheduler = object : AlarmScheduler {
                override fun prepareAlarmIntent(intent: Intent) {
                    intent.putExtra("NEXT_EVENT_TIME_INTENT_EXTRA", nextEventTimeMillis)
                }

                // When the alarm fires, its stored time is used to look up events, so every event
                // sharing that notification time is sent in one batch.
                override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                    sendNotifications(scheduledAlarm.alarmTimeMillis)
                }
            }
        )
    }

    override suspend fun sendNotifications(nextNotificationTime: Long) {
        for (event in getEventsNotifiedAtTime(nextNotificationTime)) {
            // endTime is asserted non-null, so an event without one throws and stops the rest of
            // the batch.
            val endTime = event.endTime!!
            // Registers a cancellation tied to the event's end time, and the returned id is also
            // used as this notification's id when it is posted below.
            val notificationCancelId = notificationCanceller.addNotificationCancel(endTime)

            val notificationText = getNotificationText(event)

            val title = StringBuilder(R.string.reminder_event.toResourceString())
            // loadedIsEndOfSeries is nullable, so the comparison with true treats null as not last
            // in the series.
            if (event.loadedIsEndOfSeries == true) {
                title.append(" - ").append(R.string.last_in_series.toResourceString())
            }

            val notification = application.createNotificationBuilder(AreaBookNotificationChannel.EVENTS).run {
                // The builder trims overly long text to the cap NotificationCompat allows.
                setContentTitle(title.toString())
                setContentText(notificationText)
                // Tapping the notification opens the event's read-only route for this event id.
                setContentIntent(pendingIntentBuilder.buildPendingIntent(application, PendingIntentRoute.EventReadOnly(event.id)))
                setCategory(NotificationCompat.CATEGORY_EVENT)
                // BigTextStyle lets the expanded notification show the full text instead of one
                // line.
                setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                setShowWhen(true)
                build()
            }

            // Each event is posted with the shared tag and its own cancel id, so events in the
            // same batch appear as separate notifications.
            notificationScheduler.sendAlarmNotification(
                alarmType = AlarmType.EVENT_NOTIFICATION,
                notificationTag = EVENT_NOTIFICATION_TAG,
                notificationId = notificationCancelId,
                notification = notification
            )
        }
    }
}
