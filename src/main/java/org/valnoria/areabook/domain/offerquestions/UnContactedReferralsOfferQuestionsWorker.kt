/*
 * Runs one background pass that fetches offer-question details for recently un-contacted
 * referrals, using a last-sync time in milliseconds taken from the work input.
 * requestUnContactedReferralOfferQuestionsWork enqueues it under one fixed unique name with
 * REPLACE, so a new request supersedes a pending one. The work runs only while the network is
 * connected.
 */
package org.valnoria.areabook.domain.offerquestions

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

@HiltWorker
class UnContactedReferralsOfferQuestionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService
) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result =
        try {
            // The key is given as a literal string equal to
            // REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT. getLong falls back to -1 when no Long
            // is stored, as happens when lastSync was null.
            val lastSyncDateMillis =
                inputData.getLong("REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT", -1L)
        offerQuestionsService.fetchAndProcessOfferQuestionsForRecentUnContactedReferrals(lastSyncDateMillis)
            Result.success()
        } catch (t: Throwable) {
            Logs.e("Problem trying to get offer question details for un-contacted referrals", t)
            Result.failure()
        }
}

const val REFERRAL_OFFER_QUESTION_WORK_NAME = "REFERRAL_OFFER_QUESTION_WORK_NAME"
const val REFERRAL_OFFER_QUESTION_WORK_TAG = "REFERRAL_OFFER_QUESTION_WORK_TAG"
const val REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT = "REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT"

internal fun WorkManager.requestUnContactedReferralOfferQuestionsWork(lastSync: Long?) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val workRequest = OneTimeWorkRequestBuilder<UnContactedReferralsOfferQuestionsWorker>()
        .setConstraints(constraints)
        .addTag(REFERRAL_OFFER_QUESTION_WORK_TAG)
        .setInputData(
            workDataOf(
                REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT to lastSync
            )
        )
        .build()

    enqueueUniqueWork(
        REFERRAL_OFFER_QUESTION_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        workRequest
    )
}
