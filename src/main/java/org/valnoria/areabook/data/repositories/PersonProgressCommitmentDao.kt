/*
 * Room DAO for progress commitments. One read returns a person's stored commitments in ascending
 * syncId order. The other builds teaching-item progress rows from a join.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.dto.PersonProgressCommitmentTeachingItem
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.PersonProgressCommitment

@Dao
interface PersonProgressCommitmentDao : BaseAreaBookIdEntityDao<PersonProgressCommitment> {

    @Query("SELECT * FROM a_person_progress_commitment WHERE personId = :personId AND isDeleted = 0 ORDER BY syncId ASC")
    fun findByPersonId(personId: String): List<PersonProgressCommitment>

    /**
     * Starts from the person's non-deleted teaching items of the given type and left-joins the
     * times each was taught. An item never taught still yields one row, with null
     * person-teaching-item and event columns. An item taught at three events yields three rows.
     * Event rows are joined without an isDeleted filter. Rows sort newest first, by event start
     * time and then by completion date.
     */
    @Transaction
    @Query("""SELECT
            teachingItem.*,
            personTeachingItem.syncId AS syncId, 
            personTeachingItem.personId AS personId, 
            pe.startTime AS eventStartTime
        FROM 
            a_teaching_item AS teachingItem
            LEFT JOIN a_person_event_teaching_item AS personTeachingItem ON personTeachingItem.teachingItemId = teachingItem.syncId AND personTeachingItem.isDeleted = 0
            LEFT JOIN a_event AS pe ON personTeachingItem.eventId = pe.syncId
        WHERE teachingItem.personId = :personId AND teachingItem.isDeleted = 0 AND teachingItem.type = :teachingItemType
        ORDER BY pe.startTime DESC, personTeachingItem.completedDate DESC""")
    fun findPersonProgressCommitmentTeachingItemByPersonId(personId: String, teachingItemType: TeachingItemType): List<PersonProgressCommitmentTeachingItem>
}
