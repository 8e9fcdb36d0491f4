/*
 * Repository for SavedFilter whose operations all come from BaseSyncEntityRepository, reading its
 * DAO from the shared AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.SavedFilter
import javax.inject.Inject

class SavedFilterRepository @Inject constructor(
) :
    BaseSyncEntityRepository<SavedFilter>(SavedFilter::class.java) {


    override fun getDao() = AreaBookDatabaseService.database.savedFilterDao
}
