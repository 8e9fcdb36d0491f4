/*
 * Defines the Room queries for commitments: teaching items of the commitment type, the followups
 * that record each person's invitation and outcome, and the two joined into CommitmentInfo.
 * CommitmentRepository builds its filtered counts and lists as SupportSQLiteQuery objects and runs
 * them through the three raw methods. The fixed queries count or list core teaching items and
 * always leave out permission-only items. Followup inserts, updates and deletes come from
 * BaseSyncEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.data.entities.CommitmentFollowup

@Dao
interface CommitmentDao: BaseSyncEntityDao<CommitmentFollowup> {

    /**
     * The query must select a single numeric column, such as the COUNT(...) expressions the
     * repository builds, because Room reads that one value as the result.
     */
    @RawQuery
    fun countCommitments(query: SupportSQLiteQuery): Int

    /**
     * Room fills CommitmentInfo by matching result column names to its properties, so callers
     * alias columns to match (for example cf.id AS cfId).
     */
    @RawQuery
    fun findCommitments(query: SupportSQLiteQuery?): List<CommitmentInfo>

    /**
     * Result columns map to UnreportedCommitmentInfo by name, which is why the repository aliases
     * person columns such as personFirstName and maxResetDate.
     */
    @RawQuery
    fun findUnreportedCommitments(query: SupportSQLiteQuery?): List<UnreportedCommitmentInfo>

    /**
     * Pre-baptism here means not flagged post-baptism, so an item flagged as neither pre- nor
     * post-baptism is still counted.
     */
    @Query("SELECT COUNT(*) FROM TeachingItem WHERE isCore = 1 AND eventItemType = :type AND isRequiredForPermissionOnly = 0 AND isPostBaptismCommitment = 0")
    fun countCoreCommitmentsPreBaptism(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    /**
     * Counts the subset of core commitments that are required for baptism; permission-only items
     * are left out here as well.
     */
    @Query("SELECT COUNT(*) FROM TeachingItem WHERE isCore = 1 AND eventItemType = :type AND isRequiredForBaptism = 1 AND isRequiredForPermissionOnly = 0")
    fun countCoreCommitmentsRequiredForBaptism(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    /**
     * Counts every core commitment, the pre- and post-baptism ones together; the two counts above
     * are subsets of this one.
     */
    @Query("SELECT COUNT(*) FROM TeachingItem WHERE isCore = 1 AND eventItemType = :type AND isRequiredForPermissionOnly = 0")
    fun countCoreCommitments(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    /**
     * Uses the same filter as countCoreCommitments, so the list length matches that count.
     */
    @Query("SELECT * FROM TeachingItem WHERE isCore = 1 AND eventItemType = :type AND isRequiredForPermissionOnly = 0")
    fun findAllCoreCommitments(type: TeachingItemType = TeachingItemType.COMMITMENT): List<CommitmentInfo>

    /**
     * Custom commitments are the non-core items, and each belongs to the single event given by
     * eventId.
     */
    @Query("SELECT id, name FROM TeachingItem WHERE isCore = 0 AND eventItemType = :type AND eventId = :eventId")
    fun findAllCustomCommitmentsForEvent(eventId: String, type: TeachingItemType = TeachingItemType.COMMITMENT): List<IdName>

    /**
     * Joins the person's followup with the item's flags; if duplicate followups exist, Room
     * returns the first row it reads.
     */
    @Query("SELECT cf.*, ti.isPreBaptismCommitment, ti.isPostBaptismCommitment, ti.isRequiredForBaptism, ti.isInviteCommitment, ti.followupType FROM CommitmentFollowup cf JOIN TeachingItem ti ON ti.id = cf.teachingItemId WHERE cf.teachingItemId = :teachingItemId AND cf.personId = :personId")
    fun findCommitmentInfoByPersonIdAndEventItemId(personId: String, teachingItemId: String): CommitmentInfo

    /**
     * Filters on the item only, so the result can be any person's followup for that item.
     */
    @Query("SELECT cf.*, ti.isPreBaptismCommitment, ti.isPostBaptismCommitment, ti.isRequiredForBaptism, ti.isInviteCommitment, ti.followupType FROM CommitmentFollowup cf JOIN TeachingItem ti ON ti.id = cf.teachingItemId WHERE cf.teachingItemId = :teachingItemId")
    fun findCommitmentInfoByTeachingItemId(teachingItemId: String): CommitmentInfo

    /**
     * Returns every followup the person has for an item flagged post-baptism; the list is empty
     * when there are none.
     */
    @Query("SELECT cf.*, ti.isPreBaptismCommitment, ti.isPostBaptismCommitment, ti.isRequiredForBaptism, ti.isInviteCommitment, ti.followupType FROM CommitmentFollowup cf JOIN TeachingItem ti ON ti.id = cf.teachingItemId WHERE cf.personId = :personId AND ti.isPostBaptismCommitment = 1")
    fun findAfterBaptismCommitmentInfosByPersonId(personId: String): List<CommitmentInfo>

}
