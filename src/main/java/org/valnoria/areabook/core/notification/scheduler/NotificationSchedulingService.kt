/*
 * Sets exact broadcast alarms through AlarmManager, records each pending alarm as a ScheduledAlarm
 * row keyed by its type's request code, and enqueues unique one-time WorkManager jobs. Each alarm
 * type maps to one PendingIntent, found by the same request code and an action made from the
 * package name and type name, so scheduling, the already-set check and cancelling all reach the
 * same alarm. The row is saved only after the alarm is set, and both cancelling and sending the
 * notification delete it. A stored alarm whose time has already passed can trigger a missed
 * notification when a later time is scheduled.
 */
package org.valnoria.areabook.core.notification.scheduler

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.database.dao.ScheduledAlarmDao
import org.valnoria.areabook.database.entities.ScheduledAlarm

class NotificationSchedulingService(
    private val application: Application,
    val clock: Clock,
    val workManager: WorkManager,
    private val alarmManager: AlarmManager,
    private val notificationManagerService: NotificationManagerService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : NotificationScheduler {

    /**
     * Builds the intent that identifies an alarm type; the per-type action keeps types apart,
     * since Intent.filterEquals ignores extras when matching PendingIntents.
     */
    private fun createAlarmIntent(alarmType: AlarmType, scheduledAlarmInfo: AlarmScheduler? = null): Intent {
        return Intent(application, NotificationAlarmReceiver::class.java).apply {
            putExtra("ALARM_TYPE_INTENT_EXTRA", alarmType.name)
            action = application.packageName + "." + alarmType.name
            scheduledAlarmInfo?.prepareAlarmIntent(this)
        }
    }

    /**
     * Uses no AlarmScheduler, so the intent matches only through action, component and request
     * code.
     */
    override suspend fun cancelAlarm(alarmType: AlarmType) {
        val alarmIntent = createAlarmIntent(alarmType)
        PendingIntent.getBroadcast(
            application,
            alarmType.requestCode.code,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        ).let {
            alarmManager.cancel(it)
            // Cancelling the PendingIntent too makes later FLAG_NO_CREATE lookups return null, so
            // isAlarmAlreadySet stops reporting this type.
            it.cancel()
        }

        deleteScheduledAlarm(alarmType)
    }

    override suspend fun scheduleAlarm(
        alarmTimeMillis: Long,
        alarmType: AlarmType,
        forceReschedule: Boolean,
        scheduler: AlarmScheduler,
    ) {
        val alarmIntent = createAlarmIntent(alarmType, scheduler)

        // Returns before any database work, so an alarm that is already set is neither re-armed
        // nor re-saved.
        if (isAlarmAlreadySet(forceReschedule, alarmType, alarmIntent)) return

        // May send a missed notification here, even if the exact-alarm check below then returns
        // early.
        val alarm = checkScheduledAlarm(alarmType, alarmTimeMillis, scheduler)

        val alarmPendingIntent = PendingIntent.getBroadcast(
            application,
            alarmType.requestCode.code,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        Logs.d("setting $alarmType alarm at $alarmTimeMillis")
        // On Android 12 and later, without exact-alarm permission no alarm is set and no row is
        // saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Logs.d("User has not allowed scheduling of exact alarms")
            return
        }
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmTimeMillis,
            alarmPendingIntent
        )
        try {
            // A failed insert is only logged; the alarm stays set without a row.
            scheduledAlarmDao.insert(alarm)
        } catch (e: Throwable) {
            Logs.e("Problem saving a scheduled alarm", e)
        }
    }

    override suspend fun sendAlarmNotification(
        alarmType: AlarmType,
        notificationTag: String,
        notificationId: Int,
        notification: Notification,
    ) {
        notificationManagerService.sendNotification(
            notificationTag = notificationTag,
            notificationId = notificationId,
            notification = notification,
        )
        // Removing the row after posting keeps the alarm from later counting as missed.
        deleteScheduledAlarm(alarmType)
    }

    /**
     * Each call for the same workName replaces the pending job when forceReschedule is true and
     * otherwise keeps the queued one.
     */
    fun <T : CoroutineWorker> scheduleWork(
        workName: String,
        scheduleTime: LocalDateTime,
        forceReschedule: Boolean,
        customizeRequest: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null,
        workerClass: Class<T>,
    ) {
        // Delays by at least 1 ms: a time 90 s ahead gives 90000, while a past time gives a
        // negative value and becomes 1.
        val timeUntilScheduleMillis = Duration.between(LocalDateTime.now(clock), scheduleTime).toMillis().takeIf { it > 1 } ?: 1L
        val request = OneTimeWorkRequest.Builder(workerClass)
            .apply { customizeRequest?.invoke(this) }
            .setInitialDelay(timeUntilScheduleMillis, TimeUnit.MILLISECONDS)
            .addTag(NOTIFICATION_WORK_TAG)
            .build()
        val workPolicy =
            if (forceReschedule) ExistingWorkPolicy.REPLACE
            else ExistingWorkPolicy.KEEP
        workManager.enqueueUniqueWork(workName, workPolicy, request)
    }

    // region Helper Functions
    private fun isAlarmAlreadySet(
        forceReschedule: Boolean,
        alarmType: AlarmType,
        alarmIntent: Intent
    ): Boolean {
        if (forceReschedule) return false

        // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent when none
        // matches.
        val alarmPendingIntent = PendingIntent.getBroadcast(
            application,
            alarmType.requestCode.code,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )

        val alarmAlreadySet = alarmPendingIntent != null
        if (alarmAlreadySet) {
            Logs.d("$alarmType alarm already set")
        }
        return alarmAlreadySet
    }

    private suspend fun checkScheduledAlarm(
        alarmType: AlarmType,
        alarmTimeMillis: Long,
        scheduledAlarmInfo: AlarmScheduler,
    ): ScheduledAlarm {
        var alarm: ScheduledAlarm? = null
        try {
            val scheduledAlarm = scheduledAlarmDao.findByAlarmTypeRequestCode(alarmType.requestCode.code)
            alarm = when {
                scheduledAlarm == null ->
                    ScheduledAlarm(id = 0, alarmTypeRequestCode = alarmType.requestCode.code, alarmTimeMillis = alarmTimeMillis)

                else -> resetScheduledAlarmAndSendMissedNotificationIfNeeded(
                    scheduledAlarm = scheduledAlarm,
                    alarmTimeMillis = alarmTimeMillis,
                    scheduledAlarmInfo = scheduledAlarmInfo,
                )
            }
        } catch (e: Throwable) {
            Logs.e("Problem checking scheduled alarm", e)
        }

        // Falls back to a fresh row for the new time when none exists or the lookup failed.
        return alarm ?: ScheduledAlarm(id = 0, alarmTypeRequestCode = alarmType.requestCode.code, alarmTimeMillis = alarmTimeMillis)
    }

    private suspend fun resetScheduledAlarmAndSendMissedNotificationIfNeeded(
        scheduledAlarm: ScheduledAlarm,
        alarmTimeMillis: Long,
        scheduledAlarmInfo: AlarmScheduler,
    ): ScheduledAlarm {
        val now = clock.millis()
        // Sends only if the stored time has passed and is earlier than the new time: stored 1000,
        // now 2000, new 5000 sends; new 500 does not.
        if (scheduledAlarm.alarmTimeMillis <= now && scheduledAlarm.alarmTimeMillis < alarmTimeMillis) {
            Logs.d("${scheduledAlarm.alarmTimeMillis} is less than or equal to $now and is less than $alarmTimeMillis")
            scheduledAlarmInfo.sendNotification(scheduledAlarm)
        }

        // Set the fire time to the new alarmTimeMillis for the copy returned
        return scheduledAlarm.copy(alarmTimeMillis = alarmTimeMillis)
    }

    private suspend fun deleteScheduledAlarm(alarmType: AlarmType) {
        try {
            scheduledAlarmDao.deleteByAlarmTypeRequestCode(alarmType.requestCode.code)
        } catch (e: Throwable) {
            Logs.e("Problem deleting scheduled alarm", e)
        }
    }

    /**
     * Read from the wrapper on every access instead of being cached.
     */
    private val scheduledAlarmDao: ScheduledAlarmDao
        get() = areaBookDatabaseWrapper.database.scheduledAlarmDao
    // endregion Helper Functions
}

const val NOTIFICATION_WORK_TAG = "NOTIFICATION_WORK_TAG"

/**
 * Reified form that passes T's class so callers need not supply workerClass.
 */
inline fun <reified T : CoroutineWorker> NotificationSchedulingService.scheduleWork(
    workName: String,
    scheduleTime: LocalDateTime,
    forceReschedule: Boolean,
    noinline customizeRequest: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null,
) {
    scheduleWork(workName, scheduleTime, forceReschedule, customizeRequest, T::class.java)
}
