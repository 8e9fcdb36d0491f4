/*
 * Room reads of AreaNote rows, by id or all sorted newest timestamp first, each either as a
 * one-shot call or as a Flow that re-emits when the table changes.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.AreaNote

@Dao
interface AreaNoteDao : BaseSyncEntityDao<AreaNote> {
    @Query("SELECT * FROM AreaNote WHERE id is :id")
    fun findById(id: String): AreaNote?

    @Query("SELECT * FROM AreaNote WHERE id is :id")
    fun findByIdFlow(id: String): Flow<AreaNote?>

    @Query("SELECT * FROM AreaNote ORDER BY timestamp desc")
    fun findAllSorted(): List<AreaNote>

    @Query("SELECT * FROM AreaNote ORDER BY timestamp desc")
    fun findAllSortedFlow(): Flow<List<AreaNote>>
}
