/*
 * Room DAO for TeachingItem whose event lookup maps rows onto the TeachingItemInfo projection.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.TeachingItem

@Dao
interface TeachingItemDao : BaseSyncEntityDao<TeachingItem> {

    @Query("SELECT * FROM TeachingItem WHERE eventId = :eventId")
    fun findAllTeachingItemsOnEvent(eventId: String): List<TeachingItemInfo>

}
