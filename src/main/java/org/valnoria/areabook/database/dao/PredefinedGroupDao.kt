package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PredefinedGroup

@Dao
interface PredefinedGroupDao : BaseAreaBookIdEntityDao<PredefinedGroup> {

    /**
     * Ids of groups linked to at least one person, each listed once.
     */
    @Query("select distinct predefinedGroupId from PersonPredefinedGroup")
    fun findAllPredefinedGroupIdsBeingUsed(): List<Long>

}
