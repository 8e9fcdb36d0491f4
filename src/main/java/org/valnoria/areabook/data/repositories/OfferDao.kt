/*
 * Room DAO for offers; its batch lookup returns only ids that exist, in no guaranteed order.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.Offer

@Dao
interface OfferDao : BaseAreaBookIdEntityDao<Offer> {

    @Query(
        "select * from Offer " +
                "where offerId in (:offerIds) "
    )
    fun findOffersByOfferIds(offerIds: List<Long>): List<Offer>

}
