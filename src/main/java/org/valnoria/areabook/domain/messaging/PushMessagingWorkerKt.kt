@file:JvmName("PushMessagingWorkerKt")

package org.valnoria.areabook.domain.messaging

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.valnoria.areabook.util.cancelWork
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.util.getWorkInfoState

const val PUSH_MESSAGING_WORK_NAME = "PUSH_MESSAGING"

fun WorkManager.cancelPushRegistrationWork() {
    cancelWork(PUSH_MESSAGING_WORK_NAME)
}

fun WorkManager.requestPushRegistrationWork() {
    // The work runs only when a network is connected and the battery is not low.
    OneTimeWorkRequestBuilder<PushMessagingWorker>()
        .setConstraints(Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build())
        .build()
        .also {
            val uniqueWorkName = PUSH_MESSAGING_WORK_NAME.getUniqueWorkName()
            // REPLACE swaps out any pending request with the same name, so repeated token changes
            // lead to a single registration run.
            enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, it)
            getWorkInfoState(uniqueWorkName)
        }
}
