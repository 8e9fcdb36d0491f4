/*
 * Offers the DAO's per-person delete for LocalInfoPersonArea links alongside the inherited
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoPersonArea

class LocalInfoPersonAreaRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<LocalInfoPersonArea>(LocalInfoPersonArea::class.java) {

    override fun getDao(): LocalInfoPersonAreaDao =
        AreaBookDatabaseService.database.localInfoPersonAreaDao

    /**
     * Once a person's area links are gone, LocalInfoMissionaryRepository.deleteOrphans can remove
     * the missionaries of areas that no one else links to.
     */
    suspend fun deleteLocalInfoPersonAreasByPersonId(personId: String) {
        getDao().deleteLocalInfoPersonAreasByPersonId(personId)
    }

}
