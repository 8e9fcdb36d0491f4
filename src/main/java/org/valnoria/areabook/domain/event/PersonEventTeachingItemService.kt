/*
 * Reads and removes person-event teaching item records through the repository, and hands each
 * record to be removed, one at a time, to SyncActionService together with that repository. Lookups
 * filter by person and event together, by person-event id, or by event id alone. The class keeps
 * no state between calls.
 */
package org.valnoria.areabook.domain.event

import javax.inject.Inject

import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository
import org.valnoria.areabook.domain.SyncActionService

class PersonEventTeachingItemService @Inject constructor(
    private val personEventTeachingItemRepository: PersonEventTeachingItemRepository,
    private val syncActionService: SyncActionService,
) {

    suspend fun getPersonEventTeachingItemsForPersonOnEvent(personId: String, eventId: String): List<PersonEventTeachingItem> =
        personEventTeachingItemRepository.findAllPersonEventTeachingItemsByPersonIdAndEventId(personId, eventId)

    suspend fun deletePersonEventTeachingItems(personEventId: String, deleteWithAction: Boolean) {
        val personEventTeachingItems = personEventTeachingItemRepository.findAllPersonEventTeachingItemsByPersonEventId(personEventId)

        // The flag picks the SyncActionService call for every found item: true uses
        // deleteEntityWithAction, false uses deleteEntityAndActions. An empty lookup result
        // deletes nothing.
        if (deleteWithAction) {
            personEventTeachingItems.forEach { personEventTeachingItem ->
                syncActionService.deleteEntityWithAction(personEventTeachingItem, personEventTeachingItemRepository)
            }
        } else {
            personEventTeachingItems.forEach { personEventTeachingItem ->
                syncActionService.deleteEntityAndActions(personEventTeachingItem, personEventTeachingItemRepository)
            }
        }
    }

    suspend fun deletePersonEventTeachingItemsForEvent(eventId: String) {
        val personEventTeachingItems = personEventTeachingItemRepository.findAllPersonEventTeachingItemsByEventId(eventId)
        // Unlike deletePersonEventTeachingItems, this path takes no flag and always uses
        // deleteEntityWithAction.
        personEventTeachingItems.forEach { personEventTeachingItem ->
            syncActionService.deleteEntityWithAction(personEventTeachingItem, personEventTeachingItemRepository)
        }
    }

}
