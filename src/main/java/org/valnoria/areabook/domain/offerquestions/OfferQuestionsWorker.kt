/*
 * Fetches offer questions for one person and offer item in the background.
 * requestOfferQuestionsWork builds a network-constrained one-time request carrying both ids. The
 * worker reads them back, calls OfferQuestionsService, and reports the outcome. Each run that
 * returns sends one OfferQuestionsFinishEvent, including a run with missing input, so listeners
 * learn the result whether it succeeded or not. WorkManager gets a matching success or failure.
 */
package org.valnoria.areabook.domain.offerquestions

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

@HiltWorker
class OfferQuestionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService,
): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val personOfferItemId = inputData.getString(OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID)
        val personId = inputData.getString(OFFER_QUESTION_INPUT_PERSON_ID)

        // Result.failure ends this work without a retry, and the event may carry a null item id.
        if (personOfferItemId == null || personId == null) {
            Logs.e("Missing required data for getting offer questions - personId: ${personId}, personOfferItemId: ${personOfferItemId}")
            EventBus.send(
                OfferQuestionsFinishEvent(
                personOfferItemId = personOfferItemId,
                isSuccess = false,
            )
            )
            return Result.failure()
        }

        return try {
            offerQuestionsService.fetchAndProcessOfferQuestions(
                personId = personId,
                personOfferItemId = personOfferItemId,
            )
            EventBus.send(
                OfferQuestionsFinishEvent(
                    personOfferItemId = personOfferItemId,
                    isSuccess = true,
                )
            )
            Result.success()
        } catch (exception: Exception) {
            Logs.e("Error getting offer questions", exception)
            EventBus.send(
                OfferQuestionsFinishEvent(
                personOfferItemId = personOfferItemId,
                isSuccess = false,
                )
            )
            Result.failure()
        }
    }
}

const val OFFER_QUESTION_WORK_TAG = "OFFER_QUESTION_WORK_TAG"

const val OFFER_QUESTION_WORK_NAME = "OFFER_QUESTION_WORK_NAME"

const val OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID = "OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID"

const val OFFER_QUESTION_INPUT_PERSON_ID = "OFFER_QUESTION_INPUT_PERSON_ID"

/**
 * The network constraint delays the fetch until the device is connected. The shared tag lets
 * callers observe or cancel all such requests together.
 */
fun WorkManager.requestOfferQuestionsWork(personId: String, personOfferItemId: String) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // These input key names must match the ones doWork reads.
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
