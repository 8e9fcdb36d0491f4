/*
 * Repository that forwards PersonReset lookups by person id to PersonResetDao, which it reads from
 * AreaBookDatabaseService.database on each call.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonReset

class PersonResetRepository @Inject constructor(
)
    : BaseSyncEntityRepository<PersonReset>(PersonReset::class.java) {

    override fun getDao(): PersonResetDao =
        AreaBookDatabaseService.database.personResetDao

    suspend fun findPersonResetsByPersonIdOrderByResetDateDesc(personId: String): List<PersonReset> =
        getDao().findPersonResetsByPersonIdOrderByResetDateDesc(personId)

    /**
     * Uses the DAO's LIMIT 1 query instead of loading the full list and taking its first element.
     */
    suspend fun findLatestPersonResetByPersonId(personId: String): PersonReset? =
        getDao().findLatestPersonResetByPersonId(personId)
}
