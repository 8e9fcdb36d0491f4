/*
 * Reads commitment followups and their teaching items for the commitment screens, progress counts
 * and the unreported-commitment list. Abstract Room queries sit beside default methods that build
 * SQL with the select/from/join/where builder. Each builder result goes through one of the
 * raw-query entry points, either once or as a Flow that re-runs when CommitmentFollowup or
 * TeachingItem change. Most counts use COUNT(DISTINCT cf.teachingItemId), so several followups for
 * one teaching item count as one. An optional lastResetDate limits results to activity after a
 * person's last reset.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.core.data.dto.event.CommitmentHistoryInfo
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.TeachingItem

/**
 * Followups are the synced entity type of this DAO. Teaching items hold the per-commitment flags
 * (core, invite, required for baptism, pre/post baptism, followupType) that the filters below
 * test.
 */
@Dao
interface CommitmentDao : BaseSyncEntityDao<CommitmentFollowup> {

    /**
     * One-shot entry point for the builder-generated list queries. Result columns are mapped by
     * name onto CommitmentInfo, so a built SELECT must alias columns to match (for example cf.id
     * AS cfId).
     */
    @RawQuery
    fun findCommitments(query: SupportSQLiteQuery): List<CommitmentInfo>

    /**
     * Room re-runs the query and emits again only when CommitmentFollowup or TeachingItem change.
     * Changes to other tables a query joins do not trigger an emission.
     */
    @RawQuery(observedEntities = [CommitmentFollowup::class, TeachingItem::class])
    fun findCommitmentsFlow(query: SupportSQLiteQuery): Flow<List<CommitmentInfo>>

    /**
     * Count queries built below select a single COUNT column, which Room returns as this Int.
     */
    @RawQuery
    fun countCommitments(query: SupportSQLiteQuery): Int

    /**
     * Observable version of countCommitments. It re-emits when either observed table changes.
     */
    @RawQuery(observedEntities = [CommitmentFollowup::class, TeachingItem::class])
    fun countCommitmentsFlow(query: SupportSQLiteQuery): Flow<Int>

    @Query(
        "SELECT ti.id AS teachingItemId, ti.name, ti.isCore, ti.isRequiredForBaptism, ti.isPreBaptismCommitment, " +
                "ti.isPostBaptismCommitment, ti.isInviteCommitment, ti.followupType, ti.`order`, cf.id AS cfId FROM TeachingItem ti " +
                "LEFT JOIN CommitmentFollowup cf on ti.id = cf.teachingItemId AND cf.personId = :personId " +
                "LEFT JOIN Person p on p.id = :personId " +
                "WHERE ti.id = :teachingItemId"
    )
    /**
     * The LEFT JOIN keeps the teaching item row when the person has no followup for it. In that
     * case cfId comes back null, and the whole result is null only when no TeachingItem has this
     * id.
     */
    fun findCommitmentInfoByPersonIdAndTeachingItemId(personId: String, teachingItemId: String): CommitmentInfo?

    @Query(
        "SELECT ti.id AS teachingItemId, ti.name, ti.isCore, ti.isRequiredForBaptism, ti.isPreBaptismCommitment, " +
                "ti.isPostBaptismCommitment, ti.isInviteCommitment, ti.followupType, ti.`order`, cf.id AS cfId FROM TeachingItem ti " +
                "LEFT JOIN CommitmentFollowup cf on ti.id = cf.teachingItemId " +
                "WHERE ti.id = :teachingItemId"
    )
    /**
     * The followup join is not limited to one person. If several followups exist for the item, the
     * join yields several rows and only one of them becomes the returned object.
     */
    fun findCommitmentInfoByTeachingItemId(teachingItemId: String): CommitmentInfo?

    suspend fun findAllCommitmentsForPerson(
        personId: String,
        lastResetDate: Long?,
        onlyPlannedCommitments: Boolean = false,
        onlyCore: Boolean = false
    ): List<CommitmentInfo> {
        // Takes the first emission of the observable query, so this suspends until the query has
        // run once and then stops collecting.
        return findAllCommitmentsForPersonFlow(personId, lastResetDate, onlyPlannedCommitments, onlyCore)
            .first()
    }

    /**
     * Lists the person's followups with their teaching item fields, sorted by name ignoring case.
     * Because of the inner join, teaching items the person has no followup for are left out. Each
     * followup row is returned, so one teaching item can appear more than once.
     */
    fun findAllCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long?,
        onlyPlannedCommitments: Boolean = false,
        onlyCore: Boolean = false
    ): Flow<List<CommitmentInfo>> {
        // The trimmed column list keeps the aliases CommitmentInfo expects, and cf.id must stay
        // aliased as cfId.
        val query = select(
            """
                cf.id as cfId,
                cf.personId,
                cf.teachingItemId,
                ti.name,
                ti.isCore,
                ti.isRequiredForBaptism,
                ti.isPreBaptismCommitment,
                ti.isPostBaptismCommitment,
                ti.isInviteCommitment,
                ti.followupType,
                ti.`order`,
                cf.invitedDate,
                cf.kept,
                cf.keptDate,
                cf.finishedDate,
                cf.plannedDate
                """.trimIndent()
        )
            .from("TeachingItem ti")
            .join("CommitmentFollowup cf ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .apply {
                // Keeps only followups that have a planned date.
                if (onlyPlannedCommitments) {
                    where("cf.plannedDate IS NOT NULL")
                }
                // Keeps only core teaching items.
                if (onlyCore) {
                    where("ti.isCore = 1")
                }
                // A row passes if any of its four dates is later than the reset. Null dates are
                // skipped by the IS NOT NULL guards. Example: with reset 1000, invitedDate 900 and
                // keptDate 1200, the row passes on keptDate.
                if (lastResetDate != null) {
                    where(
                        "((cf.invitedDate IS NOT NULL AND cf.invitedDate > ?) OR (cf.keptDate IS NOT NULL AND cf.keptDate > ?) " +
                                "OR (cf.finishedDate IS NOT NULL AND cf.finishedDate > ?) " +
                                "OR (cf.plannedDate IS NOT NULL AND cf.plannedDate > ?))",
                        lastResetDate, lastResetDate, lastResetDate, lastResetDate
                    )
                }
            }
            .orderBy("ti.name COLLATE NOCASE ASC")

        // The built query is handed to the observed raw query, so the returned Flow re-emits on
        // changes to followups or teaching items.
        return findCommitmentsFlow(query.query)
    }

    fun findAllCustomCommitmentsForEvent(eventId: String, type: TeachingItemType = TeachingItemType.COMMITMENT): List<CommitmentInfo>

    fun findAllCustomCommitmentsForPerson(personId: String, type: TeachingItemType = TeachingItemType.COMMITMENT): List<CommitmentInfo>

    /**
     * Counts distinct non-core teaching items the person has followups for. Several followups for
     * one item count once.
     */
    suspend fun countCustomCommitmentsForPerson(personId: String, lastResetDate: Long? = null): Int {
        // Unlike the list query, this reset filter does not look at plannedDate.
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("ti.isCore = 0")
            .apply {
                // A null date makes its comparison fail, so a row passes only if some non-null
                // finished, kept or invited date is after the reset. Example: reset 1000,
                // finishedDate 1500, keptDate null: counted. Only plannedDate 2000 set: not
                // counted.
                if (lastResetDate != null) {
                    where(
                        "(cf.finishedDate > ? OR cf.keptDate > ? OR cf.invitedDate > ?)",
                        lastResetDate, lastResetDate, lastResetDate
                    )
                }
            }

        return countCommitments(query.query)
    }

    /**
     * Observable form of countCustomCommitmentsForPerson, built with the same filters.
     */
    fun countCustomCommitmentsForPersonFlow(personId: String, lastResetDate: Long? = null): Flow<Int> {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("ti.isCore = 0")
            .apply {
                if (lastResetDate != null) {
                    where(
                        "(cf.finishedDate > ? OR cf.keptDate > ? OR cf.invitedDate > ?)",
                        lastResetDate, lastResetDate, lastResetDate
                    )
                }
            }

        return countCommitmentsFlow(query.query)
    }

    fun findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow(
        personId: String,
        languageId: Long,
        sinceDate: Long,
        commitmentType: TeachingItemType = TeachingItemType.COMMITMENT,
    ): Flow<List<CommitmentInfo>>

    fun findCommitmentsForEventWithActiveNurtureTemplate(
        eventId: String,
        happenedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.happenedStatuses,
        commitmentType: TeachingItemType = TeachingItemType.COMMITMENT,
    ): List<CommitmentInfo>

    fun findFutureEventsForTeachingItemAndPerson(personId: String, teachingItemId: String, now: Long): Flow<List<Event>>

    fun findAllCoreCommitmentsFlow(type: TeachingItemType = TeachingItemType.COMMITMENT): Flow<List<CommitmentInfo>>

    fun countCoreCommitments(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    fun countCoreCommitmentsRequiredForBaptism(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    fun countCoreCommitmentsRequiredForBaptismFlow(type: TeachingItemType = TeachingItemType.COMMITMENT): Flow<Int>

    fun countCoreCommitmentsPreBaptism(type: TeachingItemType = TeachingItemType.COMMITMENT): Int

    fun countCommitmentsPostBaptismFlow(type: TeachingItemType = TeachingItemType.COMMITMENT): Flow<Int>

    fun findAllCoreCommitmentsBeforeBaptismFlow(type: TeachingItemType = TeachingItemType.COMMITMENT): Flow<List<CommitmentInfo>>

    fun findAllCoreCommitmentsForLessonBeforeBaptismFlow(
        lessonId: Long,
        type: TeachingItemType = TeachingItemType.COMMITMENT
    ): Flow<List<CommitmentInfo>>

    fun findCommitmentHistoryItemsFlow(
        personId: String,
        teachingItemId: String,
        now: Long
    ): Flow<List<CommitmentHistoryInfo>>

    @RawQuery(observedEntities = [CommitmentFollowup::class, TeachingItem::class])
    fun findUnreportedCommitmentsFlow(query: SupportSQLiteQuery): Flow<List<UnreportedCommitmentInfo>>

    /**
     * Builds a new query on each call. The date window inside it is fixed from the current day at
     * that moment.
     */
    fun findAllUnreportedCommitmentsFlow(): Flow<List<CommitmentInfo>> {
        return findUnreportedCommitmentsFlow(getUnreportedCommitmentsQuery())
    }

    /**
     * Counts rows of the unreported list, which holds one row per person and teaching item, and
     * re-emits whenever that list does.
     */
    fun getAllUnreportedCommitmentsCountFlow(): Flow<Int> {
        return findAllUnreportedCommitmentsFlow()
            .map { it.size }
    }

    /**
     * Shared counting query for kept and not-kept followups. It requires a keptDate and a kept
     * flag equal to the argument. Core invite commitments count only when keptDate is on or after
     * invitedDate. A null invitedDate makes that comparison fail, so such rows are excluded for
     * core invite items.
     */
    private suspend fun countKeptCommitmentsForPersonByKept(
        personId: String,
        lastResetDate: Long?,
        kept: Boolean,
        isRequiredForBaptism: Boolean? = null,
    ): Int {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.keptDate IS NOT NULL")
            .where("cf.kept = ?", kept)
            .where("(ti.isInviteCommitment = 0 OR ti.isCore = 0 OR cf.keptDate >= cf.invitedDate)")
            .apply {
                // Core commitments that are not invite commitments are only counted when kept
                if (!kept) {
                    where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
                }
                // When set, restricts the count to items with the matching required-for-baptism
                // flag.
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                // Only the kept date is checked against the reset. Invited and finished dates play
                // no part here.
                if (lastResetDate != null) {
                    where("cf.keptDate > ?", lastResetDate)
                }
            }

        return countCommitments(query.query)
    }

    /**
     * Same filters as countKeptCommitmentsForPersonByKept, plus an optional post-baptism flag.
     * Results come from the observed count query.
     */
    private fun countKeptCommitmentsForPersonByKeptFlow(
        personId: String,
        lastResetDate: Long?,
        kept: Boolean,
        isRequiredForBaptism: Boolean? = null,
        isPostBaptismCommitment: Boolean? = null,
    ): Flow<Int> {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.keptDate IS NOT NULL")
            .where("cf.kept = ?", kept)
            .where("(ti.isInviteCommitment = 0 OR ti.isCore = 0 OR cf.keptDate >= cf.invitedDate)")
            .apply {
                // Core commitments that are not invite commitments are only counted when kept
                if (!kept) {
                    where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
                }
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                if (isPostBaptismCommitment != null) {
                    where("ti.isPostBaptismCommitment = ?", isPostBaptismCommitment)
                }
                if (lastResetDate != null) {
                    where("cf.keptDate > ?", lastResetDate)
                }
            }

        return countCommitmentsFlow(query.query)
    }

    /**
     * Passes kept = true and no isCore condition, so kept non-core items are counted along with
     * core ones. Example: a core invite item invited at 500 and kept at 400 is left out, while a
     * non-core item kept at 400 is counted.
     */
    suspend fun countKeptCoreCommitmentsForPerson(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null
    ): Int {
        return countKeptCommitmentsForPersonByKept(
            personId = personId,
            kept = true,
            isRequiredForBaptism = isRequiredForBaptism,
            lastResetDate = lastResetDate
        )
    }

    /**
     * Observable form of the kept count above, with the additional optional post-baptism filter.
     */
    fun countKeptCoreCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null,
        isPostBaptismCommitment: Boolean? = null
    ): Flow<Int> {
        return countKeptCommitmentsForPersonByKeptFlow(
            personId = personId,
            kept = true,
            isRequiredForBaptism = isRequiredForBaptism,
            isPostBaptismCommitment = isPostBaptismCommitment,
            lastResetDate = lastResetDate
        )
    }

    /**
     * Counts distinct items whose invitation is still open: invited, and neither kept nor finished
     * on or after the invite date. Example: invited 100, kept 80 is counted. Invited 100, kept 100
     * is not, because the strict less-than fails. Core non-invite items are never counted.
     */
    suspend fun countInvitedCommitmentsForPerson(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null,
    ): Int {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.invitedDate IS NOT NULL")
            .where("(cf.keptDate IS NULL OR cf.keptDate < cf.invitedDate)")
            .where("(cf.finishedDate IS NULL OR cf.finishedDate < cf.invitedDate)")
            .where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
            .apply {
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                if (lastResetDate != null) {
                    where("cf.invitedDate > ?", lastResetDate)
                }
            }

        return countCommitments(query.query)
    }

    /**
     * Returns the rows behind countInvitedCommitmentsForPerson, plus an optional post-baptism
     * filter. Unlike findAllCommitmentsForPersonFlow, the column list has no `order` column.
     */
    fun getInvitedCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null,
        isPostBaptismCommitment: Boolean? = null,
    ): Flow<List<CommitmentInfo>> {
        val query = select(
            """
                cf.id as cfId,
                cf.personId,
                cf.teachingItemId,
                ti.name,
                ti.isCore,
                ti.isRequiredForBaptism,
                ti.isPreBaptismCommitment,
                ti.isPostBaptismCommitment,
                ti.isInviteCommitment,
                ti.followupType,
                cf.invitedDate,
                cf.kept,
                cf.keptDate,
                cf.finishedDate,
                cf.plannedDate
                """.trimIndent()
        )
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.invitedDate IS NOT NULL")
            .where("(cf.keptDate IS NULL OR cf.keptDate < cf.invitedDate)")
            .where("(cf.finishedDate IS NULL OR cf.finishedDate < cf.invitedDate)")
            .where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
            .apply {
                // Optional filters are added only when their argument is non-null, so null means
                // no restriction.
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                if (isPostBaptismCommitment != null) {
                    where("ti.isPostBaptismCommitment = ?", isPostBaptismCommitment)
                }
                if (lastResetDate != null) {
                    where("cf.invitedDate > ?", lastResetDate)
                }
            }

        // Keep only the first entry for each teaching item
        return findCommitmentsFlow(query.query)
            .mapLatest { commitments -> commitments.distinctBy { it.teachingItemId } }
    }

    /**
     * Uses the shared query with kept = false. The existing comment there limits this to invite or
     * non-core items, and no baptism filter is applied.
     */
    suspend fun countNotKeptCommitmentsForPerson(
        personId: String,
        lastResetDate: Long?
    ): Int {
        return countKeptCommitmentsForPersonByKept(personId, lastResetDate, false)
    }

    /**
     * Observable not-kept count. It exposes no baptism or post-baptism filters.
     */
    fun countNotKeptCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long?
    ): Flow<Int> {
        return countKeptCommitmentsForPersonByKeptFlow(personId, lastResetDate, false)
    }

    /**
     * Counts distinct items marked finished on or after their invitation, or finished without ever
     * being invited. Example: invited 100, finished 100 counts. Finished 90 does not. Core
     * non-invite items are excluded.
     */
    suspend fun countNoFollowupNeededCommitmentsForPerson(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null,
    ): Int {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.finishedDate IS NOT NULL")
            .where("(cf.invitedDate IS NULL OR cf.finishedDate >= cf.invitedDate)")
            .where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
            .apply {
                // When set, only items with this required-for-baptism flag are counted.
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                if (lastResetDate != null) {
                    where("cf.finishedDate > ?", lastResetDate)
                }
            }

        return countCommitments(query.query)
    }

    /**
     * Observable form with an extra optional post-baptism filter. Its reset check uses
     * finishedDate, as in the one-shot version.
     */
    fun countNoFollowupNeededCommitmentsForPersonFlow(
        personId: String,
        lastResetDate: Long? = null,
        isRequiredForBaptism: Boolean? = null,
        isPostBaptismCommitment: Boolean? = null,
    ): Flow<Int> {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
            .from("CommitmentFollowup cf")
            .join("TeachingItem ti ON cf.teachingItemId = ti.id")
            .where("cf.personId = ?", personId)
            .where("cf.finishedDate IS NOT NULL")
            .where("(cf.invitedDate IS NULL OR cf.finishedDate >= cf.invitedDate)")
            .where("(ti.isInviteCommitment = 1 OR ti.isCore = 0)")
            .apply {
                if (isRequiredForBaptism != null) {
                    where("ti.isRequiredForBaptism = ?", isRequiredForBaptism)
                }
                if (isPostBaptismCommitment != null) {
                    where("ti.isPostBaptismCommitment = ?", isPostBaptismCommitment)
                }
                if (lastResetDate != null) {
                    where("cf.finishedDate > ?", lastResetDate)
                }
            }

        return countCommitmentsFlow(query.query)
    }

    /**
     * Uses COUNT(*), so each qualifying followup row for this one teaching item counts, rather
     * than distinct items. A null invitedDate makes the keptDate >= invitedDate test fail, so such
     * rows are excluded whatever the item's core or invite flags.
     */
    suspend fun countKeptCommitmentFollowUpByPersonAndTeachingItemId(
        personId: String,
        teachingItemId: String,
        lastResetDate: Long? = null
    ): Int {
        val query = select("COUNT(*)")
            .from("CommitmentFollowup")
            .where("teachingItemId = ?", teachingItemId)
            .where("personId = ?", personId)
            .where("keptDate IS NOT NULL")
            .where("kept = ?", true)
            .where("keptDate >= invitedDate")
            .apply {
                // Only kept dates later than the reset are counted.
                if (lastResetDate != null) {
                    where("keptDate > ?", lastResetDate)
                }
            }

        return countCommitments(query.query)
    }

    /**
     * Observable form of the per-item kept count, with identical filters.
     */
    fun countKeptCommitmentFollowUpByPersonAndTeachingItemIdFlow(
        personId: String,
        teachingItemId: String,
        lastResetDate: Long? = null
    ): Flow<Int> {
        val query = select("COUNT(*)")
            .from("CommitmentFollowup")
            .where("teachingItemId = ?", teachingItemId)
            .where("personId = ?", personId)
            .where("keptDate IS NOT NULL")
            .where("kept = ?", true)
            .where("keptDate >= invitedDate")
            .apply {
                if (lastResetDate != null) {
                    where("keptDate > ?", lastResetDate)
                }
            }

        return countCommitmentsFlow(query.query)
    }

    fun countCommitmentsForEventAndPerson(
        eventId: String,
        personId: String,
        commitmentType: TeachingItemType = TeachingItemType.COMMITMENT,
    ): Int

    fun findAfterBaptismCommitmentInfosByPersonIdFlow(personId: String): Flow<List<CommitmentInfo>>

    fun findAttendSacramentCommitmentFollowupForPersonFlow(
        sinceDate: Long,
        personId: String,
        attendSacramentTeachingItemId: String = CommitmentType.AttendSacramentMeeting.teachingItemId,
    ): Flow<CommitmentFollowup?>

    fun findAttendSacramentCommitmentFollowupsFlow(
        sinceDate: Long,
        attendSacramentTeachingItemId: String = CommitmentType.AttendSacramentMeeting.teachingItemId,
    ): Flow<List<CommitmentFollowup>>

    fun findAttendSacramentCommitmentFollowupsWithinRangeFlow(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        attendSacramentTeachingItemId: String = CommitmentType.AttendSacramentMeeting.teachingItemId,
    ): Flow<List<CommitmentFollowup>>

    /**
     * The inner join to Event drops followups without a matching event row, and plannedDate must
     * be set for a followup to count.
     */
    @Query(
        """
        SELECT COUNT(DISTINCT teachingItemId) from CommitmentFollowup cf
        INNER JOIN Event e ON cf.eventId = e.id
        WHERE personId = :personId
        AND plannedDate IS NOT NULL
        AND e.typeId = :commitmentType
        AND e.dateTime > :sinceTime
    """
    )
    /**
     * This emits the number of distinct teaching item ids among the matching followups. Only
     * events strictly after sinceTime are included.
     */
    fun countFuturePlannedCommitmentIdsForPersonFlow(
        personId: String,
        sinceTime: Long,
        commitmentType: TeachingItemType = TeachingItemType.COMMITMENT,
    ): Flow<Int>

    /**
     * Selects invitations needing a report. The invite must be 6 to 30 days old: invitedDate is on
     * or before today minus 6 days and strictly after today minus 30 days. It must not have been
     * kept since, and must belong to a required-for-baptism invite commitment of a primary-owned
     * person who is neither dropped nor a member. ALLOWED_ONLY_FOR_FULL_ABP items also need the
     * household's country at FULL_ABP. The Country left join leaves privacyLevel null when there
     * is no country row, so only ALLOWED items pass then. Rows are grouped per person and teaching
     * item, and HAVING drops groups whose invite is not after the latest PersonReset date.
     */
    private fun getUnreportedCommitmentsQuery(): SimpleSQLiteQuery {
        return select(
            """
            cf.id AS cfId,
            cf.personId,
            cf.teachingItemId,
            ti.name,
            ti.isCore,
            ti.followupType,
            ti.isRequiredForBaptism,
            ti.isPreBaptismCommitment,
            ti.isPostBaptismCommitment,
            ti.isInviteCommitment,
            cf.invitedDate,
            cf.kept,
            cf.keptDate,
            cf.finishedDate,
            cf.plannedDate,
            p.firstName as personFirstName,
            p.lastName as personLastName,
            p.status as personStatus,
            p.hideMemberProgressDate,
            p.scheduledBaptismDate as personScheduledBaptismDate,
            p.confirmationDate as personConfirmationDate,
            p.isShowOnProgressRecord,
            MAX(pr.resetDate) as maxResetDate
            """.trimIndent()
        )
            .from("TeachingItem ti")
            .join("CommitmentFollowup cf ON cf.teachingItemId = ti.id")
            .join("Person p ON p.id = cf.personId")
            .join("Household h ON p.householdId = h.id")
            .leftJoin("Country c ON c.id = h.countryId")
            .leftJoin("PersonReset pr ON pr.personId = p.id")
            .where("cf.invitedDate IS NOT NULL")
            .where("cf.invitedDate <= ?", LocalDate.now().minusDays(6).toMilliseconds())
            .where("cf.invitedDate > ?", LocalDate.now().minusDays(30).toMilliseconds())
            .where("(cf.keptDate IS NULL OR cf.keptDate < cf.invitedDate)")
            .where("ti.isRequiredForBaptism = ?", true)
            .where(
                "(ti.followupType = ? OR (ti.followupType = ? AND c.privacyLevel = ?))",
                FollowupType.ALLOWED,
                FollowupType.ALLOWED_ONLY_FOR_FULL_ABP,
                PrivacyLevel.FULL_ABP
            )
            .where("p.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
            .where("ti.isInviteCommitment = 1")
            .whereNotIn("p.status", PersonStatus.droppedStatuses + PersonStatus.memberStatuses)
            .groupBy("p.id, cf.teachingItemId")
            .having("(maxResetDate IS NULL OR cf.invitedDate > maxResetDate)")
            .query
    }
}
