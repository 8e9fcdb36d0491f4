/*
 * Reads RecentSearch rows with the newest createdTimestamp first, and clears every row tied to one
 * personId.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.RecentSearch

@Dao
interface RecentSearchDao: BaseDao<RecentSearch> {
    @Transaction
    @Query("""
        SELECT * FROM RecentSearch
        ORDER BY createdTimestamp DESC
    """)
    fun findAllOrderedByMostRecent(): List<RecentSearch>

    @Transaction
    @Query("""
        DELETE FROM RecentSearch
        WHERE personId = :personId
    """)
    /**
     * A personId with no rows deletes nothing.
     */
    fun deleteByPersonId(personId: String)
}
