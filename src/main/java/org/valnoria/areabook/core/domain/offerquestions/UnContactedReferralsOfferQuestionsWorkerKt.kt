@file:JvmName("UnContactedReferralsOfferQuestionsWorkerKt")

package org.valnoria.areabook.core.domain.offerquestions

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

const val REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT = "REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT"
const val REFERRAL_OFFER_QUESTION_WORK_NAME = "REFERRAL_OFFER_QUESTION_WORK_NAME"
const val REFERRAL_OFFER_QUESTION_WORK_TAG = "REFERRAL_OFFER_QUESTION_WORK_TAG"

/**
 * Enqueues a single run that waits for a network connection and carries lastSync as input data.
 */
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

    // REPLACE cancels any pending or running work under this name, so only the most recent
    // lastSync is processed.
    enqueueUniqueWork(
        REFERRAL_OFFER_QUESTION_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        workRequest,
    )
}
