package org.valnoria.areabook.domain.offerquestions

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

const val OFFER_QUESTION_WORK_TAG = "OFFER_QUESTION_WORK_TAG"

const val OFFER_QUESTION_WORK_NAME = "OFFER_QUESTION_WORK_NAME"

/**
 * These keys must match the ones OfferQuestionsWorker reads from its input data.
 */
const val OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID = "OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID"

const val OFFER_QUESTION_INPUT_PERSON_ID = "OFFER_QUESTION_INPUT_PERSON_ID"

/**
 * The work starts only once a network connection is available.
 */
fun WorkManager.requestOfferQuestionsWork(personId: String, personOfferItemId: String) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // The shared tag finds or cancels all offer-question work, whatever the item id.
    val request = OneTimeWorkRequestBuilder<OfferQuestionsWorker>()
        .setConstraints(constraints)
        .addTag(OFFER_QUESTION_WORK_TAG)
        .setInputData(
            workDataOf(
                OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID to personOfferItemId,
                OFFER_QUESTION_INPUT_PERSON_ID to personId,
            )
        )
        .build()

    // One unique work per offer item; a new request replaces the pending one
    enqueueUniqueWork("$OFFER_QUESTION_WORK_NAME#$personOfferItemId", ExistingWorkPolicy.REPLACE, request)
}
