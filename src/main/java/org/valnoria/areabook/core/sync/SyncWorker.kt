/*
 * Runs a data sync as a WorkManager job and provides the helpers that enqueue it. The helpers pack
 * flags into input Data under the shared keys, and doWork reads them back, asks SyncService to
 * mark a sync as started, then takes one of three paths: process cached real-time data, end an
 * auto update early, or run SyncRunner. These paths report the end to SyncService through
 * syncStopped before returning or rethrowing. All requests share one unique work name, so a new
 * request replaces any queued or running sync.
 */
package org.valnoria.areabook.core.sync

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.coroutineScope

import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

/**
 * Assisted injection lets WorkManager supply the context and parameters while Hilt supplies the
 * sync services.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncService: SyncService,
    private val syncRunner: SyncRunner,
    private val autoUpdateService: AutoUpdateService,
    private val securityProvider: SecurityProvider,
    private val realTimeSyncService: RealTimeSyncService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            val isRefresh: Boolean = inputData.getBoolean(EXTRA_IS_REFRESH, false)
            val isTransfer: Boolean = inputData.getBoolean(EXTRA_IS_TRANSFER, false)
            val isAutoUpdate: Boolean = inputData.getBoolean(EXTRA_IS_AUTO_UPDATE, false)
            val accessOtherArea: Boolean = inputData.getBoolean(EXTRA_IS_ACCESS_OTHER_AREA, false)
            val realTimeDataCacheKey: String? = inputData.getString(EXTRA_REAL_TIME_DATA_CACHE_KEY)

            // A false result means another sync is in progress; returning success instead of retry
            // keeps WorkManager from rescheduling this request.
            if (!syncService.syncStarted(
                    autoUpdate = isAutoUpdate,
                    transfer = isTransfer,
                    realTimeDownload = realTimeDataCacheKey != null,
                )
            ) {
                Logs.i("Sync already running")
                return@coroutineScope Result.success()
            }

            // A cache key marks a real-time job. The finally block releases the started state even
            // if processing throws, and in that case the exception propagates and no further
            // notifications are processed.
            if (realTimeDataCacheKey != null) {
                // First process the data in the cache
                try {
                    realTimeSyncService.processRealTimeData(realTimeDataCacheKey)
                } finally {
                    syncService.syncStopped(null)
                }

                // Then call for more data
                realTimeSyncService.processRealTimeNotifications()

                return@coroutineScope Result.success()
            }

            // A non-null result from getStopAutoUpdateResult ends the work with that result, after
            // the started state is released.
            if (isAutoUpdate) {
                autoUpdateService.getStopAutoUpdateResult(securityProvider.haveCredentialsExpired())?.let {
                    syncService.syncStopped(null)
                    return@coroutineScope it
                }
            }

            // Catching Throwable also covers coroutine cancellation, so the started state is
            // cleared before the error reaches WorkManager.
            val syncResult = try {
                syncRunner.run(isRefresh = isRefresh, isTransfer = isTransfer, isAutoUpdate = isAutoUpdate, isAccessOtherArea = accessOtherArea)
            } catch (e: Throwable) {
                syncService.syncStopped(null)
                throw e
            }

            // Only a completed run passes its result to syncStopped; the other paths pass null.
            syncService.syncStopped(syncResult)

            // If needed, process any pending real time sync data
            realTimeSyncService.processRealTimeNotifications()

            return@coroutineScope Result.success()
        }
    }

    /**
     * Used when the request runs as expedited work; 0 passes no foreground service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(SYNC_SERVICE_NOTIFICATION_ID, getSyncNotification(), 0)
    }

    private fun getSyncNotification(): Notification {
        val builder = NotificationCompat.Builder(applicationContext, AreaBookNotificationChannel.SYNC.channelId)

        builder.setSmallIcon(R.drawable.app_notification_icon)
        builder.setContentTitle(applicationContext.getString(R.string.app_name))
        builder.setContentText(applicationContext.getString(R.string.syncing_area_book_planner))

        return builder.build()
    }

}

/**
 * Input keys written by requestSyncWork and read back in doWork; renaming one on only one side
 * silently yields the defaults.
 */
internal const val EXTRA_IS_REFRESH = "IS_REFRESH"
internal const val EXTRA_IS_TRANSFER = "IS_TRANSFER"
internal const val EXTRA_IS_AUTO_UPDATE = "IS_AUTO_UPDATE"
internal const val EXTRA_IS_ACCESS_OTHER_AREA = "IS_ACCESS_OTHER_AREA"
internal const val EXTRA_REAL_TIME_DATA_CACHE_KEY = "REAL_TIME_DATA_CACHE_KEY"

/**
 * Every sync request is enqueued under this single name.
 */
const val SYNC_WORK_NAME = "SYNC_WORK_NAME"
internal const val SYNC_SERVICE_NOTIFICATION_ID = 1

/**
 * Scheduled auto update; a null delay becomes 300 seconds in requestSyncWork.
 */
fun WorkManager.requestAutoUpdateWork(autoUpdateDelaySeconds: Long?) {
    requestSyncWork(
        refresh = false,
        transfer = false,
        autoUpdate = true,
        accessOtherArea = false,
        autoUpdateDelaySeconds = autoUpdateDelaySeconds,
    )
}

/**
 * Real-time job: the cache key routes doWork to the real-time branch regardless of the other
 * flags.
 */
fun WorkManager.requestProcessRealTimeDataWork(cacheKey: String) {
    requestSyncWork(
        refresh = false,
        transfer = false,
        autoUpdate = false,
        accessOtherArea = false,
        autoUpdateDelaySeconds = null,
        realTimeDataCacheKey = cacheKey,
    )
}

fun WorkManager.requestSyncWork(
    refresh: Boolean,
    transfer: Boolean,
    autoUpdate: Boolean,
    accessOtherArea: Boolean,
    autoUpdateDelaySeconds: Long?,
    realTimeDataCacheKey: String? = null,
) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(autoUpdate && !Feature.REAL_TIME_SYNC.isEnabled())
        .build()

    val inputData = Data.Builder()
        .putBoolean(EXTRA_IS_REFRESH, refresh)
        .putBoolean(EXTRA_IS_TRANSFER, transfer)
        .putBoolean(EXTRA_IS_AUTO_UPDATE, autoUpdate)
        .putBoolean(EXTRA_IS_ACCESS_OTHER_AREA, accessOtherArea)
        .putString(EXTRA_REAL_TIME_DATA_CACHE_KEY, realTimeDataCacheKey)
        .build()

    val requestBuilder = OneTimeWorkRequestBuilder<SyncWorker>()
        .setConstraints(constraints)
        .setInputData(inputData)
        .apply {
            // Example: autoUpdate true, no cache key and a null delay gives a 300-second initial
            // delay. Every other request is expedited and falls back to ordinary work when the
            // expedited quota is used up.
            if (autoUpdate && realTimeDataCacheKey == null) {
                setInitialDelay(autoUpdateDelaySeconds ?: 300L, TimeUnit.SECONDS)
            } else {
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
        }

    // REPLACE cancels any pending or running sync with this name before the new request is
    // enqueued.
    enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, requestBuilder.build())
}
