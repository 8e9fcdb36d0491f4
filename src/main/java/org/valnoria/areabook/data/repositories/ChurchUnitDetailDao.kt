/*
 * Room queries for unit detail rows. These are looked up by org, filtered by org type and
 * location, and deleted along with child units.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.OrgType

@Dao
interface ChurchUnitDetailDao : BaseDao<ChurchUnitDetail> {

    /**
     * Returns null when the org has no detail row.
     */
    @Query("SELECT * FROM ChurchUnitDetail where orgId = :unitId")
    fun findByOrgId(unitId: Long): ChurchUnitDetail?

    @Query(
        "SELECT cud.* " +
                "FROM ChurchUnitDetail cud " +
                "JOIN ChurchUnit cu on cu.id = cud.orgId " +
                "WHERE cu.orgType in (:orgTypes) AND cud.latitude IS NOT NULL AND cud.longitude IS NOT NULL AND cud.teachingArea IS NOT NULL"
    )
    /**
     * Joins ChurchUnit to filter by org type. Rows missing latitude, longitude or teachingArea are
     * left out.
     */
    fun findAllInTeachingAreaInOrgTypesWithLatLng(orgTypes: List<OrgType>): List<ChurchUnitDetail>

    /**
     * The subquery also picks units whose parentId is listed, so the details of direct children go
     * too.
     */
    @Query("DELETE FROM ChurchUnitDetail where orgId in (select id from ChurchUnit where id in (:ids) OR parentId in (:ids))")
    fun deleteByOrgIds(ids: Set<Long>)

}
