/*
 * Keeps a database queue of notification-cancel records, each with an end time, and removes
 * notifications once their end time passes. Adding a record stores it and immediately reschedules
 * one named WorkManager job for the earliest end time. That job runs CancelNotificationWorker,
 * which calls cancelNotifications and then scheduleNotification again. The queue order matters,
 * because the cancel loop relies on the earliest end time coming first.
 */
package org.valnoria.areabook.core.notification.scheduler

import java.time.Instant
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.database.dao.NotificationCancelDao
import org.valnoria.areabook.database.entities.NotificationCancel

class CancelNotificationService(
    private val notificationSchedulingService: NotificationSchedulingService,
    private val notificationManagerService: NotificationManagerService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : NotificationCanceller {

    /**
     * Read through the wrapper on every access instead of being cached.
     */
    private val notificationCancelDao: NotificationCancelDao get() = areaBookDatabaseWrapper.database.notificationCancelDao

    private suspend fun getNotificationQueue() =
        notificationCancelDao.findAllNotificationCancelsOrderedByEndTime()

    override suspend fun addNotificationCancel(endTime: Long): Int {
        val notificationCancel = NotificationCancel().apply { this.endTime = endTime }
        val result = notificationCancelDao.insert(notificationCancel).toInt()
        // Forced so the pending job moves to the new earliest end time, which may be this
        // record's.
        scheduleNotification(true)
        return result
    }

    /**
     * Returns false only for an empty queue and true otherwise, even if nothing was due yet.
     */
    suspend fun cancelNotifications(): Boolean {
        val notificationCancels = getNotificationQueue()
        if (notificationCancels.isEmpty()) return false

        for (notificationCancel in notificationCancels) {
            val now = Instant.now().toEpochMilli()
            // Stops at the first record still in the future; later records are assumed due later.
            // With end times 100 and 200 and now at 150, only the first is cancelled and deleted.
            if (now < notificationCancel.endTime) break
            notificationManagerService.cancelNotification(notificationCancel.notificationId)
            notificationCancelDao.delete(notificationCancel)
        }

        return true
    }

    override suspend fun scheduleNotification(forceReschedule: Boolean) {
        val notificationCancels = getNotificationQueue()
        // An empty queue schedules nothing and leaves any existing job unchanged.
        if (notificationCancels.isEmpty()) return

        // The head of the queue gives the earliest end time, which becomes the job's run time.
        val time = notificationCancels[0].endTime.toLocalDateTime()

        notificationSchedulingService.scheduleWork(
            CANCEL_NOTIFICATION_WORK_NAME,
            time,
            forceReschedule,
            null,
            CancelNotificationWorker::class.java
        )
    }

}
