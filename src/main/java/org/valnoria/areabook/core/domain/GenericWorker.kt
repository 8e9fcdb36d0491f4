package org.valnoria.areabook.core.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Collections
import org.valnoria.areabook.core.logs.Logs

const val WORKER_NAME_INPUT = "WORKER_NAME"

const val INPUT_SUFFIX = "_INPUT"

abstract class GenericWorker<Params>(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        if (isStopped) {
            return Result.success()
        }

        val workerName = inputData.getString(WORKER_NAME_INPUT)

        try {
            // The key must match the one requestOneTimeNetworkWork writes: worker name plus
            // "_INPUT". A missing entry gives null params.
            val inputData = Collections.unmodifiableMap(inputData.keyValueMap)["${workerName}${INPUT_SUFFIX}"] as Params

            runWork(inputData)
        } catch (e: Exception) {
            Logs.e("Problem running worker $workerName", e)
        }

        return Result.success()
    }

    abstract suspend fun runWork(params: Params)
}
