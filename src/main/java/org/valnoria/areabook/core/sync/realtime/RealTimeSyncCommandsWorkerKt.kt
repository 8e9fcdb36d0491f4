@file:JvmName("RealTimeSyncCommandsWorkerKt")

package org.valnoria.areabook.core.sync.realtime

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

private const val SendRealTimeSyncCommandsWorkName = "send_real_time_sync_commands"
/**
 * Must match the id passed to ForegroundInfo in RealTimeSyncCommandsWorker.
 */
private const val SendRealTimeSyncCommandsNotificationId = 10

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

    // REPLACE cancels any pending or running request with this name, so calls made within the 300
    // ms delay collapse into one send.
    this.enqueueUniqueWork(SendRealTimeSyncCommandsWorkName, ExistingWorkPolicy.REPLACE, workRequest)
}
