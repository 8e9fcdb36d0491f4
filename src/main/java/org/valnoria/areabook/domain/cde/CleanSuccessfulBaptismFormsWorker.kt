package org.valnoria.areabook.domain.cde

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.GenericWorker

/**
 * Assisted injection lets WorkManager supply the context and parameters while Hilt supplies the
 * service.
 */
@HiltWorker
class CleanSuccessfulBaptismFormsWorker @AssistedInject constructor(
   @Assisted appContext: Context,
   @Assisted workerParams: WorkerParameters,
   private val convertDataEntryService: ConvertDataEntryService
) : GenericWorker<Unit>(appContext, workerParams) {

   override suspend fun runWork(params: Unit?) {
      convertDataEntryService.cleanSuccessful()
   }
}
