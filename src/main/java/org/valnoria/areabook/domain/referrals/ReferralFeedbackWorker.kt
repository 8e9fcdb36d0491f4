/*
 * Runs the referral feedback upload as background work that waits for a network connection and a
 * battery that is not low. requestReferralFeedbackSyncWork enqueues a one-time
 * ReferralFeedbackWorker under a fixed unique name. The worker's doWork hands off to
 * ReferralFeedbackService.syncReferralFeedbackToServer and reports success on every path, so
 * WorkManager never retries it.
 */
package org.valnoria.areabook.domain.referrals

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class ReferralFeedbackWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val referralFeedbackService: ReferralFeedbackService
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A worker that was stopped before it ran returns without syncing.
        if (isStopped) {
            return Result.success()
        }

        try {
            referralFeedbackService.syncReferralFeedbackToServer()
        } catch (e: Exception) {
            Logs.e("Problem running referral feedback sync worker", e)
        }

        // Success is returned even after an exception, so a failed run is not retried.
        return Result.success()
    }
}

const val REFFERAL_FEEDBACK_WORK_NAME = "REFFERAL_FEEDBACK_WORK_NAME"

fun WorkManager.requestReferralFeedbackSyncWork() {
    enqueueUniqueWork(
        REFFERAL_FEEDBACK_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequestBuilder<ReferralFeedbackWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            ).build()
    )
}
