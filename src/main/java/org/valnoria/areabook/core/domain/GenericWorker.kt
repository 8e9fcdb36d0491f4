/*
 * Runs one-time background work keyed by a caller-chosen work name. requestOneTimeNetworkWork
 * enqueues a GenericWorker subclass with the name and its parameters packed into the input data.
 * The worker unpacks them and passes them to runWork. The LiveData helpers report the state of the
 * work under the unique name derived from the same work name.
 */
package org.valnoria.areabook.core.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Collections
import org.valnoria.areabook.core.logs.Logs
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

const val WORKER_NAME_INPUT = "WORKER_NAME"

const val INPUT_SUFFIX = "_INPUT"

abstract class GenericWorker<Params>(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A worker already stopped before it starts reports success without running, so it is not
        // retried.
        if (isStopped) {
            return Result.success()
        }

        val workerName = inputData.getString(WORKER_NAME_INPUT)

        try {
            // Params are read from the key built from the name, e.g. name SYNC gives key
            // SYNC_INPUT; the cast is unchecked because Params is erased at runtime.
            val inputData = Collections.unmodifiableMap(inputData.keyValueMap)["${workerName}${INPUT_SUFFIX}"] as Params

            runWork(inputData)
        } catch (e: Exception) {
            Logs.e("Problem running worker $workerName", e)
        }

        return Result.success()
    }

    abstract suspend fun runWork(params: Params)
}

const val UNIQUE_WORK_NAME_SUFFIX = "_WORK_NAME"

/**
 * Requires a connected network and battery not low; REPLACE cancels any pending or running work
 * with the same unique name before this request is queued.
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

    // Returns state for the same unique name used to enqueue, e.g. SYNC becomes SYNC_WORK_NAME.
    return getWorkInfoStateByWorkName(workName)
}

fun WorkManager.cancelWork(workName: String) {
    cancelUniqueWork(workName.getUniqueWorkName())
}

fun String.getUniqueWorkName() = "${this}${UNIQUE_WORK_NAME_SUFFIX}"

fun WorkManager.getWorkInfoStateByWorkName(workName: String): LiveData<WorkInfo.State?> =
    getWorkInfoState(workName.getUniqueWorkName())

fun WorkManager.getWorkInfoState(uniqueWorkName: String): LiveData<WorkInfo.State?> =
    getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
        .map {
            // Emits null when no work is recorded under the name, otherwise the state of the first
            // entry.
            it.firstOrNull()?.state
        }
