/*
 * Adds per-person lookup and orphan cleanup for LocalInfoMissionary rows to the BaseRepository
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoMissionary

class LocalInfoMissionaryRepository @Inject constructor() :
    BaseRepository<LocalInfoMissionary>(LocalInfoMissionary::class.java) {

    override fun getDao(): LocalInfoMissionaryDao = AreaBookDatabaseService.database.localInfoMissionaryDao

    suspend fun findMissionariesByPersonId(personId: String): List<LocalInfoMissionary> =
        getDao().findMissionariesByPersonId(personId)

    /**
     * Removes missionaries whose area no LocalInfoPersonArea row names, for all people at once.
     * Removing a person's area links first makes their missionaries eligible for removal.
     */
    suspend fun deleteOrphans() {
        getDao().deleteLocalInfoMissionariesByPersonId()
    }

}
