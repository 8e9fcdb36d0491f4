/*
 * Reads offers by one id or by an id list, and streams the ids of offers flagged as member-driven
 * initiatives.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Offer

@Dao
interface OfferDao: BaseAreaBookIdEntityDao<Offer> {

    /**
     * Returns null when no offer has this id.
     */
    @Query("SELECT * FROM offer WHERE areaBookId = :id")
    fun findById(id: Long): Offer?

    @Query("SELECT areaBookId FROM offer WHERE memberDrivenInitiativeFlag = 1")
    fun findAllMemberDrivenInitiativeOfferIdsFlow(): Flow<List<Long>>

    /**
     * Ids missing from the table are simply absent from the result. Row order is not tied to
     * offerIds.
     */
    @Query("SELECT * FROM offer WHERE areaBookId IN (:offerIds)")
    fun findOffersByOfferIds(offerIds: List<Long>): List<Offer>
}
