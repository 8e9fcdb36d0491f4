/*
 * Removes every StoreCovenantPath row for one person in a single DELETE.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.StoreCovenantPath

@Dao
interface StoreCovenantPathDao : BaseSyncEntityDao<StoreCovenantPath> {

    @Query("DELETE FROM StoreCovenantPath WHERE personId = :personId")
    fun deleteByPersonId(personId: String)
}
