package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.data.dto.OrgType

@Dao
interface ListChurchUnitDao {

    /**
     * UNION drops rows that are exactly alike across the four tables. orgTypes is not referenced
     * in the SQL.
     */
    @Query("""
        SELECT areaBookId as areaBookId, name as name, order_type FROM area
        UNION
        SELECT areaBookId as areaBookId, name as name, order_type FROM cluster
        UNION
        SELECT areaBookId as areaBookId, name as name, order_type FROM district
        UNION
        SELECT areaBookId as areaBookId, name as name, order_type FROM stake
    """)
    fun findInProsAreaFlow(
        orgTypes: List<OrgType>,
    ): Flow<List<ListChurchUnit>>

    /**
     * Only the area and cluster tables are searched, so district or stake ids return nothing.
     */
    @Query("""
        SELECT areaBookId as areaBookId, name as name, order_type FROM area
        WHERE areaBookId in (:orgIds)
        UNION
        SELECT areaBookId as areaBookId, name as name, order_type FROM cluster
        WHERE areaBookId in (:orgIds)
    """)
    fun findByOrgIds(
        orgIds: List<Long>,
    ): List<ListChurchUnit>

}
