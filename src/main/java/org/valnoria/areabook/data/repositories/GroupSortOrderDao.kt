package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CustomGroupSortOrder

@Dao
interface GroupSortOrderDao : BaseDao<CustomGroupSortOrder> {

    /**
     * Case-insensitive order on group ID, not name. NOCASE folds only ASCII letters.
     */
    @Query("""SELECT *
    FROM ${DbInfo.GROUP_SORT_ORDER_TABLE}
    ORDER BY ${DbInfo.GROUP_SORT_ORDER_GROUP_ID} COLLATE NOCASE ASC""")
    fun findAllSortedAscending(): List<CustomGroupSortOrder>

    @Query("""SELECT *
    FROM ${DbInfo.GROUP_SORT_ORDER_TABLE}
    ORDER BY ${DbInfo.GROUP_SORT_ORDER_GROUP_ID} COLLATE NOCASE DESC""")
    fun findAllSortedDescending(): List<CustomGroupSortOrder>

}
