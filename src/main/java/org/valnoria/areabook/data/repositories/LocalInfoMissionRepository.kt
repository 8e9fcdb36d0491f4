/*
 * Adds per-person lookup and orphan cleanup for LocalInfoMission rows to the BaseRepository
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoMission

class LocalInfoMissionRepository @Inject constructor() :
    BaseRepository<LocalInfoMission>(LocalInfoMission::class.java) {

    override fun getDao(): LocalInfoMissionDao = AreaBookDatabaseService.database.localInfoMissionDao

    suspend fun findMissionsByPersonId(personId: String): List<LocalInfoMission> =
        getDao().findMissionsByPersonId(personId)
    /**
     * Clears missions that no LocalInfoPersonMission row references, across all people. After a
     * person's mission links are deleted, their missions stay until this runs.
     */
    suspend fun deleteOrphans() {
        getDao().deleteWhereNotInLocalinfoPersonMission()
    }

}
