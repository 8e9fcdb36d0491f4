package org.valnoria.areabook.domain.offerquestions

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.Logs

@HiltWorker
class UnContactedReferralsOfferQuestionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService
) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // -1 stands for no last sync time supplied and is passed to the service unchanged.
            val lastSyncDateMillis =
                inputData.getLong("REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT", -1L)
        offerQuestionsService.fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSyncDateMillis)
            Result.success()
        } catch (t: Throwable) {
            Logs.e("Problem trying to get offer question details for un-contacted referrals", t)
            Result.failure()
        }
}
