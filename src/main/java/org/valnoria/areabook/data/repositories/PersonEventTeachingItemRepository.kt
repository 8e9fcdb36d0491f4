/*
 * Forwards person-event teaching item lookups to the Room DAO of the shared database, adding
 * suspend signatures for callers. Generic persistence comes from BaseSyncEntityRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonEventTeachingItem

class PersonEventTeachingItemRepository @Inject constructor() : BaseSyncEntityRepository<PersonEventTeachingItem>(PersonEventTeachingItem::class.java) {

    /**
     * The DAO is looked up from AreaBookDatabaseService on every call, so no DAO reference is
     * cached here.
     */
    override fun getDao() = AreaBookDatabaseService.database.personEventTeachingItemDao

    suspend fun findAllPersonEventTeachingItemsByPersonEventId(personEventId: String) = getDao().findAllPersonEventTeachingItemsByPersonEventId(personEventId)

    suspend fun findAllPersonEventTeachingItemsByPersonIdAndEventId(personId: String, eventId: String) = getDao().findAllPersonEventTeachingItemsByPersonIdAndEventId(personId, eventId)

    suspend fun findAllPersonEventTeachingItemsByEventId(eventId: String) = getDao().findAllPersonEventTeachingItemsByEventId(eventId)

}
