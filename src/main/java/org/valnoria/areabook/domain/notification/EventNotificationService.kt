/*
 * Schedules and posts event reminder notifications. scheduleNotification gets the next reminder
 * time after now from EventRepository and passes NotificationSchedulingService an AlarmScheduler.
 * That scheduler's sendNotification callback calls sendNotifications with the scheduled alarm's
 * time. sendNotifications loads every event notified at that time, registers a cancel for each
 * event's end time, and posts one notification per event. The default reminder minutes are stored
 * in CalendarPreferences.
 */
package org.valnoria.areabook.domain.notification

import android.app.Application
import android.app.Notification
import android.content.Intent
import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.domain.calendar.CalendarPreferences
import org.valnoria.areabook.domain.event.RepeatingEventService
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.notification.getNotificationTimeDisplayFromMinutes
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.util.createNotificationBuilder
import org.valnoria.areabook.view.util.toResourceString

class EventNotificationService @Inject constructor(
    private val application: Application,
    private val eventRepository: EventRepository,
    private val cancelNotificationService: CancelNotificationService,
    private val repeatingEventService: RepeatingEventService,
    private val calendarPreferences: CalendarPreferences,
    private val notificationSchedulingService: NotificationSchedulingService,
) {

    fun getDefaultEventNotificationTime(): Long? = calendarPreferences.defaultEventNotificationTime

    fun setDefaultEventNotificationTime(minutes: Long?) {
        calendarPreferences.defaultEventNotificationTime = minutes
    }

    suspend fun scheduleNotification(forceReschedule: Boolean) {
        // Returns without scheduling anything when the repository has no upcoming reminder time
        // (null) or stores 0.
        val nextNotificationTime = getNextEventNotificationTime() ?: return
        val nextNotificationTimeMillis = nextNotificationTime.toMilliseconds()

        notificationSchedulingService.scheduleAlarm(
            alarmTimeMillis = nextNotificationTimeMillis,
            alarmType = AlarmType.EVENT_NOTIFICATION,
            forceReschedule = forceReschedule,
            scheduler = object : AlarmScheduler {
                override fun prepareAlarmIntent(intent: Intent) {
                    // Puts the same millisecond value that is passed as alarmTimeMillis into the
                    // alarm intent.
                    intent.putExtra("NEXT_EVENT_TIME_INTENT_EXTRA", nextNotificationTimeMillis)
                }

                override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                    // Uses the time stored on the ScheduledAlarm, not the
                    // nextNotificationTimeMillis value captured in this closure.
                    sendNotifications(scheduledAlarm.alarmTimeMillis)
                }
            },
        )
    }

    suspend fun sendNotifications(nextNotificationTime: Long) {
        val events = getEventsNotifiedAtTime(nextNotificationTime)

        for (event in events) {
            // endTime must be non-null, or the !! throws and no later event in the loop is
            // notified. The returned request code goes to sendAlarmNotification with this event's
            // notification.
            val intentRequestCode = cancelNotificationService.addNotificationCancel(event.endTime!!)
            val notificationTime = getNotificationText(event)

            val title = StringBuilder(R.string.reminder_event.toResourceString())

            // Comparing with true means a null flag counts as not last in the series, so the title
            // stays plain.
            if (event.loadedIsEndOfSeries == true) {
                title.append(" - ").append(R.string.last_in_series.toResourceString())
            }

            application.createNotificationBuilder(AreaBookNotificationChannel.EVENTS).run {
                setContentTitle(title.toString())
                setContentText(notificationTime)
                setContentIntent(EventReadOnlyActivity.buildNotificationIntent(application, event.id, event.eventType))
                setCategory(Notification.CATEGORY_EVENT)
                setShowWhen(true)

                notificationSchedulingService.sendAlarmNotification(AlarmType.EVENT_NOTIFICATION, EVENT_NOTIFICATION_TAG, intentRequestCode, build())
            }
        }
    }

    private fun getNotificationText(event: Event): String {
        val startTime = event.startTime!!.toLocalDateTime()

        // Builds the text from the formatted start time and the subject. A null subject becomes an
        // empty string, but a null startTime throws.
        return R.string.reminder_starts_at.toResourceString(startTime.formatTime(), event.subject.orEmpty())
    }

    suspend fun getEventsNotifiedAtTime(nextNotificationTime: Long): List<Event> {
        return eventRepository.findEventsNotifiedAtTime(nextNotificationTime)
            .let { repeatingEventService.loadIsEndOfSeriesOnEvents(it) }
    }

    suspend fun getNextEventNotificationTime(): LocalDateTime? {
        return eventRepository.findNextEventNotificationTimeAfterNow()
            ?.takeIf { it != 0L }
            ?.toLocalDateTime()
    }

    fun getEventNotificationTimeDisplay(minutes: Long?): String {
        return minutes.getNotificationTimeDisplayFromMinutes(R.string.at_time_of_event.toResourceString())
    }

}

const val DEFAULT_NOTIFICATION_MINUTES = 15L

/**
 * Every event reminder is posted under this single tag, paired with its own per-event request
 * code.
 */
const val EVENT_NOTIFICATION_TAG = "EVENT_NOTIFICATION_TAG"
