/*
 * Supplies the shared database's person drop DAO and exposes its queries as suspend functions; the
 * follow-up calls rely on the DAO's PRIMARY owner default, and the drop count chooses between two
 * DAO queries.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonDrop

class PersonDropRepository @Inject constructor() : BaseSyncEntityRepository<PersonDrop>(PersonDrop::class.java) {

    override fun getDao(): PersonDropDao = AreaBookDatabaseService.database.personDropDao

    suspend fun findPersonDropsByPersonId(personId: String) =
        getDao().findPersonDropsByPersonId(personId)

    suspend fun findPersonDropsByPersonIdOrderByDropDateDesc(personId: String) =
        getDao().findPersonDropsByPersonIdOrderByDropDateDesc(personId)

    suspend fun findFollowupsForRange(
        startTime: Long,
        endTime: Long,
    ) = getDao().findFollowupsForRange(startTime, endTime)

    suspend fun findTimeOfNextFollowupAfterTime(time: Long) =
        getDao().findTimeOfNextFollowupAfterTime(time)

    /**
     * A null lastResetDate counts every non-deleted drop; given 1000, only drops dated after 1000
     * count, so a drop at exactly 1000 is excluded.
     */
    suspend fun countPersonDrops(personId: String, lastResetDate: Long?): Int =
        if (lastResetDate != null) {
            getDao().countPersonDropsFromLastResetDate(personId, lastResetDate)
        } else {
            getDao().countPersonDrops(personId)
        }

    suspend fun findLatestPersonDropByPersonId(personId: String): PersonDrop? =
        getDao().findLatestPersonDropByPersonId(personId)

}
