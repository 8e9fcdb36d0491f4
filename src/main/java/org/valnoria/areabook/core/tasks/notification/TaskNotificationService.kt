/*
 * Schedules and posts reminders for uncompleted tasks. scheduleNotification asks the task service
 * for the next uncompleted due time in the user's area. If there is none, it cancels the task
 * alarm; otherwise it schedules one alarm at that time. When the alarm fires, the scheduler
 * callback passes the alarm time to sendNotifications, which posts one notification for each
 * uncompleted task due at that moment.
 */
package org.valnoria.areabook.core.tasks.notification

import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationCompat
import java.util.Random
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.R
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.notification.scheduler.TaskNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.ScheduledAlarm
import org.valnoria.areabook.database.entities.Task

class TaskNotificationService @Inject constructor(
    private val application: Application,
    private val taskService: TaskService,
    private val notificationScheduler: NotificationScheduler,
    private val userService: UserService,
    private val pendingIntentBuilder: PendingIntentBuilder
): TaskNotificationScheduler {

    companion object {
        private val random = Random()
    }

    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        val nextTaskDueTime = userService.prosAreaId?.let { taskService.getStartTimeOfNextUncompletedTaskDueAfterNow(it) }
        // No area, no upcoming task or a zero time all clear the pending task alarm rather than
        // leaving a stale one.
        if (nextTaskDueTime == null || nextTaskDueTime == 0.toLong()) {
            notificationScheduler.cancelAlarm(AlarmType.TASK_NOTIFICATION)
            return
        }

        val taskDueDateTimeMillisLong = nextTaskDueTime.toLocalDateTime().toMilliseconds()

        notificationScheduler.scheduleAlarm(
            taskDueDateTimeMillisLong,
            AlarmType.TASK_NOTIFICATION,
            forceReschedule = forceReschedule,
            object: AlarmScheduler {
                override fun prepareAlarmIntent(intent: Intent) {
                    // Carries the due time in milliseconds on the alarm intent.
                    intent.putExtra("TASK_LOCAL_DATE_TIME_INTENT_EXTRA", taskDueDateTimeMillisLong)
                }

                override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                    sendNotifications(scheduledAlarm.alarmTimeMillis)
                }
            }
        )
    }

    override suspend fun sendNotifications(nextTaskDueTime: Long) {
        // Only tasks due at exactly this time are notified, so tasks sharing a due time come out
        // together in one batch.
        val tasks = taskService.getUncompletedTasksAtDueTime(nextTaskDueTime)
        // random base for the notification ids of this batch
        val notificationIdBase = random.nextInt() * 1000

        for ((count, task: Task) in tasks.withIndex()) {
            notificationScheduler.sendAlarmNotification(
                AlarmType.TASK_NOTIFICATION, TASK_NOTIFICATION_TAG, notificationIdBase + count,
                application.createNotificationBuilder(AreaBookNotificationChannel.TASKS).apply {
                    setContentTitle(StringBuilder(R.string.reminder_task.toResourceString())
                        .apply {
                            // The last occurrence of a series gets a suffix on its title.
                            if (task.loadedIsEndOfSeries == true) {
                                append(" - ")
                                append(R.string.last_in_series.toResourceString())
                            }
                        }
                        .toString()
                    )
                    setContentText(task.note)
                    // Tapping the notification opens the task in read-only view.
                    setContentIntent(pendingIntentBuilder.buildPendingIntent(application, PendingIntentRoute.TaskReadOnly(task.id)))
                    setCategory(NotificationCompat.CATEGORY_EVENT)
                    // Big-text style shows the whole note when expanded instead of one truncated
                    // line.
                    setStyle(NotificationCompat.BigTextStyle().bigText(task.note))
                }.build()
            )
        }
    }
}

/**
 * One tag is shared by every task notification; the numeric ids tell them apart.
 */
private const val TASK_NOTIFICATION_TAG = "TASK_NOTIFICATION_TAG"
