/*
 * Repository for AreaNoteSortOrder rows that picks between the DAO's ascending and descending
 * listings from a flag, leaving other operations to BaseRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.AreaNoteSortOrder

class AreaNoteSortOrderRepository @Inject constructor() :
    BaseRepository<AreaNoteSortOrder>(AreaNoteSortOrder::class.java) {

    /**
     * Looked up per call from the shared database service.
     */
    override fun getDao() = AreaBookDatabaseService.database.areaNoteSortOrderDao

    /**
     * The flag only picks the query; both order by sortOrder alone.
     */
    suspend fun findAllSorted(ascending: Boolean) =
        if (ascending) getDao().findAllSortedAscending() else getDao().findAllSortedDescending()

}
