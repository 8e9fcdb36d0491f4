/*
 * Room DAO for custom group sort-order rows that extends the plain base DAO rather than the sync
 * one, with two full-table reads differing only in sort direction.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CustomGroupSortOrder

@Dao
interface GroupSortOrderDao : BaseDao<CustomGroupSortOrder> {

    /**
     * Ordered by the stored sort-order value.
     */
    @Query("""SELECT *
    FROM ${DbInfo.GROUP_SORT_ORDER_TABLE}
    ORDER BY ${DbInfo.GROUP_SORT_ORDER_SORT_ORDER} ASC""")
    fun findAllSortedAscending(): List<CustomGroupSortOrder>

    /**
     * Returns the same rows as findAllSortedAscending in reverse order of sort-order value; ties
     * come back in no defined order.
     */
    @Query("""SELECT *
    FROM ${DbInfo.GROUP_SORT_ORDER_TABLE}
    ORDER BY ${DbInfo.GROUP_SORT_ORDER_SORT_ORDER} DESC""")
    fun findAllSortedDescending(): List<CustomGroupSortOrder>

}
