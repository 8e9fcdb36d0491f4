/*
 * Runs a background job that posts pending sync commands, and schedules that job. The
 * WorkManager.postSyncCommands extension enqueues a one-time PostSyncCommandsWorker under a fixed
 * unique name, delayed and limited to times when a network is connected. doWork then checks
 * AutoUpdateService, sets up AbpRequestInterceptor and calls PostSyncCommandsService. Errors are
 * logged and the worker still returns success, so WorkManager does not retry it. While running in
 * the foreground it shows a sync notification.
 */
package org.valnoria.areabook.core.sync

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.time.Duration

@HiltWorker
class PostSyncCommandsWorker @AssistedInject constructor(
    @Assisted  appContext: Context,
    @Assisted  workerParams: WorkerParameters,
    private val autoUpdateService: AutoUpdateService,
    private val postSyncCommandsService: PostSyncCommandsService,
    private val requestInterceptor: AbpRequestInterceptor,
) : CoroutineWorker(appContext, workerParams) {

    /** Provides the foreground notification for this worker */
    override suspend fun getForegroundInfo(): ForegroundInfo = ForegroundInfo(
        PostSyncCommandsNotificationId,
        syncNotification
    )

    /** Notification shown while this worker runs in the foreground */
    private val syncNotification: Notification
        get() = NotificationCompat.Builder(applicationContext, AreaBookNotificationChannel.SYNC.channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.syncing_area_book_planner))
            .build()

    /** One-time execution */
    override suspend fun doWork(): Result = coroutineScope {

        // When canAutoUpdateRun(true) is false nothing is posted, and success ends the work
        // without a retry.
        if (!autoUpdateService.canAutoUpdateRun(true)) {
            return@coroutineScope Result.success()
        }

        try {
            // The sync GUID and the non-refresh, auto-update strategy are set on the interceptor
            // before posting, so the requests made by postSyncCommands run under them.
            requestInterceptor.setSyncGuid()
            requestInterceptor.setSyncStrategy(refresh = false, autoUpdate = true)
            // The trailing lambda only logs the table name and ID of each item it is handed.
            postSyncCommandsService.postSyncCommands(true, true) {
                Logs.e("Error posting sync commands for entity: ${it.tableName}, ID: ${it.id}")
            }
        } catch (e: CancellationException) {
            Logs.d("Post sync commands job cancelled", e)
        } catch (e: Exception) {
            Logs.e("Error posting sync commands", e)
        }

        Result.success()
    }

}

/**  Enqueue Sync Worker Once with Specified Network Status and Delay */
fun WorkManager.postSyncCommands(initialDelay: Duration) {
    val postSyncCommandsWorkRequest = OneTimeWorkRequestBuilder<PostSyncCommandsWorker>()
        .setConstraints(
            Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
            ),
        )
        .setInitialDelay(initialDelay)
        .build()

    // REPLACE means a new call cancels any pending or running work with this name and starts the
    // delay over, so only the latest request stays queued.
    this.enqueueUniqueWork(
        PostSyncCommandsWorkName,
        ExistingWorkPolicy.REPLACE,
        postSyncCommandsWorkRequest
    )
}

/** Notification ID */
private const val PostSyncCommandsNotificationId = 20

/** Sync Worker Name */
private const val PostSyncCommandsWorkName = "post_sync_commands"
