/*
 * Room DAO for person plan notes, giving a live single-note stream by id and a one-shot list per
 * person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.PersonPlanNote

@Dao
interface PersonPlanNoteDao : BaseSyncEntityDao<PersonPlanNote> {

    /**
     * Emits null until a note with this areaBookId exists.
     */
    @Query("SELECT * FROM person_plan_note Where areaBookId = :personPlanNoteId")
    fun findByIdFlow(personPlanNoteId: String): Flow<PersonPlanNote?>

    @Query("SELECT * FROM person_plan_note WHERE personAreaBookId = :personId")
    fun findByPersonId(personId: String): List<PersonPlanNote>

}
