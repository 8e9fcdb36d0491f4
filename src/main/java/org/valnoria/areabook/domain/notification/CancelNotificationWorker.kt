/*
 * Background worker that runs the due cancellations and, when the queue was non-empty, schedules
 * the next run from the entries that remain. It reports success whether or not anything was due.
 */
package org.valnoria.areabook.domain.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CancelNotificationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val cancelNotificationService: CancelNotificationService
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val wasCanceled = cancelNotificationService.cancelNotifications()

        // If every entry was removed, scheduleNotification finds an empty queue and returns
        // without scheduling.
        if (wasCanceled) {
            cancelNotificationService.scheduleNotification(true)
        }

        return Result.success()
    }
}

/**
 * Name of the cancellation work, passed to scheduleWork on every reschedule.
 */
const val CANCEL_NOTIFICATION_WORK_NAME = "CANCEL_NOTIFICATION_WORK_NAME"
