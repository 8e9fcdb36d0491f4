/*
 * Schedules notification work through WorkManager and exact wake-up alarms through AlarmManager.
 * For each alarm type it keeps a stored ScheduledAlarm row so that a missed alarm can be detected.
 * scheduleAlarm builds the broadcast intent and stops if a matching PendingIntent already exists,
 * unless the caller forces a reschedule. It then checks the stored row, which may send a missed
 * notification through the scheduler, sets the exact alarm and saves the row. cancelAlarm and
 * sendAlarmNotification both finish by deleting that type's row. Repository failures are logged
 * and never thrown.
 */
package org.valnoria.areabook.domain.notification

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.app.AlarmManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.data.repositories.ScheduledAlarmRepository
import org.valnoria.areabook.util.Logs

class NotificationSchedulingService @Inject constructor(
    private val application: Application,
    val clock: Clock,
    val workManager: WorkManager,
    private val alarmManager: AlarmManager,
    private val notificationManagerService: NotificationManagerService,
    private val scheduledAlarmRepository: ScheduledAlarmRepository,
) {
    fun <T: CoroutineWorker> scheduleWork(
        workName: String,
        scheduleTime: LocalDateTime,
        shouldReplaceExisting: Boolean,
        configure: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null,
        workerClass: Class<T>,
    ) {
        // The delay runs from now on the injected clock to the target time. A target that is
        // current or past gives zero or less, which is raised to 1 ms so the work runs at once;
        // for example, a target 5 s ago gives -5000, which becomes 1.
        val delayMillis = Duration.between(LocalDateTime.now(clock), scheduleTime).toMillis().coerceAtLeast(1L)

        val workRequestBuilder = OneTimeWorkRequest.Builder(workerClass)
            .apply { configure?.invoke(this) }
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .addTag(NOTIFICATION_WORK_TAG)

        // With REPLACE, any pending work under this name is cancelled and this request is
        // enqueued. With KEEP, existing pending work stays and this request is dropped.
        workManager.enqueueUniqueWork(
            workName,
            if (shouldReplaceExisting) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            workRequestBuilder.build()
        )
    }

    suspend fun scheduleAlarm(alarmTimeMillis: Long, alarmType: AlarmType, forceReschedule: Boolean, scheduler: AlarmScheduler) {
        val alarmIntent = createAlarmIntent(alarmType, scheduler)

        // This returns before the stored row is read or written, so an alarm that is already set
        // keeps its old row.
        if (isAlarmAlreadySet(forceReschedule, alarmType, alarmIntent)) return

        // The check runs before the new alarm is set, so a missed notification for the old stored
        // time is sent first.
        val scheduledAlarm = checkScheduledAlarm(alarmType, alarmTimeMillis, scheduler)

        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the extras of this
        // intent.
        val alarmIntentPendingIntent = PendingIntent.getBroadcast(application, alarmType.requestCode.code, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        Logs.d("setting $alarmType alarm at $alarmTimeMillis")

        AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmIntentPendingIntent
        )

        // The alarm is already set at this point, so a failed save only logs and the alarm still
        // fires without a stored row.
        try {
            scheduledAlarmRepository.insert(scheduledAlarm)
        } catch (t: Throwable) {
            Logs.e("Problem saving a scheduled alarm", t)
        }
    }

    @VisibleForTesting
    suspend fun checkScheduledAlarm(alarmType: AlarmType, alarmTimeMillis: Long, scheduler: AlarmScheduler): ScheduledAlarm {
        var scheduledAlarm: ScheduledAlarm? = null

        try {
            scheduledAlarmRepository.findByAlarmType(alarmType)?.let { dbAlarm ->
                scheduledAlarm = resetScheduledAlarmAndSendMissedNotificationIfNeeded(dbAlarm, alarmTimeMillis, scheduler)
            }
        } catch (t: Throwable) {
            Logs.e("Problem checking scheduled alarm", t)
        }

        // A new row with id 0 is used when no row exists or the lookup threw.
        if (scheduledAlarm == null) {
            scheduledAlarm = ScheduledAlarm(0L, alarmType.requestCode.code, alarmTimeMillis)
        }

        return scheduledAlarm!!
    }

    @VisibleForTesting
    suspend fun resetScheduledAlarmAndSendMissedNotificationIfNeeded(scheduledAlarm: ScheduledAlarm, alarmTimeMillis: Long, scheduler: AlarmScheduler): ScheduledAlarm {
        val nowTimeMillis = clock.millis()

        // A stored alarm that already passed and is older than the new one was missed
        if (scheduledAlarm.alarmTimeMillis <= nowTimeMillis && scheduledAlarm.alarmTimeMillis < alarmTimeMillis) {
            Logs.d("${scheduledAlarm.alarmTimeMillis} is less than or equal to $nowTimeMillis and is less than $alarmTimeMillis")
            scheduler.sendNotification(scheduledAlarm)
        }

        // The copy keeps the stored row's other fields but takes the new time. For example, stored
        // 1000, now 2000 and new 5000 sends a notification and returns the row with 5000; stored
        // 3000 sends nothing.
        return scheduledAlarm.copy(alarmTimeMillis = alarmTimeMillis)
    }

    private fun isAlarmAlreadySet(forceReschedule: Boolean, alarmType: AlarmType, alarmIntent: Intent): Boolean {
        if (forceReschedule) return false

        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches this
        // request code and intent.
        val alarmAlreadySet = PendingIntent.getBroadcast(
            application,
            alarmType.requestCode.code,
            alarmIntent,
            PendingIntent.FLAG_NO_CREATE,
        ) != null

        if (alarmAlreadySet) {
            Logs.d("$alarmType alarm already set")
        }

        return alarmAlreadySet
    }

    suspend fun cancelAlarm(alarmType: AlarmType) {
        val alarmIntent = createAlarmIntent(alarmType)
        val alarmIntentPendingIntent = PendingIntent.getBroadcast(application, alarmType.requestCode.code, alarmIntent, 0)

        // Cancelling the PendingIntent as well as the alarm means a later FLAG_NO_CREATE check in
        // isAlarmAlreadySet no longer finds it.
        alarmManager.cancel(alarmIntentPendingIntent)
        alarmIntentPendingIntent.cancel()

        deleteScheduledAlarm(alarmType)
    }

    suspend fun sendAlarmNotification(alarmType: AlarmType, notificationTag: String, notificationId: Int, notification: Notification) {
        notificationManagerService.sendNotification(notificationTag, notificationId, notification)
        // Removing the row after sending means the next scheduleAlarm for this type finds no past
        // time to report as missed.
        deleteScheduledAlarm(alarmType)
    }

    suspend fun deleteScheduledAlarm(alarmType: AlarmType) {
        try {
            scheduledAlarmRepository.deleteByAlarmType(alarmType)
        } catch (t: Throwable) {
            Logs.e("Problem deleting scheduled alarm", t)
        }
    }

    private fun createAlarmIntent(alarmType: AlarmType, scheduler: AlarmScheduler? = null): Intent {
        val alarmIntent = Intent(application, NotificationAlarmReceiver::class.java)
        alarmIntent.putExtra("ALARM_TYPE_INTENT_EXTRA", alarmType.name)
        // A per-type action makes the intents of different alarm types differ in intent matching,
        // not only in their extras.
        alarmIntent.action = application.packageName + "." + alarmType.name
        scheduler?.prepareAlarmIntent(alarmIntent)
        return alarmIntent
    }
}

const val NOTIFICATION_WORK_TAG = "NOTIFICATION_WORK_TAG"

/**
 * The reified type parameter supplies the worker class, so callers name the worker only as a type
 * argument.
 */
inline fun <reified T: CoroutineWorker> NotificationSchedulingService.scheduleWork(
    workName: String,
    scheduleTime: LocalDateTime,
    shouldReplaceExisting: Boolean,
    noinline configure: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null
) = scheduleWork(workName, scheduleTime, shouldReplaceExisting, configure, T::class.java)
