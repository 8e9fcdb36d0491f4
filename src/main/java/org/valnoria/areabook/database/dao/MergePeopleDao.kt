/*
 * Room access to mergePeople rows: a live count of pending merges into one person and the list of
 * merges queued for syncing.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.MergePair
import org.valnoria.areabook.database.entities.MergePeople

@Dao
interface MergePeopleDao : BaseSyncEntityDao<MergePeople> {

    /**
     * Any status other than 'Synced' counts, including 'TryToSync'.
     */
    @Query("SELECT COUNT(*) FROM mergePeople WHERE targetPersonId = :personId AND syncStatus != 'Synced'")
    fun countMergePeopleForTargetPersonIdFlow(personId: String): Flow<Int>

    /**
     * The aliases rename the columns to fit MergePair's personAId and personBId fields.
     */
    @Query("SELECT mergingPersonId as personAId, targetPersonId as personBId FROM mergePeople WHERE syncStatus = 'TryToSync'")
    fun findAllPeopleIdsQueuedToMerge(): List<MergePair>
}
