package org.valnoria.areabook.domain.offerquestions

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs

@HiltWorker
class OfferQuestionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val offerQuestionsService: OfferQuestionsService,
): CoroutineWorker(appContext, workerParams) {

    /**
     * Every path sends one OfferQuestionsFinishEvent, success or failure, so listeners are never
     * left waiting.
     */
    override suspend fun doWork(): Result {
        val personOfferItemId = inputData.getString(OFFER_QUESTION_INPUT_PERSON_OFFER_ITEM_ID)
        val personId = inputData.getString(OFFER_QUESTION_INPUT_PERSON_ID)

        // Both ids are required. Missing input fails the work, and WorkManager does not retry a
        // failure.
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
            // Any exception becomes a failure rather than a retry, so the work won't rerun by
            // itself.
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
