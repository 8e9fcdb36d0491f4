/*
 * Keeps a stored queue of pending notification cancellations, each with a notification id and an
 * end time in epoch milliseconds. Adding an entry stores it and reschedules one named piece of
 * work for the earliest end time. When CancelNotificationWorker runs, cancelNotifications clears
 * every due entry, and the worker then reschedules from what is left.
 */
package org.valnoria.areabook.domain.notification

import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.entities.NotificationCancel
import org.valnoria.areabook.data.repositories.NotificationCancelRepository
import org.valnoria.areabook.core.extensions.toLocalDateTime

class CancelNotificationService @Inject constructor(
    private val notificationSchedulingService: NotificationSchedulingService,
    private val notificationManagerService: NotificationManagerService,
    private val notificationCancelRepository: NotificationCancelRepository
) {

    /**
     * Both callers depend on this ordering: index 0 must be the earliest end time, and the loop's
     * early break assumes later entries end no sooner.
     */
    private suspend fun getNotificationQueue(): List<NotificationCancel> =
        notificationCancelRepository.findAllNotificationCancelsOrderedByEndTime()

    suspend fun scheduleNotification(forceReschedule: Boolean) {
        val notificationQueue = getNotificationQueue()

        if (notificationQueue.isEmpty()) {
            return
        }

        // The earliest end time, e.g. entries ending at 5000 and 9000 give a trigger at 5000,
        // converted to a LocalDateTime.
        val triggerTime = (notificationQueue[0].endTime).toLocalDateTime()

        notificationSchedulingService.scheduleWork(
            CANCEL_NOTIFICATION_WORK_NAME,
            triggerTime,
            forceReschedule,
            null,
            CancelNotificationWorker::class.java
        )
    }

    /**
     * Returns the repository's insert result narrowed to Int, then reschedules with
     * forceReschedule true so the trigger is recomputed from a queue that now includes the new
     * entry.
     */
    suspend fun addNotificationCancel(endTime: Long): Int = notificationCancelRepository
        .insert(
            NotificationCancel().also {
                it.endTime = endTime
            }
        ).toInt()
        .also { scheduleNotification(true) }

    /**
     * @return boolean indicating if there are further actions to take or not
     */
    suspend fun cancelNotifications(): Boolean {
        // Returns true whenever the queue was non-empty at the start, even if no entry was due
        // yet.
        val cancels = getNotificationQueue()

        if (cancels.isEmpty()) {
            return false
        }

        for (cancel in cancels) {
            // Stops at the first entry not yet due. With end times 1000 and 2000 and now at 1500,
            // only the first is cancelled and deleted.
            if (Instant.now().toEpochMilli() < cancel.endTime) {
                break
            }

            // The entry is deleted only after its cancel call returns, so a failing cancel leaves
            // it queued for a later run.
            notificationManagerService.cancelNotification(cancel.notificationId)
            notificationCancelRepository.delete(cancel)
        }

        return true
    }
}
