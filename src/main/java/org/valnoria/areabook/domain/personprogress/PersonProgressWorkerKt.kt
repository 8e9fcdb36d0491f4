package org.valnoria.areabook.domain.personprogress

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

const val PERSON_PROGRESS_WORK_NAME = "PERSON_PROGRESS_WORK_NAME"
const val PERSON_PROGRESS_WORK_TAG = "PERSON_PROGRESS_WORK_TAG"
const val PERSON_PROGRESS_INPUT_PERSON_ID = "PERSON_PROGRESS_INPUT_PERSON_ID"

fun WorkManager.requestPersonProgressWork(
    personId: String,
) {
    // The worker waits until a network connection is available.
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

    // The name is unique per person. REPLACE cancels a pending or running request for the same
    // person, while requests for different people run side by side.
    enqueueUniqueWork("$PERSON_PROGRESS_WORK_NAME#$personId", ExistingWorkPolicy.REPLACE, workRequest)
}
