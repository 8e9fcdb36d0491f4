/*
 * Room DAO that adds three person-event teaching item reads to the generic sync-entity DAO. Each
 * read skips soft-deleted rows (isDeleted = 0) and runs inside a transaction.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.PersonEventTeachingItem

@Dao
interface PersonEventTeachingItemDao : BaseSyncEntityDao<PersonEventTeachingItem> {

    /**
     * Sorted by syncId descending.
     */
    @Transaction
    @Query("SELECT * FROM a_person_event_teaching_item WHERE personEventId = :personEventId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findAllPersonEventTeachingItemsByPersonEventId(personEventId: String): List<PersonEventTeachingItem>

    /**
     * The inner join drops items whose event row is missing or soft-deleted. Results sort by event
     * start time, with syncId as a tie-breaker so that equal start times still come back in a
     * fixed order.
     */
    @Transaction
    @Query(
        value = """
        SELECT pe.* FROM 
            a_person_event_teaching_item pe
            INNER JOIN a_event e on pe.eventId = e.syncId
        WHERE 
            pe.personId = :personId 
            AND pe.eventId = :eventId
            AND pe.isDeleted = 0
            AND e.isDeleted = 0
        ORDER BY e.startTime ASC, e.syncId ASC 
    """
    )
    fun findAllPersonEventTeachingItemsByPersonIdAndEventId(
        personId: String,
        eventId: String,
    ): List<PersonEventTeachingItem>

    @Transaction
    @Query("SELECT * FROM a_person_event_teaching_item WHERE eventId = :eventId AND isDeleted = 0 ORDER BY syncId DESC")
    fun findAllPersonEventTeachingItemsByEventId(eventId: String): List<PersonEventTeachingItem>

}
