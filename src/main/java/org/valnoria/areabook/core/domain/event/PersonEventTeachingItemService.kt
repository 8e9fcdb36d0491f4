/*
 * Deletes, reads and updates the teaching items attached to person events, sending every delete
 * and save through the sync action service together with the teaching item dao. Reads go straight
 * to the dao. Each method works on the whole list a dao query returns, one item at a time.
 */
package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.PersonEventTeachingItem

class PersonEventTeachingItemService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Reads the wrapper's current database on every access instead of keeping one dao instance in
     * a field.
     */
    private val personEventTeachingItemDao
        get() = areaBookDatabaseWrapper.database.personEventTeachingItemDao

    /**
     * The flag picks the sync call for each item found for this person event. False uses
     * deleteEntityAndActions and true uses deleteEntityWithAction. An empty result does nothing.
     */
    suspend fun deletePersonEventTeachingItems(personEventId: String, deleteWithAction: Boolean) {
        val personEventTeachingItems = personEventTeachingItemDao.findAllPersonEventTeachingItemsByPersonEventId(personEventId)
        if (!deleteWithAction) {
            for (personEventTeachingItem in personEventTeachingItems) {
                syncActionService.deleteEntityAndActions(personEventTeachingItem, personEventTeachingItemDao)
            }
        } else {
            for (personEventTeachingItem in personEventTeachingItems) {
                syncActionService.deleteEntityWithAction(personEventTeachingItem, personEventTeachingItemDao)
            }
        }
    }

    /**
     * Matches by event id, so it covers the items of every person on that event. Unlike the method
     * above, it always uses deleteEntityWithAction.
     */
    suspend fun deletePersonEventTeachingItemsForEvent(eventId: String) {
        val personEventTeachingItems = personEventTeachingItemDao.findAllPersonEventTeachingItemsByEventId(eventId)
        for (personEventTeachingItem in personEventTeachingItems) {
            syncActionService.deleteEntityWithAction(personEventTeachingItem, personEventTeachingItemDao)
        }
    }

    suspend fun getPersonEventTeachingItemsForPersonOnEvent(personId: String, eventId: String): List<PersonEventTeachingItem> =
        personEventTeachingItemDao.findAllPersonEventTeachingItemsByPersonIdAndEventId(personId, eventId)

    /**
     * Each taught-principle item found for the person is set to REVISIT in memory first. It is
     * then saved with an action, one save per item.
     */
    suspend fun resetAllTaughtPrinciplesToRevisit(personId: String) {
        val taughtPrinciplePersonEventTeachingItems = personEventTeachingItemDao.findAllTaughtPrinciplePersonEventTeachingItems(personId)
        for (personEventTeachingItem in taughtPrinciplePersonEventTeachingItems) {
            personEventTeachingItem.taughtLevel = TaughtLevel.REVISIT
            syncActionService.saveEntityWithAction(personEventTeachingItem, personEventTeachingItemDao)
        }
    }
}
