/*
 * Attaches offers and their trainings to person offer items, tracks which offer trainings are
 * marked trained through ReferralTrainingPreferences, and stamps question-update times on person
 * offer items. The loading method runs two batch queries, one for offers and one for their
 * trainings, then links the results in memory.
 */
package org.valnoria.areabook.domain

import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.entities.Offer
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.repositories.OfferRepository
import org.valnoria.areabook.data.repositories.OfferTrainingRepository
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository

class OfferService @Inject constructor(
    private val offerRepository: OfferRepository,
    private val offerTrainingRepository: OfferTrainingRepository,
    private val personOfferItemRepository: PersonOfferItemRepository,
    private val referralTrainingPreferences: ReferralTrainingPreferences
) {

    suspend fun loadOffersAndTrainingOnPersonOfferItems(personOfferItems: List<PersonOfferItem>): List<PersonOfferItem> {
        val personOfferItemOfferIds = personOfferItems.map { it.offerItemId }

        val offers: List<Offer> = offerRepository.findOffersByOfferIds(personOfferItemOfferIds)

        // Offers without a trainingId add no id and later get a null loadedTraining.
        val offerTrainingIds = offers.mapNotNull(Offer::trainingId)

        val offerTrainings = offerTrainingRepository.findOfferTrainingsByIds(offerTrainingIds)

        // Each offer scans the training list, so the cost grows with offers times trainings; the
        // first match wins.
        offers.forEach { offer ->

            offer.loadedTraining = offerTrainings.firstOrNull { it.id == offer.trainingId }

        }

        // The input items are changed in place, and the same list is returned; items whose offer
        // was not found get null.
        personOfferItems.forEach {
            it.loadedOffer = offers.firstOrNull { offer ->
                offer.id == it.offerItemId
            }
        }

        return personOfferItems
    }

    fun loadTrainedOnOfferTraining(offerTrainings: List<OfferTraining>) {
        offerTrainings.forEach { offerTraining ->
            offerTraining.loadedTrained = referralTrainingPreferences.isOfferTrainingTrained(offerTraining.id) == true
        }
    }

    fun setOfferTrainingAsTrained(offerTrainingId: Long) {
        referralTrainingPreferences.setOfferTrainingTrained(offerTrainingId, true)
    }

    suspend fun getAllOfferTrainingsOrdered(): List<OfferTraining> =
        offerTrainingRepository.findAllBySortOrder()

    suspend fun getPersonOfferItemById(personOfferItemId: String): PersonOfferItem? =
        personOfferItemRepository.findById(personOfferItemId)

    suspend fun getOfferById(offerItemId: Long): Offer? =
        offerRepository.findById(offerItemId)

    fun getOffersString(offers: List<Offer>): String {
        val offerDescriptions =
            offers.map { it.description }
        // An empty list gives an empty string; two offers give "A, B".
        return if (offerDescriptions.isNotEmpty())
            offerDescriptions.joinToString(", ")
        else ""
    }

    suspend fun updatePersonOfferItemQuestionsLastUpdatedTime(personOfferItemIds: List<String>) {
        // Ids with no stored item are skipped without error, and each item is saved on its own
        // with its own timestamp.
        personOfferItemIds.forEach { poiId ->
            val poi = personOfferItemRepository.findById(poiId)
            if(poi != null) {
                poi.offerQuestionsLastUpdatedTime = Instant.now().toEpochMilli()
                personOfferItemRepository.save(poi)
            }
        }
    }

    /**
     * For an already loaded item, this skips the lookup and saves it with the current epoch
     * milliseconds.
     */
    suspend fun updatePersonOfferItemQuestionsLastUpdatedTime(personOfferItem: PersonOfferItem) {
        personOfferItem.offerQuestionsLastUpdatedTime = Instant.now().toEpochMilli()
        personOfferItemRepository.save(personOfferItem)
    }
}
