/*
 * Binds the generic BaseRepository to LocalInfoAreaDetail by passing the entity class and
 * supplying its DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.LocalInfoAreaDetail

class LocalInfoAreaDetailRepository @Inject constructor() :
    BaseRepository<LocalInfoAreaDetail>(LocalInfoAreaDetail::class.java) {

    /**
     * Looked up from the shared database on every call.
     */
    override fun getDao(): LocalInfoAreaDetailDao =
        AreaBookDatabaseService.database.localInfoAreaDetailDao

}
