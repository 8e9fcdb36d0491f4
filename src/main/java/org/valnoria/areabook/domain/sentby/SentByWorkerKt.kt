package org.valnoria.areabook.domain.sentby

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

const val SENT_BY_WORK_NAME = "SENT_BY_WORK_NAME"
const val SENT_BY_WORK_TAG = "SENT_BY_WORK_TAG"
const val SENT_BY_INPUT_CMIS_ID = "SENT_BY_INPUT_CMIS_ID"
const val BONCOM_CAMPAIGN_ID = "BONCOM_CAMPAIGN_ID"
const val PERSON_ID = "PERSON_ID"
const val PERSON_OFFER_ITEM_IDS = "PERSON_OFFER_ITEM_IDS"

/**
 * Enqueues under a unique name built from both ids. cmisId 5 with campaign "abc" gives
 * "SENT_BY_WORK_NAME#5BONCOM_CAMPAIGN_ID#abc", and a null id renders as "null". REPLACE cancels
 * pending work for the same pair.
 */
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
        // Data cannot hold a null long, so -1 marks the absence.
        putLong(SENT_BY_INPUT_CMIS_ID, cmisId ?: -1)
        putString(BONCOM_CAMPAIGN_ID, boncomCampaignId)
        putString(PERSON_ID, personId)
        putStringArray(PERSON_OFFER_ITEM_IDS, personOfferItemIds.toTypedArray())
    }.build()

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
