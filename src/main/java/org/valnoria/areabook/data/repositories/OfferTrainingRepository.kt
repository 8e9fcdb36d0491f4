/*
 * Supplies the shared database's offer training DAO and exposes its batch id lookup and sorted
 * full listing as suspend functions that pass arguments and results straight through.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.OfferTraining

class OfferTrainingRepository @Inject constructor() : BaseAreaBookIdEntityRepository<OfferTraining>(OfferTraining::class.java) {

    override fun getDao(): OfferTrainingDao = AreaBookDatabaseService.database.offerTrainingDao

    suspend fun findOfferTrainingsByIds(ids: List<Long>) = getDao().findOfferTrainingsByIds(ids)

    suspend fun findAllBySortOrder() = getDao().findAllBySortOrder()

}
