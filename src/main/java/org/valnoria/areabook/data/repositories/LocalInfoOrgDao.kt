package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.LocalInfoOrg
import org.valnoria.areabook.data.entities.OrgType

@Dao
interface LocalInfoOrgDao {

    /**
     * Each unit comes with the isBestMatch flag of the person's link to it; links with no matching
     * unit are dropped by the inner join.
     */
    @Query("""
        SELECT cud.*, po.isBestMatch
        FROM ChurchUnitDetail cud
        JOIN LocalInfoPersonOrg po on po.orgId = cud.orgId
        WHERE po.personId = :personId
        AND cud.orgType in (:orgTypes)
    """)
    fun findByLocalInfoPersonIdAndOrgTypes(personId: String, orgTypes: List<OrgType>): List<LocalInfoOrg>

}
