package org.valnoria.areabook.core.domain.referrals

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import org.valnoria.areabook.core.logs.Logs

class ReferralFeedbackWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val referralFeedbackService: ReferralFeedbackService,
) : Worker(appContext, workerParams) {
    /**
     * This returns success in every case, even when stopped or when the sync throws, so
     * WorkManager never retries this request.
     */
    override fun doWork(): Result {
        if (isStopped) {
            return Result.success()
        }

        try {
            referralFeedbackService.syncReferralFeedbackToServer()
        } catch (e: Exception) {
            Logs.e("Problem running referral feedback sync worker", e)
        }

        return Result.success()
    }
}
