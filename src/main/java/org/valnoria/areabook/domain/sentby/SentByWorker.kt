package org.valnoria.areabook.domain.sentby

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus

class SentByWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sentByService: SentByService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Maps -1 back to null, mirroring how requestSentByWork stores a null cmisId.
        val inputCmisId = inputData.getLong(SENT_BY_INPUT_CMIS_ID, -1).let { cmisId ->
            if (cmisId == -1L) null else cmisId
        }
        val boncomCampaignId = inputData.getString(BONCOM_CAMPAIGN_ID)
        val personId = inputData.getString(PERSON_ID)
        // A missing array means no offer questions are fetched.
        val personOfferItemIds = inputData.getStringArray(PERSON_OFFER_ITEM_IDS) ?: emptyArray()

        val isSuccessful = sentByService
                .fetchAndProcessSentByInformationAndAdTextAndOfferQuestions(
            inputCmisId,
            boncomCampaignId,
            personId,
            personOfferItemIds,
        )

        // Sent whether or not the fetch succeeded.
        EventBus.send(
            SentByFinishEvent(
                inputCmisId,
                true
            )
        )
        // Failure ends this work without a retry.
        return if (isSuccessful) Result.success() else Result.failure()
    }
}
