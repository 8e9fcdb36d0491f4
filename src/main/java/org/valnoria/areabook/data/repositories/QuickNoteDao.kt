/*
 * Room DAO for quick notes, adding a past-reminder query and a lookup by string id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.QuickNote

@Dao
interface QuickNoteDao: BaseAreaBookIdEntityDao<QuickNote> {

    /**
     * A note with a null reminderDate never matches, since a comparison with NULL is never true.
     */
    @Query("SELECT * FROM QuickNote Where deleted = 0 and canCompleteOnGoogleCalendar = 1 and completed = 0 and reminderDate < :breakOffPoint")
    fun findAllPastDate(breakOffPoint: Long): List<QuickNote>

    @Query("SELECT * FROM QuickNote WHERE id = :id")
    fun findById(id: String): QuickNote?

}
