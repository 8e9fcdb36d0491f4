/*
 * Room queries for Bishop rows, looked up by org or through a person's org links.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.Bishop

@Dao
interface BishopDao : BaseDao<Bishop> {

    /**
     * Returns the bishops of every org the person is linked to in LocalInfoPersonOrg.
     */
    @Query("""
        SELECT b.*
        FROM Bishop b
        JOIN LocalInfoPersonOrg po on po.orgId = b.orgId
        WHERE po.personId = :personId
    """)
    fun findByLocalInfoPersonId(personId: String): List<Bishop>

    /**
     * Returns null when no bishop row has this orgId.
     */
    @Query("SELECT * FROM Bishop where orgId = :unitId")
    fun findByOrgId(unitId: Long): Bishop?

    @Query("DELETE FROM Bishop where orgId in (select id from ChurchUnit where id in (:ids) OR parentId in (:ids))")
    fun deleteByOrgIds(ids: Set<Long>)

}
