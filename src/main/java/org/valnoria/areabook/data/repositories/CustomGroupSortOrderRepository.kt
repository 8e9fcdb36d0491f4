package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CustomGroupSortOrder

class CustomGroupSortOrderRepository @Inject constructor() :
    BaseRepository<CustomGroupSortOrder>(CustomGroupSortOrder::class.java) {

    override fun getDao(): GroupSortOrderDao =
        AreaBookDatabaseService.database.groupSortOrderDao

    /**
     * Sorts by the stored sort-order value. The direction picks one of two fixed queries because
     * SQL cannot bind ASC or DESC.
     */
    suspend fun findAllSorted(ascending: Boolean): List<CustomGroupSortOrder> {
        return if (ascending) {
            getDao().findAllSortedAscending()
        } else {
            getDao().findAllSortedDescending()
        }
    }

}
