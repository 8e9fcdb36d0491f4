package org.valnoria.areabook.core.domain.baptismforms

import android.content.Context
import androidx.work.WorkerParameters
import org.valnoria.areabook.core.domain.GenericWorker

class CleanSuccessfulBaptismFormsWorker(
    appContext: Context, workerParams: WorkerParameters,
    private val baptismFormService: BaptismFormService,
)
    : GenericWorker<Unit>(appContext, workerParams) {

    /**
     * Takes no input; exceptions from cleanSuccessful propagate out of runWork.
     */
    override suspend fun runWork(params: Unit) {
        baptismFormService.cleanSuccessful()
    }

}
