/*
 * Adds person and item lookups and duplicate cleanup for CommitmentFollowup rows, on top of the
 * generic repository built for that entity class. Every call gets the DAO from the shared
 * AreaBookDatabaseService database.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CommitmentFollowup

class CommitmentFollowupRepository @Inject constructor() : BaseSyncEntityRepository<CommitmentFollowup>(CommitmentFollowup::class.java) {
    override fun getDao(): CommitmentFollowupDao =
        AreaBookDatabaseService.database.commitmentFollowupDao

    suspend fun findAllCommitmentFollowupsForPerson(personId: String): List<CommitmentFollowup> =
            getDao().findAllCommitmentFollowupsForPerson(personId)

    suspend fun findCommitmentForPersonAndEventItem(personId: String, teachingItemId: String): CommitmentFollowup? =
            getDao().findCommitmentForPersonAndEventItem(personId, teachingItemId)

    /**
     * Returns how many rows were removed; this is zero when no person and item pair had more than
     * one followup.
     */
    suspend fun deleteDuplicates(): Int = getDao().deleteDuplicates()

}
