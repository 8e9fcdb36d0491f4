/*
 * Defines a WorkManager worker that starts the referral feedback upload, plus an extension that
 * enqueues it as a unique one-time job. The job waits for an unmetered network and a battery that
 * is not low. doWork returns success on every path, so WorkManager never retries it.
 */
package org.valnoria.areabook.core.domain.referrals

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import org.valnoria.areabook.core.logs.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class ReferralFeedbackWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val referralFeedbackService: ReferralFeedbackService,
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if (isStopped) {
            return Result.success()
        }

        try {
            // This call returns as soon as the upload coroutine is launched, before the post
            // finishes.
            referralFeedbackService.syncReferralFeedbackToServer()
        } catch (e: Exception) {
            Logs.e("Problem running referral feedback sync worker", e)
        }

        return Result.success()
    }
}

const val REFFERAL_FEEDBACK_WORK_NAME = "REFFERAL_FEEDBACK_WORK_NAME"
fun WorkManager.requestReferralFeedbackSyncWork() {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.UNMETERED)
        .setRequiresBatteryNotLow(true)
        .build()

    val workRequest = OneTimeWorkRequestBuilder<ReferralFeedbackWorker>()
        .setConstraints(constraints)
        .build()

    // KEEP leaves any pending or running job with this name unchanged and drops the new request.
    this.enqueueUniqueWork(REFFERAL_FEEDBACK_WORK_NAME, ExistingWorkPolicy.KEEP, workRequest)
}
