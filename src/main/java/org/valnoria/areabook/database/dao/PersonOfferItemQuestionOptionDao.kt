/*
 * Room DAO for question options of person offer items, loaded either for a whole offer item or
 * narrowed to one question within it. Both reads are blocking list queries.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionOption

@Dao
interface PersonOfferItemQuestionOptionDao : BaseAreaBookIdEntityDao<PersonOfferItemQuestionOption> {

    @Query("Select * From person_offer_item_question_option where personOfferItemId = :personOfferItemId")
    fun findPersonOfferItemQuestionOptionsByPersonOfferItemId(personOfferItemId: String): List<PersonOfferItemQuestionOption>

    /**
     * Both ids must match, so a question id paired with the wrong offer item yields an empty list.
     */
    @Query("Select * From person_offer_item_question_option where personOfferItemQuestionId = :personOfferItemQuestionId and personOfferItemId = :personOfferItemId")
    fun findPersonOfferItemQuestionOptionsByPersonOfferItemQuestionIdAndPersonOfferItemId(
        personOfferItemQuestionId: String,
        personOfferItemId: String
    ): List<PersonOfferItemQuestionOption>

}
