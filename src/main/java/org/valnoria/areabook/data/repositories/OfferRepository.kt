/*
 * Supplies the shared database's offer DAO and forwards a batch id lookup to it as a suspend call;
 * ids with no stored offer are simply absent.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Offer

class OfferRepository @Inject constructor() : BaseAreaBookIdEntityRepository<Offer>(Offer::class.java) {

    override fun getDao(): OfferDao = AreaBookDatabaseService.database.offerDao

    suspend fun findOffersByOfferIds(offerIds: List<Long>) = getDao().findOffersByOfferIds(offerIds)

}
