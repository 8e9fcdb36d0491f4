/*
 * Room queries on the MergePeople table: one lists every queued target and source person pair, and
 * one counts the queued merges that target a given person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.people.MergePair
import org.valnoria.areabook.data.entities.MergePeople

@Dao
interface MergePeopleDao: BaseSyncEntityDao<MergePeople> {

    @Query("""SELECT mp.targetPersonId AS targetPersonId, mp.srcPersonId AS srcPersonId FROM MergePeople mp""")
    fun findAllPeopleIdsQueuedToMerge(): List<MergePair>

    /**
     * Returns 0 when no queued merge targets the person, and counts each matching row.
     */
    @Query("""SELECT COUNT(*) FROM MergePeople WHERE targetPersonId = :personId""")
    fun countMergePeopleForTargetPersonId(personId: String): Int

}
