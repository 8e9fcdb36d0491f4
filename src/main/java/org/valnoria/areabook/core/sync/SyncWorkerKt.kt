@file:JvmName("SyncWorkerKt")

package org.valnoria.areabook.core.sync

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
 * These keys are shared with doWork. A mismatch makes doWork silently read false or null.
 */
internal const val EXTRA_IS_REFRESH = "IS_REFRESH"
internal const val EXTRA_IS_TRANSFER = "IS_TRANSFER"
internal const val EXTRA_IS_AUTO_UPDATE = "IS_AUTO_UPDATE"
internal const val EXTRA_IS_ACCESS_OTHER_AREA = "IS_ACCESS_OTHER_AREA"
internal const val EXTRA_REAL_TIME_DATA_CACHE_KEY = "REAL_TIME_DATA_CACHE_KEY"

const val SYNC_WORK_NAME = "SYNC_WORK_NAME"
internal const val SYNC_SERVICE_NOTIFICATION_ID = 1

fun WorkManager.requestAutoUpdateWork(autoUpdateDelaySeconds: Long?) {
    requestSyncWork(
        refresh = false,
        transfer = false,
        autoUpdate = true,
        accessOtherArea = false,
        autoUpdateDelaySeconds = autoUpdateDelaySeconds,
    )
}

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
            // Expedited requests cannot take an initial delay, hence the either/or. A null delay
            // waits 300 s (5 minutes). Other work falls back to normal work once the expedited
            // quota is used up.
            if (autoUpdate && realTimeDataCacheKey == null) {
                setInitialDelay(autoUpdateDelaySeconds ?: 300L, TimeUnit.SECONDS)
            } else {
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
        }

    // REPLACE cancels any queued or running sync under this name. For example, a manual sync
    // replaces a pending delayed auto-update.
    enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, requestBuilder.build())
}
