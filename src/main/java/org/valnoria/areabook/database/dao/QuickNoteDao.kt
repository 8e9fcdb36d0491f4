/*
 * Room queries over QUICK_note. Notes are split by the quickNoteUsed flag (0 unused, 1 used), and
 * lists are ordered by quickNoteDateCreated from oldest to newest. Two further reads select notes
 * created before a given millisecond value.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.QuickNote

@Dao
interface QuickNoteDao : BaseAreaBookIdEntityDao<QuickNote> {

    @Transaction
    @Query("""
        SELECT *
        FROM QUICK_note
        WHERE quickNoteId = :id
    """)
    fun findById(id: String): QuickNote

    @Transaction
    @Query("""
        SELECT * 
        FROM QUICK_note
        WHERE quickNoteUsed = 0
        ORDER BY quickNoteDateCreated
    """)
    fun findUnusedQuickNotesFlow(): Flow<List<QuickNote>>

    @Transaction
    @Query("""
        SELECT * 
        FROM QUICK_note
        WHERE quickNoteUsed = 1
        ORDER BY quickNoteDateCreated
    """)
    /**
     * Room re-emits this list whenever QUICK_note changes, so a note moves from the unused stream
     * to this one once its flag is set to 1.
     */
    fun findUsedQuickNotesFlow(): Flow<List<QuickNote>>

    @Transaction
    @Query("""
        SELECT * 
        FROM QUICK_note
        WHERE quickNoteDateCreated < :breakOffPoint
    """)
    /**
     * The comparison is strict, so a note created exactly at breakOffPoint is excluded.
     */
    fun findAllPastDate(breakOffPoint: Long): List<QuickNote>

    @Transaction
    @Query("""
        SELECT * 
        FROM QUICK_note
        WHERE quickNoteUsed = 0
        AND quickNoteDateCreated < :milliseconds
        ORDER BY quickNoteDateCreated
        LIMIT 1
    """)
    /**
     * Ascending order with LIMIT 1 yields the earliest unused note created strictly before
     * milliseconds.
     */
    fun findOldestUnusedQuickNoteSinceDate(milliseconds: Long): QuickNote
}
