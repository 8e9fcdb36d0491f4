package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.WardMissionLeader

/**
 * Built on BaseDao rather than BaseSyncEntityDao.
 */
@Dao
interface WardMissionLeaderDao : BaseDao<WardMissionLeader> {

    /**
     * The unitId argument is compared with orgId. Null when no leader is stored for it.
     */
    @Query("SELECT * FROM WardMissionLeader WHERE orgId = :unitId")
    fun findByOrgId(unitId: Long): WardMissionLeader?

    /**
     * Leaders of the orgs the person is linked to; a leader appears once per matching link.
     */
    @Query("""
        SELECT wml.*
        FROM WardMissionLeader wml
        JOIN LocalInfoPersonOrg po on po.orgId = wml.orgId
        WHERE po.personId = :personId
    """)
    fun findByLocalInfoPersonId(personId: String): List<WardMissionLeader>

    /**
     * An empty set matches no rows and deletes nothing.
     */
    @Query("DELETE FROM WardMissionLeader WHERE orgId IN (:ids)")
    fun deleteByOrgIds(ids: Set<Long>)

}
