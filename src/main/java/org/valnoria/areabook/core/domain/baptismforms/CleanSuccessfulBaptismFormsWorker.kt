/*
 * Defines a background worker that runs BaptismFormService.cleanSuccessful, and a WorkManager
 * extension that enqueues it as named unique work, allowed to run only while a network is
 * connected and the battery is not low.
 */
package org.valnoria.areabook.core.domain.baptismforms

import android.content.Context
import androidx.work.WorkerParameters
import org.valnoria.areabook.core.domain.GenericWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.core.domain.getWorkInfoState

class CleanSuccessfulBaptismFormsWorker(
    appContext: Context, workerParams: WorkerParameters,
    private val baptismFormService: BaptismFormService,
)
    : GenericWorker<Unit>(appContext, workerParams) {

    override suspend fun runWork(params: Unit) {
        baptismFormService.cleanSuccessful()
    }

}

const val CLEAN_SUCCESSFUL_BAPTISM_FORMS_WORK_NAME = "CLEAN_SUCCESSFUL_BAPTISM_FORMS"

fun WorkManager.requestCleanSuccessfulBaptismFormsWork() {
    val workRequest = OneTimeWorkRequestBuilder<CleanSuccessfulBaptismFormsWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
        )
        .build()

    val uniqueWorkName = CLEAN_SUCCESSFUL_BAPTISM_FORMS_WORK_NAME.getUniqueWorkName()
    // REPLACE cancels any earlier request under this name, so repeated calls leave just the newest
    // one queued.
    this.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
    this.getWorkInfoState(uniqueWorkName)
}
