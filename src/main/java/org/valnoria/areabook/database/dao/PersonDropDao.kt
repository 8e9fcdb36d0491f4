/*
 * Defines Room queries over PersonDrop rows keyed by personId: lists, counts, the latest drop and
 * follow-up dates within or after a time. countPersonDrops with a nullable reset date picks one of
 * the two count queries, so callers count either every drop or only those on or after the last
 * reset.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.PersonDrop

@Dao
interface PersonDropDao : BaseSyncEntityDao<PersonDrop> {

    @Query("SELECT p.* FROM PersonDrop p WHERE p.personId = :personId")
    fun findPersonDropsByPersonId(personId: String): List<PersonDrop>

    /**
     * Rows without a dropDate are left out; the newest drop comes first.
     */
    @Query("SELECT * FROM PersonDrop p WHERE p.personId = :personId AND p.dropDate IS NOT NULL ORDER BY p.dropDate DESC")
    fun findPersonDropsByPersonIdOrderByDropDateDesc(personId: String): List<PersonDrop>

    @Query("SELECT count(p.id) FROM PersonDrop p WHERE p.personId = :personId")
    fun countPersonDrops(personId: String): Int

    /**
     * A null dropDate fails the >= test, so undated drops are not counted.
     */
    @Query("SELECT COUNT(p.id) FROM PersonDrop p WHERE p.personId = :personId AND p.dropDate >= :lastResetDate")
    fun countPersonDropsFromLastResetDate(personId: String, lastResetDate: Long): Int

    /**
     * With lastResetDate 1000, a drop dated 1000 counts and one dated 999 does not; with null,
     * every drop counts, undated ones included.
     */
    suspend fun countPersonDrops(personId: String, lastResetDate: Long?): Int {
        val count = if (lastResetDate != null) {
            countPersonDropsFromLastResetDate(personId, lastResetDate)
        } else {
            countPersonDrops(personId)
        }
        return count
    }

    /**
     * Latest means the row with the greatest id, not the latest dropDate; null when the person has
     * no drops.
     */
    @Query("SELECT p.* FROM PersonDrop p WHERE p.id = " +
            "(SELECT MAX(pd.id) FROM PersonDrop pd WHERE pd.personId = :personId)")
    fun findLatestPersonDropByPersonId(personId: String): PersonDrop?

    @Query("SELECT * FROM PersonDrop p WHERE p.nextFollowupDate >= :startTime AND p.nextFollowupDate <= :endTime")
    fun findFollowupsForRange(startTime: Long, endTime: Long): List<PersonDrop>

    /**
     * The test is strictly after time, so a follow-up exactly at time is skipped; null when none
     * is later.
     */
    @Query("SELECT min(p.nextFollowupDate) FROM PersonDrop p WHERE p.nextFollowupDate IS NOT NULL and p.nextFollowupDate > :time")
    fun findTimeOfNextFollowupAfterTime(time: Long): Long?

}
