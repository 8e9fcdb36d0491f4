package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.CommitmentFollowup

/**
 * Room DAO for followup rows, which record a person's invite and kept state for one teaching item.
 */
@Dao
interface CommitmentFollowupDao: BaseSyncEntityDao<CommitmentFollowup> {

    @Query("SELECT * FROM CommitmentFollowup WHERE personId = :personId")
    fun findAllCommitmentFollowupsForPerson(personId: String): List<CommitmentFollowup>

    /**
     * Expects at most one row per person and item; deleteDuplicates restores that by keeping the
     * lowest id. Null when the person has no followup for the item.
     */
    @Query("SELECT * FROM CommitmentFollowup WHERE personId = :personId AND teachingItemId = :teachingItemId")
    fun findCommitmentForPersonAndEventItem(personId: String, teachingItemId: String): CommitmentFollowup?

    // keeps one followup per person and teaching item
    @Query("DELETE FROM CommitmentFollowup WHERE id NOT IN (SELECT MIN(id) FROM CommitmentFollowup GROUP BY personId, teachingItemId)")
    fun deleteDuplicates(): Int

}
