/*
 * Repository for finding sources that passes its DAO, read from the shared database service on
 * each call, to the base class and forwards the not-deleted, ordered listing.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.FindingSource

class FindingSourceRepository @Inject constructor() :
    BaseAreaBookIdEntityRepository<FindingSource>(FindingSource::class.java) {

    override fun getDao(): FindingSourceDao =
        AreaBookDatabaseService.database.findingSourceDao

    suspend fun findAllNotDeletedFindingSourcesInSortOrder() =
        getDao().findAllNotDeletedFindingSourcesInSortOrder()

}
