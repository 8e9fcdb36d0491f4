/*
 * Room DAO on the base id-entity DAO. Its one transactional query returns an offer item's
 * non-deleted questions, with no ORDER BY and so no fixed order.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonOfferItemQuestion

@Dao
interface PersonOfferItemQuestionDao : BaseAreaBookIdEntityDao<PersonOfferItemQuestion> {

    @Transaction
    @Query("SELECT * FROM a_person_offer_item_question WHERE personOfferItemId = :personOfferItemId AND isDeleted = 0")
    fun findPersonOfferItemQuestionsByPersonOfferItemId(personOfferItemId: String): List<PersonOfferItemQuestion>

}
