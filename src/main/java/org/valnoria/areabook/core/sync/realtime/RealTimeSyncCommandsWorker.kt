/*
 * Posts real-time sync commands as a background WorkManager job. postRealTimeSyncCommands enqueues
 * a one-time request under a fixed unique name. The worker's doWork then asks AutoUpdateService
 * whether auto-update may run with command posting before calling RealTimeSyncService. Failures
 * and cancellation are only logged, and a sync notification is supplied for foreground execution.
 */
package org.valnoria.areabook.core.sync.realtime

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.sync.R
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

internal class RealTimeSyncCommandsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val autoUpdateService: AutoUpdateService,
    private val realTimeSyncService: RealTimeSyncService
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // When the gate refuses, posting is skipped silently and the job still ends in
            // success.
            if (autoUpdateService.canAutoUpdateRun(autoPostingCommands = true)) {
                realTimeSyncService.postRealTimeCommands()
            }

        } catch (e: CancellationException) {
            // Cancellation is caught here, so it is logged at debug level instead of as an error
            // and the job falls through to success.
            Logs.d("Realtime sync commands job cancelled", e)

        } catch (e: Exception) {
            Logs.e("Error posting real time sync commands", e)
        }

        // Every path returns success, so WorkManager never retries this request; a failed post
        // waits for the next enqueue.
        Result.success()
    }

    /**
     * Supplies the notification WorkManager shows when it runs this worker in the foreground,
     * under notification id 10.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            SendRealTimeSyncCommandsNotificationId,
            getSyncNotification()
        )
    }

    private fun getSyncNotification(): Notification =
        NotificationCompat.Builder(applicationContext, AreaBookNotificationChannel.SYNC.channelId).apply {
            setSmallIcon(R.drawable.app_notification_icon)
            setContentTitle(applicationContext.getString(R.string.app_name))
            setContentText(applicationContext.getString(R.string.syncing_area_book_planner))
        }.build()
}

private const val SendRealTimeSyncCommandsWorkName = "send_real_time_sync_commands"
/** Notification ID of the worker's foreground notification. */
private const val SendRealTimeSyncCommandsNotificationId = 10

/**
 * The flag picks the network constraint: CONNECTED accepts any connection, while UNMETERED waits
 * for an unmetered one.
 */
internal fun WorkManager.postRealTimeSyncCommands(meteredConnectionAllowed: Boolean) {
    val workRequest = OneTimeWorkRequestBuilder<RealTimeSyncCommandsWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(
                    if (meteredConnectionAllowed) NetworkType.CONNECTED else NetworkType.UNMETERED
                )
                .build()
        )
        .setInitialDelay(300, TimeUnit.MILLISECONDS)
        .build()

    // REPLACE cancels any pending or running request with the same name, so calls made within the
    // 300 ms delay collapse into one run using the latest constraints.
    this.enqueueUniqueWork(SendRealTimeSyncCommandsWorkName, ExistingWorkPolicy.REPLACE, workRequest)
}
