/*
 * Lists AreaNote rows in a fixed order, on top of the sync-entity DAO methods.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.AreaNote

@Dao
interface AreaNoteDao : BaseSyncEntityDao<AreaNote> {

    /**
     * Only dateAdded is descending: notes run from earliest dateFor, with the newest added first
     * among equal dateFor values.
     */
    @Query(
        """
        SELECT *
        FROM AreaNote
        ORDER BY dateFor, dateAdded DESC
        """
    )
    fun findAllSorted() : List<AreaNote>

}
