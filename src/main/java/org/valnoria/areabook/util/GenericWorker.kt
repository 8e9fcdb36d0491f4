package org.valnoria.areabook.util

import org.valnoria.areabook.core.logs.Logs
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class GenericWorker<Params>(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A stopped worker reports success and is not retried.
        if (isStopped) return Result.success()
        
        // Process work
        val workerName = inputData.getString(WORKER_NAME_INPUT)
        try {
            // Reads the key the request builder wrote, e.g. "sync_INPUT". A missing or differently
            // typed value gives null.
            runWork(inputData.keyValueMap[workerName + INPUT_SUFFIX] as? Params)
        } catch (e: Exception) {
            // Errors are only logged; the worker still returns success, so WorkManager never
            // retries it.
            Logs.e("Problem running worker $workerName", e)
        }

        // Return
        return Result.success()
    }

    abstract suspend fun runWork(params: Params?)

}
