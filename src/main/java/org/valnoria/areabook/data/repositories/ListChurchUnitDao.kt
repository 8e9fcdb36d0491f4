/*
 * Room queries that read ListOrgModel rows as ListChurchUnit, either by org type within mapped
 * areas or by id.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.ListChurchUnit
import org.valnoria.areabook.data.entities.OrgType

@Dao
interface ListChurchUnitDao {

    /**
     * An org with several MapAreaModel rows is returned once per row, because nothing
     * de-duplicates the join.
     */
    @Query("""
        SELECT ListOrgModel.* FROM ListOrgModel
        INNER JOIN MapAreaModel ma ON ma.orgId = ListOrgModel.id
        WHERE ListOrgModel.orgType IN (:orgTypes)
    """)
    fun findInProsArea(orgTypes: List<OrgType>): List<ListChurchUnit>

    @Query("SELECT * FROM ListOrgModel WHERE id IN (:orgIds)")
    fun findByOrgIds(orgIds: List<Long>): List<ListChurchUnit>

}
