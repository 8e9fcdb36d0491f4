/*
 * Room queries for teaching items recorded against a person at an event. Every query skips rows
 * whose syncStatus is DELETED, so soft-deleted items never reach callers. Rows are looked up by
 * event, by person-event link, or by person plus event, and write operations come from
 * BaseSyncEntityDao.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.database.entities.PersonEventTeachingItem

@Dao
interface PersonEventTeachingItemDao : BaseSyncEntityDao<PersonEventTeachingItem> {

    @Query("select * from PersonEventTeachingItem where eventId = :eventId and syncStatus <> 'DELETED'")
    fun findAllPersonEventTeachingItemsByEventId(eventId: String): List<PersonEventTeachingItem>

    @Query("select * from PersonEventTeachingItem where personEventId = :personEventId and syncStatus <> 'DELETED'")
    fun findAllPersonEventTeachingItemsByPersonEventId(personEventId: String): List<PersonEventTeachingItem>

    @Query("select * from PersonEventTeachingItem where personId = :personId and eventId = :eventId and syncStatus <> 'DELETED'")
    fun findAllPersonEventTeachingItemsByPersonIdAndEventId(
        personId: String,
        eventId: String,
    ): List<PersonEventTeachingItem>

    /**
     * Defaults to principle items at the taught level, so a call with only personId lists the
     * principles taught to that person. Callers can pass another type or level to reuse the same
     * filter.
     */
    @Query(
        "select * from PersonEventTeachingItem where personId = :personId and type = :teachingType and taughtLevel = :taughtLevel and syncStatus <> 'DELETED'",
    )
    fun findAllTaughtPrinciplePersonEventTeachingItems(
        personId: String,
        teachingType: TeachingItemType = TeachingItemType.PRINCIPLE,
        taughtLevel: TaughtLevel = TaughtLevel.TAUGHT,
    ): List<PersonEventTeachingItem>
}
