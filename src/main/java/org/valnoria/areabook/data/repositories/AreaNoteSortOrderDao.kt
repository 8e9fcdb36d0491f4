/*
 * Reads all AreaNoteSortOrder rows ordered by sortOrder in either direction.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.entities.AreaNoteSortOrder

@Dao
interface AreaNoteSortOrderDao : BaseDao<AreaNoteSortOrder> {

    /**
     * Rows with equal sortOrder have no defined relative order in either query.
     */
    @Query("SELECT * from AreaNoteSortOrder ORDER BY sortOrder ASC")
    fun findAllSortedAscending() : List<AreaNoteSortOrder>

    @Query("SELECT * from AreaNoteSortOrder ORDER BY sortOrder DESC")
    fun findAllSortedDescending() : List<AreaNoteSortOrder>

}
