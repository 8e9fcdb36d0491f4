/*
 * Builds display rows for church units by joining each Unit with its optional detail and bishop
 * rows. Units are selected either by org type, as a live Flow, or by explicit ids, as a one-shot
 * list. The display name prefers the detail name and falls back to the unit's orgName, and results
 * sort by that name.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.data.dto.OrgType

@Dao
interface ListChurchUnitDao {

    /**
     * Only units whose type is in orgTypes are returned. The left joins keep units without a
     * detail or bishop row.
     */
    @Query("""
        SELECT
            cu.id as unitId,
            ifnull(cud.name, cu.orgName) as name,
            cud.startTime as startTime,
            b.titleId as bishopTitleId,
            b.name as bishopName
        FROM Unit cu
        LEFT OUTER JOIN ChurchUnitDetail cud on cu.id = cud.orgId
        LEFT OUTER JOIN Bishop b on cu.id = b.orgId
        WHERE cu.orgType IN (:orgTypes)
        ORDER BY name
    """)
    fun findInProsAreaFlow(
        orgTypes: List<OrgType>,
    ): Flow<List<ListChurchUnit>>

    /**
     * Ids with no Unit row are simply absent, and the order follows the name rather than orgIds. A
     * unit with several Bishop rows yields one row per bishop.
     */
    @Query("""
        SELECT
            cu.id as unitId,
            ifnull(cud.name, cu.orgName) as name,
            cud.startTime as startTime,
            b.titleId as bishopTitleId,
            b.name as bishopName
        FROM Unit cu
        LEFT OUTER JOIN ChurchUnitDetail cud on cu.id = cud.orgId
        LEFT OUTER JOIN Bishop b on cu.id = b.orgId
        WHERE cu.id IN (:orgIds)
        ORDER BY name
    """)
    fun findByOrgIds(
        orgIds: List<Long>,
    ): List<ListChurchUnit>

}
