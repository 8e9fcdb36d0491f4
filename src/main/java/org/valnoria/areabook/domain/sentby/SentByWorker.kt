/*
 * Runs the sent-by download in the background through WorkManager. requestSentByWork packs the
 * arguments into Data, requires a connected network and enqueues a unique one-time SentByWorker.
 * doWork unpacks the same keys, calls SentByService, posts a SentByFinishEvent and turns the
 * Boolean result into success or failure. The key constants below are used on both sides, so the
 * writer and the reader must agree on them.
 */
package org.valnoria.areabook.domain.sentby

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class SentByWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sentByService: SentByService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Data cannot hold a null Long, so -1 stands for a missing cmisId; requestSentByWork
        // writes -1 for null, which means a real id of -1 is also read as absent.
        val inputCmisId = inputData.getLong(SENT_BY_INPUT_CMIS_ID, -1).let { cmisId ->
            if (cmisId == -1L) null else cmisId
        }
        val boncomCampaignId = inputData.getString(BONCOM_CAMPAIGN_ID)
        val personId = inputData.getString(PERSON_ID)
        // A missing array becomes empty, so no offer questions are fetched.
        val personOfferItemIds = inputData.getStringArray(PERSON_OFFER_ITEM_IDS) ?: emptyArray()

        val isSuccessful = sentByService
                .fetchAndProcessSentByInformationAndAdTextAndOfferQuestions(
            inputCmisId,
            boncomCampaignId,
            personId,
            personOfferItemIds,
        )

        // The event is posted after the fetch finishes, whatever its outcome.
        EventBus.send(
            SentByFinishEvent(
                inputCmisId,
                true
            )
        )
        // Result.failure ends this work without a retry.
        return if (isSuccessful) Result.success() else Result.failure()
    }
}

const val SENT_BY_WORK_NAME = "SENT_BY_WORK_NAME"
const val SENT_BY_WORK_TAG = "SENT_BY_WORK_TAG"
const val SENT_BY_INPUT_CMIS_ID = "SENT_BY_INPUT_CMIS_ID"
const val BONCOM_CAMPAIGN_ID = "BONCOM_CAMPAIGN_ID"
const val PERSON_ID = "PERSON_ID"
const val PERSON_OFFER_ITEM_IDS = "PERSON_OFFER_ITEM_IDS"

fun WorkManager.requestSentByWork(
    cmisId: Long?,
    boncomCampaignId: String?,
    personId: String,
    personOfferItemIds: List<String>,
) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val inputData = Data.Builder().apply {
        putLong(SENT_BY_INPUT_CMIS_ID, cmisId ?: -1)
        putString(BONCOM_CAMPAIGN_ID, boncomCampaignId)
        putString(PERSON_ID, personId)
        putStringArray(PERSON_OFFER_ITEM_IDS, personOfferItemIds.toTypedArray())
    }.build()

    // The tag groups every sent-by request; the unique name below joins cmisId and campaign id, so
    // cmisId 42 and campaign abc give SENT_BY_WORK_NAME#42BONCOM_CAMPAIGN_ID#abc, and with REPLACE
    // a second request for that pair cancels the pending one.
    val oneTimeWorkRequest = OneTimeWorkRequestBuilder<SentByWorker>()
        .setConstraints(constraints)
        .addTag(SENT_BY_WORK_TAG)
        .setInputData(inputData)
        .build()

    //enqueue:
    enqueueUniqueWork(
        "$SENT_BY_WORK_NAME#${cmisId}$BONCOM_CAMPAIGN_ID#$boncomCampaignId",
        ExistingWorkPolicy.REPLACE, oneTimeWorkRequest
    )

}
