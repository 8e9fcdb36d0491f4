/*
 * Repository for StoreCovenantPath adding a delete by person and a syncActionSent reset, both
 * passed straight to the DAO.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.StoreCovenantPath
import javax.inject.Inject

class StoreCovenantPathRepository @Inject constructor(
) :
    BaseSyncEntityRepository<StoreCovenantPath>(StoreCovenantPath::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.storeCovenantPathDao

    /**
     * Not suspend, so the statement runs synchronously on the caller's thread.
     */
    fun deleteByPersonId(personId: String) {
        getDao().deleteByPersonId(personId)
    }

    fun markPersonAsUnSynced(personId: String) {
        getDao().markPersonAsUnSynced(personId)
    }
}
