package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.LocalInfoOrg
import org.valnoria.areabook.data.entities.OrgType

@Dao
interface LocalInfoOrgDao {

    /**
     * The orgType test in WHERE drops links with no matching org, so this left join behaves like
     * an inner join.
     */
    @Query("""
        SELECT o.* FROM LocalInfoPersonOrgModel po
        LEFT JOIN LocalInfoOrgModel o ON po.orgId = o.id
        WHERE po.personId = :personId AND o.orgType IN (:orgTypes)
    """)
    fun findByLocalInfoPersonIdAndOrgTypes(personId: String, orgTypes: List<OrgType>): List<LocalInfoOrg>

}
