/*
 * Runs push registration in the background through WorkManager. PushMessagingWorker calls
 * MessagingService.registerOrUpdatePush, and the extension functions enqueue or cancel that worker
 * under the PUSH_MESSAGING name.
 */
package org.valnoria.areabook.domain.messaging

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.GenericWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.valnoria.areabook.util.cancelWork
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.util.getWorkInfoState

class PushMessagingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val messagingService: MessagingService
) : GenericWorker<Unit>(appContext, workerParams) {

    override suspend fun runWork(params: Unit?) {
        messagingService.registerOrUpdatePush()
    }
}

const val PUSH_MESSAGING_WORK_NAME = "PUSH_MESSAGING"

fun WorkManager.cancelPushRegistrationWork() {
    cancelWork(PUSH_MESSAGING_WORK_NAME)
}

/**
 * The request needs a network connection and battery that is not low. REPLACE swaps out any
 * pending request under the same unique name, so repeated token changes leave a single queued
 * registration.
 */
fun WorkManager.requestPushRegistrationWork() {
    OneTimeWorkRequestBuilder<PushMessagingWorker>()
        .setConstraints(Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build())
        .build()
        .also {
            // Enqueues under the name getUniqueWorkName derives from PUSH_MESSAGING_WORK_NAME.
            val uniqueWorkName = PUSH_MESSAGING_WORK_NAME.getUniqueWorkName()
            enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, it)
            getWorkInfoState(uniqueWorkName)
        }
}
