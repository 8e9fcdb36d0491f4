/*
 * Schedules and runs background geocoding of households. The extension enqueues a single named job
 * that only runs while the network is connected, and the worker passes its stop state to the
 * geocoding service.
 */
package org.valnoria.areabook.domain

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import org.valnoria.areabook.util.Logs

const val GEOCODE_WORK_NAME = "GEOCODE_WORK_NAME"
fun WorkManager.requestHouseholdGeoCodingWork() {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    enqueueUniqueWork(
        GEOCODE_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequestBuilder<GeoCodeHouseholdWorker>()
            .setConstraints(constraints)
            .build()
    )
}

class GeoCodeHouseholdWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val geoCodingService: GeoCodingService,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Lets the service check through isCancelled whether WorkManager has stopped this worker.
     */
    private val longRunState = object : LongRunState() {
        override val isCancelled: Boolean
            get() = isStopped
    }

    override suspend fun doWork(): Result {
        try {
            if (isStopped) return Result.success()

            geoCodingService.tryGeoCodingHouseholds(longRunState) { _ -> }
        } catch (e: Exception) {
            Logs.e("Problem running geo-coding households worker", e)
        }
        return Result.success()
    }
}
