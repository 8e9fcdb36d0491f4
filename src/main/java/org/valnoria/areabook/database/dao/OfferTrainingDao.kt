/*
 * Room DAO for offertraining rows that adds a batch lookup by id to the inherited operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.OfferTraining

@Dao
interface OfferTrainingDao : BaseAreaBookIdEntityDao<OfferTraining> {

    /**
     * Room binds one parameter per id in the list, and ids with no matching row are left out of
     * the result.
     */
    @Query("SELECT * FROM offertraining WHERE id IN (:ids)")
    fun findOfferTrainingsByIds(ids: List<Long>): List<OfferTraining>
}
