package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.WardMissionLeader

/**
 * Uses BaseRepository, unlike the sync-entity repositories in this package.
 */
class WardMissionLeaderRepository @Inject constructor() : BaseRepository<WardMissionLeader>(WardMissionLeader::class.java) {
    override fun getDao(): WardMissionLeaderDao =
        AreaBookDatabaseService.database.wardMissionLeaderDao

    /**
     * The unit ids are matched against orgId.
     */
    suspend fun deleteByOrgIds(unitIds: Set<Long>) =
        getDao().deleteByOrgIds(unitIds)

    suspend fun findByOrgId(unitId: Long): WardMissionLeader? =
        getDao().findByOrgId(unitId)

    /**
     * The person may be linked to several orgs, so this returns a list.
     */
    suspend fun findByLocalInfoPersonId(personId: String): List<WardMissionLeader> =
        getDao().findByLocalInfoPersonId(personId)
}
