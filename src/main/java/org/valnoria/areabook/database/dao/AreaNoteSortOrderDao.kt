package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.AreaNoteSortOrder

@Dao
interface AreaNoteSortOrderDao : BaseDao<AreaNoteSortOrder> {
    @Query("SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder asc")
    fun findAllSortedAscending(): List<AreaNoteSortOrder>

    @Query("SELECT * FROM AreaNoteSortOrder ORDER BY sortOrder desc")
    fun findAllSortedDescending(): List<AreaNoteSortOrder>

    /**
     * Only picks one of the two sortOrder-ordered queries; no filtering or extra sorting happens
     * here.
     */
    suspend fun findAllSorted(ascending: Boolean): List<AreaNoteSortOrder> {
        return if (ascending) findAllSortedAscending() else findAllSortedDescending()
    }
}
