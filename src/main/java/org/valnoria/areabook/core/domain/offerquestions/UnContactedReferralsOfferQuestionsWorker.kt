package org.valnoria.areabook.core.domain.offerquestions

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.valnoria.areabook.core.logs.Logs

/**
 * Fetches and processes offer questions for recently un-contacted referrals. It is enqueued only
 * through requestUnContactedReferralOfferQuestionsWork.
 */
class UnContactedReferralsOfferQuestionsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // A null lastSync from the enqueue call is not a Long, so this read falls back to -1.
            val lastSynced = inputData.getLong(REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT, -1)
            offerQuestionsService.fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSynced)
        } catch (e: Throwable) {
            Logs.e("Problem trying to get offer question details for un-contacted referrals", e)
            // Any error ends the work as failed. WorkManager does not rerun failed work, so
            // nothing runs again until the work is enqueued anew.
            return Result.failure()
        }

        return Result.success()
    }
}
