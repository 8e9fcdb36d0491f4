/*
 * Geocodes households in the background. The worker calls the geocoding service once per run and
 * passes a cancellation state tied to its own stop flag. requestHouseholdGeoCodingWork queues that
 * worker as unique work that needs only a network connection.
 */
package org.valnoria.areabook.core.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.Household
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class GeoCodeHouseholdWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val geoCodingService: GeoCodingService,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Lets the service poll for cancellation, since isCancelled becomes true once WorkManager
     * stops this worker.
     */
    private val longRunState = object: LongRunState() {
        override val isCancelled: Boolean
            get() = isStopped
    }

    override suspend fun doWork(): Result {
        if (isStopped) {
            return Result.success()
        }

        try {
            // The per-household callback ignores each household it receives.
            geoCodingService.tryGeoCodingHouseholds(longRunState) { household: Household -> }
        } catch (e: Exception) {
            // Errors are logged and the run still reports success, so it is not retried.
            Logs.e("Problem running geo-coding households worker", e)
        }

        return Result.success()
    }
}

const val GEOCODE_WORK_NAME = "GEOCODE_WORK_NAME"
fun WorkManager.requestHouseholdGeoCodingWork() {
    val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

    val request = OneTimeWorkRequestBuilder<GeoCodeHouseholdWorker>()
        .setConstraints(constraints)
        .build()

    // REPLACE cancels a queued or running job under this name before enqueuing the new one, so
    // only the latest request is kept.
    enqueueUniqueWork(GEOCODE_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
}
