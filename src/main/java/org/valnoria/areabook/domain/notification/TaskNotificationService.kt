/*
 * Keeps a single alarm set for the earliest uncompleted task due after now in the user's pros
 * area. When that alarm fires, it posts one reminder per uncompleted task due at that moment.
 * scheduleNotification either cancels the task alarm or hands NotificationSchedulingService an
 * AlarmScheduler. That callback stores the time in the intent and later calls sendNotifications
 * with the alarm's saved time.
 */
package org.valnoria.areabook.domain.notification

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationCompat
import java.time.Clock
import java.time.LocalDateTime
import java.util.Random
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.data.repositories.TaskRepository
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.view.util.createNotificationBuilder
import org.valnoria.areabook.view.util.toResourceString

private const val TASK_NOTIFICATION_TAG = "TASK_NOTIFICATION_TAG"

class TaskNotificationService @Inject constructor(
    private val application: Application,
    private val clock: Clock,
    private val taskRepository: TaskRepository,
    private val notificationSchedulingService: NotificationSchedulingService,
    private val userService: UserService
) {

    suspend fun scheduleNotification(forceReschedule: Boolean) {
        val nowLocalDateTime = LocalDateTime.now(clock)
        // With no pros area the lookup is skipped, the time stays null and the alarm is cancelled.
        val prosAreaId = userService.prosAreaId

        val nextTaskTimeMillis = prosAreaId?.let { taskRepository.findStartTimeOfNextUncompletedTaskDueAfter(nowLocalDateTime.toMilliseconds(), it) }

        // A null or zero start time both mean no upcoming task, so any pending task alarm is
        // removed.
        if (nextTaskTimeMillis == null || nextTaskTimeMillis == 0L) {
            notificationSchedulingService.cancelAlarm(AlarmType.TASK_NOTIFICATION)

        } else {
            // The due time goes through LocalDateTime and back to millis, and that value becomes
            // both the alarm time and the intent extra.
            val nextTaskLocalDateTime = nextTaskTimeMillis.toLocalDateTime()
            val nextTaskTimeOfDayMillis = nextTaskLocalDateTime.toMilliseconds()

            notificationSchedulingService.scheduleAlarm(
                nextTaskTimeOfDayMillis,
                AlarmType.TASK_NOTIFICATION,
                forceReschedule,
                object : AlarmScheduler {
                    override fun prepareAlarmIntent(intent: Intent) {
                        intent.putExtra("TASK_LOCAL_DATE_TIME_INTENT_EXTRA", nextTaskTimeOfDayMillis)
                    }

                    override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                        // Uses the time saved with the alarm rather than the captured value, so
                        // the task lookup matches the moment the alarm was set for.
                        sendNotifications(scheduledAlarm.alarmTimeMillis)
                    }
                })
        }
    }

    suspend fun sendNotifications(nextTaskDueTime: Long) {
        val tasks = taskRepository.findUncompletedTasksAtDueTime(nextTaskDueTime)

        // Each entry is the id and note joined by DELIMITER, which the loop splits apart again to
        // recover the note.
        val taskDescriptions = tasks.map { "${it.id}$DELIMITER${it.note}" }.toTypedArray()
        val taskIds = tasks.map { it.id }.toTypedArray()
        // Ids are baseId + i, so one batch gets consecutive ids: baseId 7000 with three tasks
        // gives 7000, 7001 and 7002.
        val baseId = random.nextInt() * 1000

        // dropLastWhile strips trailing empty parts, so an empty note gives ["5"] for id 5, and
        // getOrNull(1) then sets null text instead of throwing.
        taskDescriptions.indices.forEach { i ->
            @Suppress("RegExpRedundantEscape")
            val textSplits =
                taskDescriptions[i].split(Regex(DELIMITER)).dropLastWhile { it.isEmpty() }.toTypedArray()

            val notificationBuilder = application.createNotificationBuilder(AreaBookNotificationChannel.TASKS)

            notificationBuilder
                .setContentTitle(R.string.reminder_task.toResourceString())
                .setContentText(textSplits.getOrNull(1))
                .setContentIntent(TaskReadOnlyActivity.buildNotificationIntent(application, taskIds[i]))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)

            val notification = notificationBuilder.build()

            @SuppressLint("MissingPermission")
            notificationSchedulingService.sendAlarmNotification(
                AlarmType.TASK_NOTIFICATION,
                TASK_NOTIFICATION_TAG,
                baseId + i,
                notification
            )
        }
    }

    companion object {
        /**
         * One Random is shared by every instance of the service.
         */
        private val random = Random()
    }
}

/**
 * Any text in a note after a further DELIMITER is dropped, since only split index 1 is shown.
 */
private const val DELIMITER = "\uEEEE"
