/*
 * Runs the cancel job: it removes notifications whose end time has passed and, if the queue had
 * records, schedules the next run.
 */
package org.valnoria.areabook.core.notification.scheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The service is a constructor argument, so WorkManager needs a worker factory that supplies it.
 */
class CancelNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val cancelNotificationService: CancelNotificationService
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        if (cancelNotificationService.cancelNotifications()) {
            cancelNotificationService.scheduleNotification(forceReschedule = true)
        }
        // Success is returned in every case, so the job is never retried.
        return Result.success()
    }

}

/**
 * Unique work name shared by scheduling and replacing the single cancel job.
 */
const val CANCEL_NOTIFICATION_WORK_NAME: String = "CANCEL_NOTIFICATION_WORK_NAME"
