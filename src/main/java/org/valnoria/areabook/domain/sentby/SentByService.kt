/*
 * Downloads sent-by records, ad text and offer questions from the server, stores them locally, and
 * reads the stored sent-by and ad text back. The async entry point hands its arguments to a
 * WorkManager job through requestSentByWork, and that job calls the suspend fetch method. The
 * fetch method runs its three stages in a fixed order and returns false at the first stage that
 * throws. Each process method deletes the rows for its key before inserting a new row stamped with
 * the injected clock's millis.
 */
package org.valnoria.areabook.domain.sentby

import androidx.work.WorkManager
import java.time.Clock
import java.util.UUID
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.entities.AdText
import org.valnoria.areabook.data.entities.SentBy
import org.valnoria.areabook.data.repositories.AdTextRepository
import org.valnoria.areabook.data.repositories.SentByRepository
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.util.Logs

class SentByService @Inject constructor(
    private val apiService: ApiService,
    private val sentByRepository: SentByRepository,
    private val adTextRepository: AdTextRepository,
    private val clock: Clock,
    private val workManager: WorkManager,
    private val offerQuestionsService: OfferQuestionsService
) {
    /**
     * Returns at once; the work runs later, only while a network is connected, and a new call with
     * the same cmisId and campaign id replaces any earlier request.
     */
    fun tryDownloadSentByInfoAndAdTextAndOfferQuestionsAsync(
        sentByCmisId: Long?,
        boncomCampaignId: String?,
        personId: String,
        personOfferItemIds: List<String>
    ) {
        workManager.requestSentByWork(
            sentByCmisId,
            boncomCampaignId,
            personId,
            personOfferItemIds
        )
    }

    suspend fun fetchAndProcessSentByInformationAndAdTextAndOfferQuestions(
        cmisId: Long?,
        boncomCampaignId: String?,
        personId: String?,
        personOfferItemIds: Array<String>,
    ): Boolean {
        // A null cmisId skips this stage, so nothing is deleted or written for sent-by.
        if (cmisId != null) {
            try {
                val requestId = UUID.randomUUID().toString()
                // A null response still becomes an empty SentBy carrying the cmisId, so the stored
                // row for that id is replaced by a blank one.
                val sentBy = apiService.getSentBy(requestId, cmisId) ?: SentBy()
                sentBy.cmisId = cmisId
                processSentByInformation(sentBy, cmisId)
            } catch (e: Exception) {
                Logs.e("Error fetching sent by info from server", e)
                // Returning here skips the ad text and offer questions, and the worker then
                // reports failure.
                return false
            }
        }

        if (boncomCampaignId != null) {
            try {
                val requestId = UUID.randomUUID().toString()
                val adText = apiService.getAdText(requestId, boncomCampaignId)
                // adText can be null here; processAdText still stores a row with null text for the
                // campaign.
                processAdText(adText, boncomCampaignId)
            } catch (e: Exception) {
                Logs.e("Error fetching ad text from server", e)
                return false
            }
        }

        // Offer items are fetched one at a time, so an exception stops the remaining items while
        // earlier ones stay stored; personId must be non-null whenever the array is not empty.
        try {
            personOfferItemIds.forEach { offerItemId ->
                offerQuestionsService.fetchAndProcessOfferQuestions(
                    personId!!,
                    offerItemId
                )
            }
        } catch (e: Exception) {
            Logs.e("Error fetching offer questions")
            return false
        }

        return true
    }

    /**
     * A null id returns null without querying the repository.
     */
    suspend fun getSentByInfoForCmisId(cmisId: Long?): SentBy? {
        return cmisId?.let {
            sentByRepository.findSentByInfoForCmisId(it)
        }
    }

    suspend fun getAdTextForBoncomCampaignId(boncomCampaignId: String?): AdText? {
        return boncomCampaignId?.let {
            adTextRepository.findAdTextForBoncomCampaignId(it)
        }
    }

    /**
     * The delete runs first, so a refetch replaces the stored row instead of adding a second one
     * for the same cmisId.
     */
    suspend fun processSentByInformation(sentBy: SentBy, cmisId: Long) {
        sentByRepository.deleteSentByInfoForCmisId(cmisId)
        sentBy.updatedDate = clock.millis()
        sentByRepository.insert(sentBy)
    }

    suspend fun processAdText(adTextString: String?, boncomCampaignId: String) {
        val adText = AdText().apply{
            this.adText = adTextString
            this.boncomCampaignId = boncomCampaignId
            updatedDate = clock.millis()
        }
        adTextRepository.deleteAdTextForBoncomCampaignId(boncomCampaignId)
        adTextRepository.insert(adText)
    }

}
