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
     * The unitId argument is compared with organizationId. Null when no leader is stored for it.
     */
    @Query("SELECT * FROM WardMissionLeader WHERE organizationId = :unitId")
    fun findByOrgId(unitId: Long): WardMissionLeader?

    @Query("SELECT * FROM WardMissionLeader WHERE localInfoPersonId = :personId")
    fun findByLocalInfoPersonId(personId: String): List<WardMissionLeader>

    /**
     * An empty set matches no rows and deletes nothing.
     */
    @Query("DELETE FROM WardMissionLeader WHERE organizationId IN (:ids)")
    fun deleteByOrgIds(ids: Set<Long>)

}
