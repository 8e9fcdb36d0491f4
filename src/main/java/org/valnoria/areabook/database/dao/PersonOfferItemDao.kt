/*
 * Room DAO that reads person_offer_item rows by person, referral, id and language, returning live
 * Flow streams for screen data and plain lists or counts for one-shot reads. Every query runs only
 * against person_offer_item, and the column-subset query maps straight onto OfferInfo.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.nurture.OfferInfo
import org.valnoria.areabook.database.entities.PersonOfferItem

@Dao
interface PersonOfferItemDao : BaseSyncEntityDao<PersonOfferItem> {

    /**
     * Emits a fresh count whenever the table changes, so zero means the person has no row for that
     * offer item.
     */
    @Query(
        """SELECT count(*) FROM person_offer_item WHERE personAreaBookId = :personId AND offerItemId=:offerItemId"""
    )
    fun countPersonOfferItemByIdFlow(personId: String, offerItemId: Long): Flow<Int>

    /**
     * Emits null while no row carries this areaBookId.
     */
    @Query("SELECT * FROM person_offer_item Where areaBookId = :id")
    fun findByIdFlow(id: String): Flow<PersonOfferItem?>

    @Query("SELECT * FROM person_offer_item WHERE personAreaBookId = :personId")
    fun findAllMediaOffersByPersonId(personId: String): List<PersonOfferItem>

    /**
     * Returns only type-1 offers that are still open (completedDate null) in the given language,
     * and only the four columns OfferInfo needs.
     */
    @Query(
        """SELECT offerItemId , offerItemTitle
, offerItemType
, completedDate
FROM person_offer_item
where personAreaBookId=:personId and completedDate is null and offerItemType=1
and languageId = :languageId"""
    )
    fun getPersonTemplateOffersByPersonIdAndLanguageId(personId: String, languageId: Long): List<OfferInfo>

    /**
     * Counts every type-1 row for the person and language, whether completedDate is set or not.
     */
    @Query(
        """select  count(*)
from person_offer_item
where personAreaBookId =:personId
and languageId =:languageId and 
offerItemType=1
"""
    )
    fun countPersonTemplateOffersByPersonIdAndLanguageId(personId: String, languageId: Long): Int

    @Query("SELECT * FROM person_offer_item Where personReferralId = :personReferralId")
    fun findPersonOfferItemsByPersonReferralId(personReferralId: String): List<PersonOfferItem>

    @Query("SELECT * FROM person_offer_item Where personAreaBookId = :personId")
    fun findPersonOfferItemsByPersonIdFlow(personId: String): Flow<List<PersonOfferItem>>

    /**
     * Both bounds are compared against providedOnDate, so a row must be newer than the larger one:
     * bounds 100 and 200 keep only rows with providedOnDate above 200 and askedOfferQuestions 0.
     */
    @Query("SELECT * FROM person_offer_item where providedOnDate > CAST(:recentReferralBoundaryTimestamp as REAL) and askedOfferQuestions = 0 and providedOnDate > CAST(:offerBoundaryTimestamp as REAL) ")
    fun findForUnContactedReferralsMissingOfferQuestionsWithOffersAsOf(recentReferralBoundaryTimestamp: Long, offerBoundaryTimestamp: Long): List<PersonOfferItem>

}
