/*
 * Offers the per-person delete for LocalInfoPersonMission links alongside the inherited
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoPersonMission

class LocalInfoPersonMissionRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<LocalInfoPersonMission>(LocalInfoPersonMission::class.java) {

    override fun getDao(): LocalInfoPersonMissionDao =
        AreaBookDatabaseService.database.localInfoPersonMissionDao

    /**
     * The missions themselves stay. LocalInfoMissionRepository.deleteOrphans removes the ones left
     * with no link.
     */
    suspend fun deleteLocalInfoPersonMissionsByPersonId(personId: String) {
        getDao().deleteLocalInfoPersonMissionsByPersonId(personId)
    }

}
