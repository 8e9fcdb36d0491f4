/*
 * Room DAO for offer trainings: a batch id lookup with no ordering, and a full listing sorted
 * ascending by sortOrder.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.OfferTraining

@Dao
interface OfferTrainingDao : BaseAreaBookIdEntityDao<OfferTraining> {

    @Query(
        "select * from OfferTraining " +
                "where id in (:ids) "
    )
    fun findOfferTrainingsByIds(ids: List<Long>): List<OfferTraining>

    @Query("select * from OfferTraining order by sortOrder")
    fun findAllBySortOrder(): List<OfferTraining>

}
