/*
 * Room DAO that streams the question rows attached to one person offer item, on top of the shared
 * id-entity operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.PersonOfferItemQuestion

@Dao
interface PersonOfferItemQuestionDao : BaseAreaBookIdEntityDao<PersonOfferItemQuestion> {

    /**
     * Re-emits the whole list, possibly empty, whenever the table changes.
     */
    @Query("Select * From person_offer_item_question where personOfferItemId = :personOfferItemId")
    fun findPersonOfferItemQuestionsByPersonOfferItemIdFlow(personOfferItemId: String): Flow<List<PersonOfferItemQuestion>>

}
