/*
 * Reads CustomGroupSortOrder rows, each a customGroupId with its sortOrder, in either direction of
 * sortOrder.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.CustomGroupSortOrder

@Dao
interface GroupSortOrderDao : BaseDao<CustomGroupSortOrder> {
    /**
     * Chooses between the two fixed queries, since the ORDER BY direction is written into each
     * query and cannot be passed as a bind parameter.
     */
    suspend fun findAllSorted(ascending: Boolean): List<CustomGroupSortOrder> = if (ascending) {
        findAllSortedAscending()
    } else {
        findAllSortedDescending()
    }

    @Query("SELECT customGroupId, sortOrder FROM CustomGroupSortOrder ORDER BY sortOrder ASC")
    fun findAllSortedAscending(): List<CustomGroupSortOrder>

    @Query("SELECT customGroupId, sortOrder FROM CustomGroupSortOrder ORDER BY sortOrder DESC")
    fun findAllSortedDescending(): List<CustomGroupSortOrder>
}
