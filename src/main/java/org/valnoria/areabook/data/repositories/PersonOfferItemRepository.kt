/*
 * Repository that forwards offer-item lookups to the DAO of the shared database: by person, by
 * referral, and the filtered boundary scan.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonOfferItem

class PersonOfferItemRepository @Inject constructor() : BaseSyncEntityRepository<PersonOfferItem>(PersonOfferItem::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personOfferItemDao

    suspend fun findPersonOfferItemsByPersonId(personId: String) = getDao().findPersonOfferItemsByPersonId(personId)

    /**
     * Runs the DAO's boundary query, which uses strict timestamp bounds and leaves out live
     * REFERRAL_TO referrals. Both bounds pass through unchanged and in the same order.
     */
    suspend fun findForUnContactedReferralsMissingOfferQuestionsWithOffersAsOf(recentReferralBoundaryTimestamp: Long, offerBoundaryTimestamp: Long) =
        getDao().findForReferralStatusMissingOfferQuestionsWithOffersAsOf(recentReferralBoundaryTimestamp, offerBoundaryTimestamp)

    suspend fun findPersonOfferItemsByPersonReferralId(personReferralId: String) = getDao().findPersonOfferItemsByPersonReferralId(personReferralId)

}
