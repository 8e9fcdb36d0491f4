/*
 * Schedules and runs a background job that fetches and processes local information for one person.
 * requestGetLocalInfoWork enqueues a one-off request under a per-person unique name, and that
 * request only runs while the network is connected. WorkManager then calls doWork, which reads the
 * person id, calls the service and posts a finish event. Observers follow progress through the
 * same unique name.
 */
package org.valnoria.areabook.domain.localinfo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import org.valnoria.areabook.util.EventBus

class LocalInfoWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val localInfoService: LocalInfoService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A request without a person id fails at once and posts no event.
        val personId = inputData.getString(GET_LOCAL_INFO_INPUT_PERSON_ID) ?: return Result.failure()

        val success = localInfoService.fetchAndProcessLocalInformation(personId)

        // The event is sent before the result is returned, so listeners hear about both success
        // and failure.
        EventBus.send(event = LocalInfoFinishEvent(personId, success))

        return if (success) Result.success() else Result.failure()
    }

}

const val GET_LOCAL_INFO_INPUT_PERSON_ID = "GET_LOCAL_INFO_INPUT_PERSON_ID"
const val GET_LOCAL_INFO_WORK_NAME = "GET_LOCAL_INFO_WORK_NAME"
const val GET_LOCAL_INFO_WORK_TAG = "GET_LOCAL_INFO_WORK_TAG"

fun WorkManager.requestGetLocalInfoWork(personId: String): LiveData<WorkInfo.State?> {
    // REPLACE cancels any pending or running job for the same person. Jobs for other people have
    // different names and are left alone.
    enqueueUniqueWork(
        "$GET_LOCAL_INFO_WORK_NAME#$personId",
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequestBuilder<LocalInfoWorker>()
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .addTag(GET_LOCAL_INFO_WORK_TAG)
            .setInputData(workDataOf(
                GET_LOCAL_INFO_INPUT_PERSON_ID to personId,
            ))
            .build()
    )

    return getGetLocalInfoWorkInfoState(personId)
}

fun WorkManager.getGetLocalInfoWorkInfoState(personId: String): LiveData<WorkInfo.State?> {
    return getWorkInfosForUniqueWorkLiveData("$GET_LOCAL_INFO_WORK_NAME#$personId").map {
        // This is null when no work exists under that name.
        it.firstOrNull()?.state
    }
}
