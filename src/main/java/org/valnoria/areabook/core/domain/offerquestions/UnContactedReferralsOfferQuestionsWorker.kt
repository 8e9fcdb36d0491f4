/*
 * Runs a one-time background job that passes a last-sync timestamp to OfferQuestionsService, which
 * fetches and processes offer questions for recent un-contacted referrals. The WorkManager
 * extension below builds the request and stores the timestamp under the shared input key. The
 * worker reads it back in doWork. The worker's constructor takes the service as well as the usual
 * two parameters, so WorkManager's default reflective factory cannot build it and a custom
 * WorkerFactory must supply the service.
 */
package org.valnoria.areabook.core.domain.offerquestions

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.valnoria.areabook.core.logs.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

class UnContactedReferralsOfferQuestionsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // The value -1 is the fallback when no Long is stored under the key, which also covers
            // a null lastSync passed to the request builder.
            val lastSynced = inputData.getLong(REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT, -1)
            offerQuestionsService.fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSynced)
        } catch (e: Throwable) {
            Logs.e("Problem trying to get offer question details for un-contacted referrals", e)
            // Any thrown error ends the run as a failure, and WorkManager does not retry a failed
            // result.
            return Result.failure()
        }

        return Result.success()
    }
}

const val REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT = "REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT"
const val REFERRAL_OFFER_QUESTION_WORK_NAME = "REFERRAL_OFFER_QUESTION_WORK_NAME"
const val REFERRAL_OFFER_QUESTION_WORK_TAG = "REFERRAL_OFFER_QUESTION_WORK_TAG"

fun WorkManager.requestUnContactedReferralOfferQuestionsWork(lastSync: Long?) {
    val workRequest = OneTimeWorkRequestBuilder<UnContactedReferralsOfferQuestionsWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .addTag(REFERRAL_OFFER_QUESTION_WORK_TAG)
        .setInputData(
            workDataOf(
                REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT to lastSync
            )
        )
        .build()

    // REPLACE cancels any pending or running work under this name, so repeated requests collapse
    // into one job carrying the newest lastSync.
    enqueueUniqueWork(
        REFERRAL_OFFER_QUESTION_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        workRequest,
    )
}
