/*
 * Room statements that delete StoreCovenantPath rows by person and clear syncActionSent on one
 * row.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.StoreCovenantPath

@Dao
interface StoreCovenantPathDao : BaseSyncEntityDao<StoreCovenantPath> {

    @Query("Delete from StoreCovenantPath where personId = :personId")
    fun deleteByPersonId(personId: String)

    /**
     * Matches the row's id column, not personId, against the argument.
     */
    @Query("UPDATE StoreCovenantPath SET syncActionSent = NULL WHERE id = :personId")
    fun markPersonAsUnSynced(personId: String)
}
