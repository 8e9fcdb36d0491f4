/*
 * Adds a per-person lookup and an orphan cleanup for LocalInfoAreaOrg rows to the BaseRepository
 * operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoAreaOrg

class LocalInfoAreaOrgRepository @Inject constructor() :
    BaseRepository<LocalInfoAreaOrg>(LocalInfoAreaOrg::class.java) {

    override fun getDao(): LocalInfoAreaOrgDao = AreaBookDatabaseService.database.localInfoAreaOrgDao

    suspend fun findAreaOrgsByPersonId(personId: String): List<LocalInfoAreaOrg> =
        getDao().findAreaOrgsByPersonId(personId)

    /**
     * Works across all people at once. It removes every area-org row whose area has no
     * LocalInfoAreaDetail row, so it finds nothing until those details are gone.
     */
    suspend fun deleteOrphans() {
        getDao().deleteLocalInfoAreaOrgsByPersonId()
    }

}
