/*
 * Runs the background fetch of one person's progress and announces the outcome. The extension
 * function builds a one-time request that needs a connected network, tags it, and passes the
 * person id as input data. WorkManager then runs the worker, which reads that id back, calls the
 * progress service and sends a PersonProgressFinishEvent on the EventBus. The event goes out on
 * every path: success, missing id and a thrown exception.
 */
package org.valnoria.areabook.domain.personprogress

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * The assisted context and parameters come from WorkManager when it creates the worker; the
 * progress service is injected.
 */
class PersonProgressWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val personProgressService: PersonProgressService,
): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val personId = inputData.getString(PERSON_PROGRESS_INPUT_PERSON_ID)

        // Input data lacks the id only if the request was built without it; the event still goes
        // out, with a null id, so listeners are not left waiting.
        if (personId == null) {
            Logs.e("Missing required data for getting person progress - personId: $personId")
            EventBus.send(PersonProgressFinishEvent(personId, false))
            return Result.failure()
        }

        // Any exception from the service becomes a failed result rather than a retry, and
        // listeners get isSuccess false.
        try {
            personProgressService.fetchAndProcessPersonProgress(personId)
            EventBus.send(PersonProgressFinishEvent(personId, true))
            return Result.success()
        } catch (e: Exception) {
            Logs.e("Error getting offer questions", e)
            EventBus.send(PersonProgressFinishEvent(personId, false))
            return Result.failure()
        }
    }
}

/**
 * The unique work name is this prefix joined to the person id with '#', so each person has a
 * separate queue entry.
 */
const val PERSON_PROGRESS_WORK_NAME = "PERSON_PROGRESS_WORK_NAME"
const val PERSON_PROGRESS_WORK_TAG = "PERSON_PROGRESS_WORK_TAG"
const val PERSON_PROGRESS_INPUT_PERSON_ID = "PERSON_PROGRESS_INPUT_PERSON_ID"

fun WorkManager.requestPersonProgressWork(
    personId: String,
) {
    // The work waits until a network connection is available before it starts.
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val workRequest = OneTimeWorkRequestBuilder<PersonProgressWorker>()
        .setConstraints(constraints)
        .addTag(PERSON_PROGRESS_WORK_TAG)
        .setInputData(
            workDataOf(
                PERSON_PROGRESS_INPUT_PERSON_ID to personId,
            )
        )
        .build()

    // REPLACE cancels any pending or running work for the same person, so a repeated request for
    // that person restarts the fetch instead of running twice.
    enqueueUniqueWork("$PERSON_PROGRESS_WORK_NAME#$personId", ExistingWorkPolicy.REPLACE, workRequest)
}
