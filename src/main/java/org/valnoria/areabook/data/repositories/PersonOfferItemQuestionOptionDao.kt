/*
 * Room DAO for the question options of offer items. It has two transactional reads that skip
 * soft-deleted rows and set no sort order.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption

@Dao
interface PersonOfferItemQuestionOptionDao : BaseAreaBookIdEntityDao<PersonOfferItemQuestionOption> {

    @Transaction
    @Query("SELECT * FROM a_person_offer_item_question_option WHERE personOfferItemId = :personOfferItemId AND isDeleted = 0")
    fun findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId: String): List<PersonOfferItemQuestionOption>

    /**
     * Matches on both the question id and the offer item id. An option comes back only when it
     * belongs to that question within that offer item.
     */
    @Transaction
    @Query("SELECT * FROM a_person_offer_item_question_option WHERE personOfferItemQuestionId = :personOfferItemQuestionId AND personOfferItemId = :personOfferItemId AND isDeleted = 0")
    fun findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(
        personOfferItemQuestionId: String,
        personOfferItemId: String,
    ): List<PersonOfferItemQuestionOption>
}
