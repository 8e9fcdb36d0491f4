/*
 * Reads one missionary photo by cmisId. LIMIT 1 keeps a single row if several share the id, and
 * the result is null when none does.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.MissionaryPhoto

@Dao
interface MissionaryPhotoDao : BaseAreaBookIdEntityDao<MissionaryPhoto> {

    @Query("SELECT * FROM MissionaryPhoto WHERE cmisId=:cmisId LIMIT 1")
    fun findByCmisId(cmisId: Long): MissionaryPhoto?
}
