package org.valnoria.areabook.domain.offerquestions

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

const val REFERRAL_OFFER_QUESTION_WORK_NAME = "REFERRAL_OFFER_QUESTION_WORK_NAME"
const val REFERRAL_OFFER_QUESTION_WORK_TAG = "REFERRAL_OFFER_QUESTION_WORK_TAG"
const val REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT = "REFERRAL_OFFER_QUESTION_WORK_LAST_SYNC_INPUT"

internal fun WorkManager.requestUnContactedReferralOfferQuestionsWork(lastSync: Long?) {
    // The work does not start until a network connection is available.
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

    // REPLACE cancels any pending or running request under this name, so only the most recent
    // lastSync gets processed.
    enqueueUniqueWork(
        REFERRAL_OFFER_QUESTION_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        workRequest
    )
}
