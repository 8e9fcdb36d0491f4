/*
 * Room DAO for person offer items. It has three transactional reads that skip soft-deleted rows:
 * by person, by referral, and a filtered scan across all people.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonOfferItem

@Dao
interface PersonOfferItemDao : BaseSyncEntityDao<PersonOfferItem> {

    @Transaction
    @Query("SELECT * FROM a_person_offer_item WHERE personId = :personId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findPersonOfferItemsByPersonId(personId: String): List<PersonOfferItem>

    /**
     * Keeps an item only if three conditions hold. Its referral-to-status update must be older
     * than the first bound, and its contact or offer time newer than the second bound. Its
     * referral must not be a live row with status REFERRAL_TO. Example: with bounds 1000 and 500,
     * an item with update 900 and offer 600 is kept. An item with offer 500 is dropped, because
     * both comparisons are strict.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM a_person_offer_item 
        WHERE 
            isDeleted = 0 AND
            referralToStatusUpdateTimestamp < :recentReferralBoundaryTimestamp AND
            contactedOrOfferTimestamp > :offerBoundaryTimestamp AND
            personReferralId NOT IN (SELECT syncId FROM a_person_referral WHERE isDeleted = 0 and referralStatus = 'REFERRAL_TO')
        """
    )
    fun findForReferralStatusMissingOfferQuestionsWithOffersAsOf(
        recentReferralBoundaryTimestamp: Long,
        offerBoundaryTimestamp: Long,
    ): List<PersonOfferItem>

    @Transaction
    @Query("SELECT * FROM a_person_offer_item WHERE personReferralId = :personReferralId AND isDeleted = 0")
    fun findPersonOfferItemsByPersonReferralId(personReferralId: String): List<PersonOfferItem>
}
