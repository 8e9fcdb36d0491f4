/*
 * Creates a user-added teaching item from the given info and saves it through SyncActionService.
 * The save call receives both the new entity and the teaching-item DAO of the wrapper's current
 * database, and the new item's id is returned.
 */
package org.valnoria.areabook.core.domain.event

import dagger.Reusable
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.TeachingItem

@Reusable
class ContentService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    suspend fun createContentTeachingItem(
        info: TeachingItemInfo,
    ): String {
        val teachingItem = TeachingItem().apply {
            name = info.name
            type = info.type
            url = info.url
            // Items created here always have core set to false, whatever the info holds.
            core = false
        }

        syncActionService.saveEntityWithAction(teachingItem, areaBookDatabaseWrapper.database.teachingItemDao)

        // The id is read after the save, so it is the value the entity holds once saving is done.
        return teachingItem.id
    }
}
