/*
 * Room DAO that returns a person's PersonReset rows, resolving person id to uuid through a
 * subquery and ordering newest date first.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PersonReset

@Dao
interface PersonResetDao : BaseSyncEntityDao<PersonReset> {

    @Query("SELECT * FROM PersonReset WHERE personUuid = (SELECT uuid FROM Person WHERE id = :personId) ORDER BY date DESC")
    fun findPersonResetsByPersonIdOrderByResetDateDesc(personId: String): List<PersonReset>

    /**
     * LIMIT 1 on the same ordering yields the newest reset, or null when the person has none.
     */
    @Query("SELECT * FROM PersonReset WHERE personUuid = (SELECT uuid FROM Person WHERE id = :personId) ORDER BY date DESC LIMIT 1")
    fun findLatestPersonResetByPersonId(personId: String): PersonReset?
}
