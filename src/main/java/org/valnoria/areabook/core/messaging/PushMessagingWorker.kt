/*
 * Runs push registration as background work. requestPushRegistrationWork enqueues a one-time
 * PushMessagingWorker under a unique name, and the worker only calls
 * MessagingService.registerOrUpdatePush. cancelPushRegistrationWork removes that work using the
 * same base name.
 */
package org.valnoria.areabook.core.messaging

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import org.valnoria.areabook.core.domain.GenericWorker
import org.valnoria.areabook.core.domain.cancelWork
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.core.domain.getWorkInfoState

internal class PushMessagingWorker @AssistedInject constructor (
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val messagingService: MessagingService
) : GenericWorker<Unit>(appContext, workerParams) {

    /**
     * Takes no input; exceptions from registerOrUpdatePush propagate to GenericWorker.
     */
    override suspend fun runWork(params: Unit) {
        messagingService.registerOrUpdatePush()
    }
}

const val PUSH_MESSAGING_WORK_NAME = "PUSH_MESSAGING"

fun WorkManager.cancelPushRegistrationWork() {
    cancelWork(PUSH_MESSAGING_WORK_NAME)
}

/**
 * ExistingWorkPolicy.REPLACE cancels any pending or running work under this unique name before
 * enqueuing the new request. Repeated token changes therefore leave a single registration queued,
 * and it waits for a connected network and a battery that is not low.
 */
internal fun WorkManager.requestPushRegistrationWork() {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()
    val request = OneTimeWorkRequestBuilder<PushMessagingWorker>()
        .setConstraints(constraints)
        .build()
    val uniqueWorkName = PUSH_MESSAGING_WORK_NAME.getUniqueWorkName()
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
    getWorkInfoState(uniqueWorkName)
}
