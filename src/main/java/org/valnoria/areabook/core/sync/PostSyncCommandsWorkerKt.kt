@file:JvmName("PostSyncCommandsWorkerKt")

package org.valnoria.areabook.core.sync

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.time.Duration

/**  Enqueue Sync Worker Once with Specified Network Status and Delay */
fun WorkManager.postSyncCommands(initialDelay: Duration) {
    // Runs only while a network connection is available, and not before the given delay.
    val postSyncCommandsWorkRequest = OneTimeWorkRequestBuilder<PostSyncCommandsWorker>()
        .setConstraints(
            Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
            ),
        )
        .setInitialDelay(initialDelay)
        .build()

    // REPLACE cancels any pending or running work of this name, so repeated calls keep only the
    // latest request and restart its delay.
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
