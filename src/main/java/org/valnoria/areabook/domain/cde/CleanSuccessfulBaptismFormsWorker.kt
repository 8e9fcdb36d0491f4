/*
 * Runs a background job that calls cleanSuccessful on the data-entry conversion service. The
 * WorkManager extension schedules the job as unique one-time work, which waits for a network
 * connection and a battery that is not low.
 */
package org.valnoria.areabook.domain.cde

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.GenericWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.util.getWorkInfoState

@HiltWorker
class CleanSuccessfulBaptismFormsWorker @AssistedInject constructor(
   @Assisted appContext: Context,
   @Assisted workerParams: WorkerParameters,
   private val convertDataEntryService: ConvertDataEntryService
) : GenericWorker<Unit>(appContext, workerParams) {

   /**
    * The params argument is ignored; the job is one call to the service.
    */
   override suspend fun runWork(params: Unit?) {
      convertDataEntryService.cleanSuccessful()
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

    // The base name goes through getUniqueWorkName, and that same derived name is used both to
    // enqueue and to read the work state.
    val workName = CLEAN_SUCCESSFUL_BAPTISM_FORMS_WORK_NAME.getUniqueWorkName()
    // REPLACE cancels any unfinished work already queued under this name and enqueues this
    // request, so repeated calls leave a single pending job.
    enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
    this.getWorkInfoState(workName)
}
