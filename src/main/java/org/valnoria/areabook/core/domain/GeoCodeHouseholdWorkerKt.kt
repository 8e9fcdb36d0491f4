package org.valnoria.areabook.core.domain

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

const val GEOCODE_WORK_NAME = "GEOCODE_WORK_NAME"
fun WorkManager.requestHouseholdGeoCodingWork() {
    val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

    val request = OneTimeWorkRequestBuilder<GeoCodeHouseholdWorker>()
        .setConstraints(constraints)
        .build()

    // The name is used without the "_WORK_NAME" suffix. REPLACE cancels any earlier geocoding run.
    enqueueUniqueWork(GEOCODE_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
}
