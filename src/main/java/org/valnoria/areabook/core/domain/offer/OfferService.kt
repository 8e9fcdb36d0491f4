/*
 * Gives access to offers and person offer items through two DAOs taken from the database wrapper,
 * and coordinates refreshing offer details. Reads return lists, nullable items or Flows.
 * Refreshing an item first fetches its offer questions, then fetches its ad campaign details when
 * a campaign id is present. Only after that is the item's offerDetailsLastUpdatedTime stamped and
 * the item saved.
 */
package org.valnoria.areabook.core.domain.offer

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ad.AdService
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.database.dao.OfferDao
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.entities.Offer
import org.valnoria.areabook.database.entities.PersonOfferItem

class OfferService(
    private val offerQuestionsService: OfferQuestionsService,
    private val adService: AdService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Custom getters read the wrapper's database on every access, so each call uses whichever
     * database instance the wrapper holds at that moment.
     */
    private val offerDao: OfferDao get() = areaBookDatabaseWrapper.database.offerDao

    private val personOfferItemDao: PersonOfferItemDao get() = areaBookDatabaseWrapper.database.personOfferItemDao

    fun countPersonOfferItemByIdFlow(
        personId: String,
        offerItemId: Long,
    ) = personOfferItemDao.countPersonOfferItemByIdFlow(personId, offerItemId)

    suspend fun getAllOffers(): List<Offer> = offerDao.findAll(Offer::class.java)

    /**
     * Loads every offer and filters in memory, while the Flow variant below leaves the filtering
     * to a DAO query.
     */
    suspend fun getMemberDrivenInitiativeOfferIds(): List<Long> =
        offerDao.findAll(Offer::class.java)
            .filter { it.isMemberDrivenInitiative }
            .map { it.id }

    fun getMemberDrivenInitiativeOfferIdsFlow(): Flow<List<Long>> =
        offerDao.findAllMemberDrivenInitiativeOfferIdsFlow()

    suspend fun getOfferById(offerItemId: Long): Offer? = offerDao.findById(offerItemId)

    /**
     * For example, offers described as "A" and "B" give "A, B".
     */
    fun getOffersString(offers: List<Offer>): String =
        offers
            .map { it.description }
            .ifEmpty { emptyList() }
            .joinToString(", ")


    suspend fun getPersonOfferItemById(personOfferItemId: String): PersonOfferItem? =
        personOfferItemDao.findById(PersonOfferItem::class.java, personOfferItemId)


    /**
     * mapLatest cancels an offer lookup still running when a newer item arrives, so a stale offer
     * is never attached.
     */
    fun getPersonOfferItemWithOfferFlow(personOfferItemId: String): Flow<PersonOfferItem?> =
        personOfferItemDao.findByIdFlow(personOfferItemId).mapLatest {
            // Mutates the emitted item in place, and a null item passes through unchanged.
            it?.apply { loadedOffer = getOfferById(offerItemId) }
        }.flowOn(Dispatchers.IO)

    fun getPersonOfferItemsByPersonIdFlow(personId: String): Flow<List<PersonOfferItem>> =
        personOfferItemDao.findPersonOfferItemsByPersonIdFlow(personId)

    /**
     * Uses one batched query for all offer ids instead of one lookup per item, and returns the
     * same list it was given.
     */
    suspend fun loadOffersAndTrainingOnPersonOfferItems(personOfferItems: List<PersonOfferItem>) =
        personOfferItems.apply {
            val offers =
                offerDao
                    .findOffersByOfferIds(map { it.offerItemId })
            // An item whose offer id matches no fetched offer gets null as its loadedOffer.
            personOfferItems.forEach { item -> item.loadedOffer = offers.firstOrNull { it.id == item.offerItemId } }
        }

    suspend fun fetchAndProcessOfferDetails(personOfferItem: PersonOfferItem) {
        fetchAndProcessOfferDetails(
            personOfferItem.personId,
            personOfferItem.id,
            personOfferItem.boncomCampaignId
        )
        // Saves the caller's in-memory object, so any other fields changed on it are persisted
        // too.
        updatePersonOfferItemDetailsLastUpdatedTime(personOfferItem)
    }

    private suspend fun fetchAndProcessOfferDetails(personId: String, personOfferItemId: String, boncomCampaignId: String?) {
        offerQuestionsService.fetchAndProcessOfferQuestions(personId, personOfferItemId)
        boncomCampaignId?.let { adService.fetchAndProcessAdCampaignDetails(it) }
    }

    /**
     * The campaign id list must be at least as long as the item id list, because it is read by
     * index. If one fetch throws, no timestamps are written.
     */
    suspend fun fetchAndProcessOfferDetails(personId: String, personOfferItemIds: List<String>, personOfferItemBoncomCampaignIds: List<String?>) {
        personOfferItemIds.forEachIndexed { index, personOfferItemId ->
            fetchAndProcessOfferDetails(personId, personOfferItemId, personOfferItemBoncomCampaignIds[index])
        }
        updatePersonOfferItemDetailsLastUpdatedTime(personOfferItemIds)
    }

    private suspend fun updatePersonOfferItemDetailsLastUpdatedTime(personOfferItem: PersonOfferItem) {
        personOfferItem.apply {
            offerDetailsLastUpdatedTime = Instant.now().toEpochMilli()
            personOfferItemDao.save(this)
        }
    }

    /**
     * Reloads each item by id before stamping it and skips ids with no stored row. Each item gets
     * its own Instant.now() value.
     */
    private suspend fun updatePersonOfferItemDetailsLastUpdatedTime(personOfferItemIds: List<String>) {
        personOfferItemIds.forEach { personOfferItemId ->
            personOfferItemDao.findById(PersonOfferItem::class.java, personOfferItemId)?.apply {
                offerDetailsLastUpdatedTime = Instant.now().toEpochMilli()
                personOfferItemDao.save(this)
            }
        }
    }

}
