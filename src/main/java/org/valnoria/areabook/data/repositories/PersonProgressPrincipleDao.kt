/*
 * Room DAO for progress principles with two transactional reads. One returns a person's stored
 * principles in their `order` column. The other lists every non-deleted teaching item of a given
 * type together with any times it was taught.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.PersonProgressPrinciple

@Dao
interface PersonProgressPrincipleDao : BaseAreaBookIdEntityDao<PersonProgressPrinciple> {

    /**
     * Sorts by principle number first, so all rows for one principle stay together. Within a
     * principle, rows run newest event first, then newest completion. An untaught item keeps one
     * row with null joined columns, and event rows are joined without an isDeleted filter.
     */
    @Transaction
    @Query("""
        SELECT 
            teachingItem.*,
            personTeachingItem.syncId AS syncId, 
            personTeachingItem.personId AS personId, 
            pe.startTime AS eventStartTime 
        FROM 
            a_teaching_item AS teachingItem
            LEFT JOIN a_person_event_teaching_item AS personTeachingItem ON personTeachingItem.teachingItemId = teachingItem.syncId AND personTeachingItem.isDeleted = 0
            LEFT JOIN a_event AS pe ON personTeachingItem.eventId = pe.syncId
        WHERE teachingItem.personId = :personId AND teachingItem.isDeleted = 0 AND teachingItem.type = :teachingItemType
        ORDER BY teachingItem.principleNumber, pe.startTime DESC, personTeachingItem.completedDate DESC
        """
    )
    fun findAllPersonProgressPrinciplesWithEmptyByPersonId(personId: String, teachingItemType: TeachingItemType): List<PersonProgressPrinciple>

    @Transaction
    @Query("SELECT * FROM a_person_progress_principle WHERE personId = :personId AND isDeleted = 0 ORDER BY `order` ASC")
    fun findByPersonId(personId: String): List<PersonProgressPrinciple>
}
