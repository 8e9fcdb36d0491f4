/*
 * Serves TeachingItem sync entities through TeachingItemDao, adding a lookup of the
 * TeachingItemInfo rows attached to one event id, which is empty when there are none.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.TeachingItem

class TeachingItemRepository @Inject constructor() : BaseSyncEntityRepository<TeachingItem>(TeachingItem::class.java) {
    override fun getDao(): TeachingItemDao =
        AreaBookDatabaseService.database.teachingItemDao

    suspend fun findAllTeachingItemsOnEvent(eventId: String): List<TeachingItemInfo> =
        getDao().findAllTeachingItemsOnEvent(eventId)
}
