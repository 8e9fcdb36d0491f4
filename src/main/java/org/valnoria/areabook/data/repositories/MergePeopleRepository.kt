/*
 * Reads queued person merges through MergePeopleDao on the shared database, and inherits its
 * sync-entity handling from BaseSyncEntityRepository.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.MergePair
import org.valnoria.areabook.data.entities.MergePeople

class MergePeopleRepository @Inject constructor(
): BaseSyncEntityRepository<MergePeople>(MergePeople::class.java) {

    override fun getDao(): MergePeopleDao = AreaBookDatabaseService.database.mergePeopleDao

    suspend fun findAllPeopleIdsQueuedToMerge(): List<MergePair> = getDao().findAllPeopleIdsQueuedToMerge()

    /**
     * True when at least one queued merge names this person as its target.
     */
    suspend fun isPersonAMergeTarget(personId: String): Boolean = getDao().countMergePeopleForTargetPersonId(personId) > 0

}
