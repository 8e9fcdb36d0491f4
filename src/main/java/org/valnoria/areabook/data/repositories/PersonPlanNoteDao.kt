/*
 * Room DAO that returns a person's non-deleted plan notes in descending syncId order, inside a
 * transaction.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonPlanNote

@Dao
interface PersonPlanNoteDao : BaseSyncEntityDao<PersonPlanNote> {

    @Transaction
    @Query("SELECT * FROM a_person_plan_note WHERE personId = :personId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findByPersonId(personId: String): List<PersonPlanNote>

}
