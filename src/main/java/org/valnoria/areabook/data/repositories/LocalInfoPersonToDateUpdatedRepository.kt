/*
 * Forwards lookup and delete by person id for LocalInfoPersonToDateUpdated to its DAO, on top of
 * the BaseRepository operations.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated

class LocalInfoPersonToDateUpdatedRepository @Inject constructor() :
    BaseRepository<LocalInfoPersonToDateUpdated>(LocalInfoPersonToDateUpdated::class.java) {

    override fun getDao(): LocalInfoPersonToDateUpdatedDao = AreaBookDatabaseService.database.localInfoPersonToDateUpdatedDao

    /**
     * Null means no record exists for the person.
     */
    suspend fun findUpdateInfoByPersonId(personId: String): LocalInfoPersonToDateUpdated? =
        getDao().findUpdateInfoByPersonId(personId)

    /**
     * An unknown person id deletes nothing.
     */
    suspend fun deleteLocalInfoPersonToDateUpdatedByPersonId(personId: String) {
        getDao().deleteLocalInfoPersonToDateUpdatedByPersonId(personId)
    }

}
