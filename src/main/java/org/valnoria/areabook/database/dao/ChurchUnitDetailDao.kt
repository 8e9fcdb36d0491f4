/*
 * Room access to ChurchUnitDetail rows keyed by orgId, which links each detail to the ChurchUnit
 * with that id.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.database.entities.ChurchUnitDetail

@Dao
interface ChurchUnitDetailDao : BaseDao<ChurchUnitDetail> {
    @Query("SELECT * FROM ChurchUnitDetail WHERE orgId = :orgId")
    fun findByOrgIdFlow(orgId: Long): Flow<ChurchUnitDetail?>

    @Query("""
        SELECT *
        FROM churchUnitDetail
        WHERE orgId IN(
                SELECT id 
                FROM ChurchUnit 
                WHERE orgType IN (:orgTypes)
        )
        AND latitude IS NOT NULL
        AND longitude  IS NOT NULL 
        AND contacts =1
        """
    )
    /**
     * Keeps only details that have both coordinates set, have contacts equal to 1, and belong to a
     * ChurchUnit with one of the given org types. The flow re-emits when either table changes.
     */
    fun findAllInTeachingAreaInOrgTypesWithLatLngFlow(orgTypes: List<OrgType>): Flow<List<ChurchUnitDetail?>>

    @Query("DELETE FROM ChurchUnitDetail WHERE orgId IN (:ids)")
    fun deleteByOrgIds(ids: Set<Long>)
}
