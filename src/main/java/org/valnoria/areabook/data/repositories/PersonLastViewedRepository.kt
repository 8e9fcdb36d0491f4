/*
 * Repository for last-viewed records that exposes orphan cleanup from the DAO of the shared
 * database.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonLastViewed

class PersonLastViewedRepository @Inject constructor() : BaseAreaBookIdEntityRepository<PersonLastViewed>(PersonLastViewed::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.personLastViewedDao

    /**
     * Not a suspend function, so the DAO delete runs synchronously on the calling thread.
     */
    fun deleteOrphans() = getDao().deleteOrphans()
}
