package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PredefinedGroup

@Dao
interface PredefinedGroupDao : BaseAreaBookIdEntityDao<PredefinedGroup> {

    /**
     * Ids of groups that at least one custom group is made from, each listed once.
     */
    @Query("SELECT DISTINCT id FROM PredefinedGroup WHERE id IN (SELECT predefinedGroupId FROM CustomGroup)")
    fun findAllPredefinedGroupIdsBeingUsed(): List<Long>

}
