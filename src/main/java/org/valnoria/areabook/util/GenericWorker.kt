/*
 * Wraps WorkManager so callers can enqueue a typed one-time job under a unique name and observe
 * its state. The request stores the work name and the params, with the params keyed by name plus
 * _INPUT, and doWork reads the name back to fetch the params for runWork. Work waits for a
 * connection and for the battery not to be low.
 */
package org.valnoria.areabook.util

import org.valnoria.areabook.core.logs.Logs
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

abstract class GenericWorker<Params>(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A stopped worker skips runWork and still reports success.
        if (isStopped) return Result.success()
        
        // Process work
        val workerName = inputData.getString(WORKER_NAME_INPUT)
        try {
            // When no params were enqueued, the key is absent and runWork receives null.
            runWork(inputData.keyValueMap[workerName + INPUT_SUFFIX] as? Params)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the work is never retried.
            Logs.e("Problem running worker $workerName", e)
        }

        // Return
        return Result.success()
    }

    abstract suspend fun runWork(params: Params?)

}

const val UNIQUE_WORK_NAME_SUFFIX = "_WORK_NAME"
const val WORKER_NAME_INPUT = "WORKER_NAME"
const val INPUT_SUFFIX = "_INPUT"

inline fun <reified MyWorker : GenericWorker<Params>, reified Params> WorkManager.requestOneTimeNetworkWork(
    workName: String,
    params: Params? = null
): LiveData<WorkInfo.State?> {
    // Create Constraints
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    // Create newWorkRequest with constraints
    val workRequestBuilder: OneTimeWorkRequest.Builder =
        OneTimeWorkRequestBuilder<MyWorker>()
            .setConstraints(constraints)

    // Add params
    if (params != null) {
        // workDataOf only accepts primitive, String and array values, so Params must be one of
        // these.
        val inputData: Data = workDataOf(
            WORKER_NAME_INPUT to workName,
            (workName + INPUT_SUFFIX) to params
        )
        workRequestBuilder.setInputData(inputData)
    }

    // Build Work Request
    val workRequest = workRequestBuilder.build()

    // Enqueue work
    val uniqueWorkName = workName.uniqueWorkName
    // REPLACE cancels any unfinished work with this name and enqueues this request instead.
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)

    // Return LiveData work state
    return getWorkInfoState(uniqueWorkName)
}

fun WorkManager.cancelWork(workName: String) {
    cancelUniqueWork(workName.uniqueWorkName)
}

fun WorkManager.getWorkInfoState(uniqueWorkName: String): LiveData<WorkInfo.State?> {
    // Emits the state of the first work info for the name, or null when none exists.
    return getWorkInfosForUniqueWorkLiveData(uniqueWorkName).map { list -> list.firstOrNull()?.state }
}

val String.uniqueWorkName: String
    get() = this + UNIQUE_WORK_NAME_SUFFIX
