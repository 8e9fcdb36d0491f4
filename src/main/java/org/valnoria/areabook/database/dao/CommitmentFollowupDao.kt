/*
 * Room DAO for the commitment_followup table, adding custom queries to the operations inherited
 * from BaseSyncEntityDao. It removes duplicate rows, fetches one follow-up for a person and
 * teaching item, and lists follow-ups by teaching item, label and completion time or by person.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.CommitmentFollowup

@Dao
interface CommitmentFollowupDao : BaseSyncEntityDao<CommitmentFollowup> {

    // Keeps only the newest row of each label/teachingItemId/personId group
    @Query(
            "DELETE FROM commitment_followup WHERE rowid NOT IN (" +
            "SELECT MAX(rowid) " +
            "FROM commitment_followup " +
            "GROUP BY label, teachingItemId, personId)"
    )
    /**
     * Returns the number of rows deleted; with rows A(rowid 1) and B(rowid 3) in one group, only B
     * survives and 1 is returned.
     */
    fun deleteDuplicates(): Int

    @Query("SELECT * FROM commitment_followup " +
            "WHERE personId = :personId " +
            "AND teachingItemId = :teachingItemId")
    /**
     * Yields null when no row matches; if several match, only one is returned.
     */
    fun findCommitmentForPersonAndEventItem(personId: String, teachingItemId: String): CommitmentFollowup?

    @Query("SELECT * " +
            "FROM commitment_followup " +
            "WHERE teachingItemId = :teachingItemId " +
            "AND LOWER(label) IN (:personIds) " +
            "AND completedDateTimeMillis > :sinceDate")
    /**
     * Compares the lowercased label, so the personIds values must already be lowercase; the date
     * check is strict, excluding rows completed exactly at sinceDate.
     */
    fun findCommitmentsByIdAndPersonIdsSinceDate(teachingItemId: String, personIds: List<String>, sinceDate: Long): List<CommitmentFollowup>

    /**
     * Newest created first.
     */
    @Query("SELECT * FROM commitment_followup WHERE personId = :personId ORDER BY createdDateTimeMillis DESC")
    fun findAllCommitmentFollowupsForPerson(personId: String): List<CommitmentFollowup>
}
