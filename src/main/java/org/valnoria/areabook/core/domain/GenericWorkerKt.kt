package org.valnoria.areabook.core.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

const val UNIQUE_WORK_NAME_SUFFIX = "_WORK_NAME"

/**
 * Needs a connection and a battery that is not low. REPLACE cancels any pending or running work
 * under the same name before queuing this request.
 */
inline fun <reified MyWorker : GenericWorker<Params>, reified Params> WorkManager.requestOneTimeNetworkWork(workName: String, params: Params? = null): LiveData<WorkInfo.State?> {
    val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED, requiresBatteryNotLow = true)
    val uniqueWorkName = workName.getUniqueWorkName()

    val request = OneTimeWorkRequestBuilder<MyWorker>()
        .addTag(uniqueWorkName)
        .setConstraints(constraints)
        .setInputData(
            workDataOf(
                WORKER_NAME_INPUT to workName,
                "${workName}${INPUT_SUFFIX}" to params,
            )
        )
        .build()

    enqueueUniqueWork(
        uniqueWorkName,
        ExistingWorkPolicy.REPLACE,
        request,
    )

    return getWorkInfoStateByWorkName(workName)
}

/**
 * Takes the plain name. The suffix is added here.
 */
fun WorkManager.cancelWork(workName: String) {
    cancelUniqueWork(workName.getUniqueWorkName())
}

/**
 * For example, "sync" becomes "sync_WORK_NAME".
 */
fun String.getUniqueWorkName() = "${this}${UNIQUE_WORK_NAME_SUFFIX}"

fun WorkManager.getWorkInfoStateByWorkName(workName: String): LiveData<WorkInfo.State?> =
    getWorkInfoState(workName.getUniqueWorkName())

fun WorkManager.getWorkInfoState(uniqueWorkName: String): LiveData<WorkInfo.State?> =
    getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
        .map {
            // The state is null when no work exists under that name.
            it.firstOrNull()?.state
        }
