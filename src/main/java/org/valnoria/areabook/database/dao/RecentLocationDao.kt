/*
 * Reads RecentLocation rows with the newest createdTimestamp first, and clears every row tied to
 * one personId.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.RecentLocation

@Dao
interface RecentLocationDao: BaseDao<RecentLocation> {
    @Transaction
    @Query("""
        SELECT * FROM RecentLocation
        ORDER BY createdTimestamp DESC
    """)
    fun findAllOrderedByMostRecent(): List<RecentLocation>

    @Transaction
    @Query("""
        DELETE FROM RecentLocation
        WHERE personId = :personId
    """)
    /**
     * A personId with no rows deletes nothing.
     */
    fun deleteByPersonId(personId: String)
}
