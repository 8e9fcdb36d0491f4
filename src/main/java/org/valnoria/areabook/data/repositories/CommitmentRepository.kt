/*
 * Answers commitment questions for one person, or across people, by adding conditions to a
 * `select(...)` builder and running `query.query` through CommitmentDao's raw methods. Each
 * builder starts with fixed conditions. Optional filters are appended only when their nullable
 * argument is non-null, so a null argument widens the result. Dates are compared as Long values:
 * invitedDate, keptDate, reset dates, and the day offsets converted by toMilliseconds. A number of
 * methods simply forward to CommitmentDao's fixed queries, which use its default commitment type.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.FollowupType
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.util.toMilliseconds

class CommitmentRepository @Inject constructor() {
    /**
     * The getter reads the database on each access, so the DAO always belongs to whichever
     * database instance the service currently holds.
     */
    private val dao: CommitmentDao
        get() = AreaBookDatabaseService.database.commitmentDao

    /**
     * Counts distinct core invite items that still have no outcome after their invitation.
     * Example: invited at 10 and kept at 5 gives keptDate < invitedDate, so the item counts; kept
     * at 12, it drops out. Because of DISTINCT, several followups for one item count once.
     */
    suspend fun countInvitedCoreCommitmentsForPerson(personId: String, lastResetDate: Long? = null, isRequiredForBaptism: Boolean? = null): Int {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
                .from("CommitmentFollowup cf")
                .join("TeachingItem ti ON cf.teachingItemId = ti.id")
                .where("ti.isCore = ?", true)
                .where("cf.personId = ?", personId)
                .where("cf.invitedDate IS NOT NULL")
                .where("(cf.keptDate IS NULL OR cf.keptDate < cf.invitedDate)")
                .where("ti.isInviteCommitment = 1")

        // When this is null the count covers both required and optional items; true or false
        // limits it to one group.
        isRequiredForBaptism?.let {
            query.where("ti.isRequiredForBaptism = ?", it)
        }

        // The comparison is strict, so an invitation stamped exactly at the reset time is left
        // out.
        lastResetDate?.let {
            query.where("cf.invitedDate > ?", it)
        }

        return dao.countCommitments(query.query)
    }

    suspend fun countKeptCoreCommitmentsForPerson(personId: String, lastResetDate: Long? = null, isRequiredForBaptism: Boolean? = null): Int =
            countKeptCoreCommitmentsForPersonByKept(personId = personId, lastResetDate = lastResetDate, kept = true, isRequiredForBaptism = isRequiredForBaptism)

    suspend fun countNotKeptCoreCommitmentsForPerson(personId: String, lastResetDate: Long?): Int =
            countKeptCoreCommitmentsForPersonByKept(personId = personId, lastResetDate = lastResetDate, kept = false)

    /**
     * Counts distinct core items whose recorded outcome equals kept. For invite items the outcome
     * must fall on or after the invitation. A null invitedDate makes `keptDate >= invitedDate`
     * NULL, which leaves that row out. Non-invite items pass whatever their invitedDate.
     */
    internal suspend fun countKeptCoreCommitmentsForPersonByKept(personId: String, lastResetDate: Long?, kept: Boolean, isRequiredForBaptism: Boolean? = null): Int {
        val query = select("COUNT(DISTINCT cf.teachingItemId)")
                .from("CommitmentFollowup cf")
                .join("TeachingItem ti ON cf.teachingItemId = ti.id")
                .where("ti.isCore = ?", true)
                .where("cf.personId = ?", personId)
                .where("cf.keptDate IS NOT NULL")
                .where("cf.kept = ?", kept)
                .where("(ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate)")

        // Not-kept results count only for invite commitments, while kept results also count
        // non-invite core items.
        if (!kept) {
            query.where("ti.isInviteCommitment = 1")
        }

        isRequiredForBaptism?.let {
            query.where("ti.isRequiredForBaptism = ?", it)
        }

        // This filter uses keptDate, not invitedDate as in the invited count, so an item invited
        // before a reset but resolved after it still counts.
        lastResetDate?.let {
            query.where("cf.keptDate > ?", it)
        }

        return dao.countCommitments(query.query)
    }

    /**
     * Counts rows rather than distinct items, so duplicate kept followups for the pair each add
     * one. TeachingItem is not joined, so core status is not checked.
     */
    suspend fun countKeptCommitmentFollowUpByPersonAndTeachingItemId(personId: String, teachingItemId: String, lastResetDate: Long? = null): Int {
        val query = select("COUNT(*)")
                .from("CommitmentFollowup")
                .where("teachingItemId = ?", teachingItemId)
                .where("personId = ?", personId)
                .where("keptDate IS NOT NULL")
                .where("kept = ?", true)
                .where("keptDate >= invitedDate")

        lastResetDate?.let {
            query.where("keptDate > ?", it)
        }

        return dao.countCommitments(query.query)
    }

    /**
     * These forwarders rely on the DAO's default type argument, so they only see commitment-type
     * teaching items.
     */
    suspend fun findAllCoreCommitments() =
            dao.findAllCoreCommitments()

    suspend fun countCoreCommitmentsPreBaptism(): Int =
            dao.countCoreCommitmentsPreBaptism()

    suspend fun countCoreCommitments(): Int =
            dao.countCoreCommitments()

    suspend fun countCoreCommitmentsRequiredForBaptism(): Int =
            dao.countCoreCommitmentsRequiredForBaptism()

    suspend fun findAllCustomCommitmentsForEvent(eventId: String): List<IdName> =
            dao.findAllCustomCommitmentsForEvent(eventId)

    /**
     * Lists all of the person's followups with their item details, sorted by name regardless of
     * case. When lastResetDate is given, followups with a null invitedDate are dropped too,
     * because `NULL > ?` is never true.
     */
    suspend fun findAllCommitmentsForPerson(personId: String, lastResetDate: Long?): List<CommitmentInfo> {
        // Room matches these names to CommitmentInfo properties, so the followup id is aliased as
        // cfId.
        val query = select(
                "cf.id as cfId,\n" +
                        "cf.personId,\n" +
                        "cf.teachingItemId,\n" +
                        "ti.name,\n" +
                        "ti.lesson,\n" +
                        "ti.isRequiredForBaptism,\n" +
                        "ti.isPreBaptismCommitment,\n" +
                        "ti.isPostBaptismCommitment,\n" +
                        "ti.isInviteCommitment,\n" +
                        "ti.followupType,\n" +
                        "cf.invitedDate,\n" +
                        "cf.kept,\n" +
                        "cf.keptDate"
        )
                .from("TeachingItem ti")
                .join("CommitmentFollowup cf ON cf.teachingItemId = ti.id")
                .where("cf.personId = ?", personId)

        lastResetDate?.let {
            query.where("cf.invitedDate > ?", it)
        }

        query.orderBy("ti.name COLLATE NOCASE ASC")

        return dao.findCommitments(query.query)
    }

    suspend fun findCommitmentInfoByPersonIdAndEventItemId(personId: String, teachingItemId: String) =
            dao.findCommitmentInfoByPersonIdAndEventItemId(personId, teachingItemId)

    suspend fun findAfterBaptismCommitmentInfosByPersonId(personId: String): List<CommitmentInfo> =
            dao.findAfterBaptismCommitmentInfosByPersonId(personId)

    /**
     * Gets the count by loading the full list, so the count always follows the same grouping and
     * HAVING filter.
     */
    suspend fun getAllUnreportedCommitmentsCount(): Int = findAllUnreportedCommitments().size

    /**
     * Selects overdue invitations across people. The invitation must be more than 30 days before
     * today at most and at least 6 days before, with no outcome after it. The item must be a
     * baptism-required invite commitment. The person must be a primary-owned person who is neither
     * dropped nor a member. Follow-up must be allowed, either outright or through the country's
     * privacy level. The Country join is a left join, so a household with no country leaves
     * c.privacyLevel NULL, and only ALLOWED items pass.
     */
    suspend fun findAllUnreportedCommitments(): List<UnreportedCommitmentInfo> {
        // PersonReset is left-joined and reduced to its latest date per group. A person with no
        // resets gets a NULL maxResetDate, which the HAVING clause accepts.
        val query = select(
                "cf.id AS cfId,\n" +
                        "cf.personId,\n" +
                        "cf.teachingItemId,\n" +
                        "ti.name,\n" +
                        "ti.lesson,\n" +
                        "ti.followupType,\n" +
                        "ti.isRequiredForBaptism,\n" +
                        "ti.isPreBaptismCommitment,\n" +
                        "ti.isPostBaptismCommitment,\n" +
                        "ti.isInviteCommitment,\n" +
                        "cf.invitedDate,\n" +
                        "cf.kept,\n" +
                        "cf.keptDate,\n" +
                        "p.firstName as personFirstName,\n" +
                        "p.lastName as personLastName,\n" +
                        "p.status as personStatus,\n" +
                        "p.throttled,\n" +
                        "p.hideMemberProgressDate,\n" +
                        "p.scheduledBaptismDate as personScheduledBaptismDate,\n" +
                        "p.confirmationDate as personConfirmationDate,\n" +
                        "p.isShowOnProgressRecord,\n" +
                        "p.returningMember as isReturningMember,\n" +
                        "MAX(pr.resetDate) as maxResetDate"
        )
                .from("TeachingItem ti")
                .join("CommitmentFollowup cf ON cf.teachingItemId = ti.id")
                .join("Person p ON p.id = cf.personId")
                .join("Household h ON p.householdId = h.id")
                .leftOuterJoin("Country c ON c.id = h.countryId")
                .leftOuterJoin("PersonReset pr ON pr.personId = p.id")
                .where("cf.invitedDate IS NOT NULL")
                .where("cf.invitedDate <= ?", LocalDate.now().minusDays(6).toMilliseconds())
                .where("cf.invitedDate > ?", LocalDate.now().minusDays(30).toMilliseconds())
                .where("(cf.keptDate IS NULL OR cf.keptDate < cf.invitedDate)")
                .where("ti.isRequiredForBaptism = ?", true)
                .where(
                        "(ti.followupType = ? OR (ti.followupType = ? AND c.privacyLevel = ?))",
                        FollowupType.ALLOWED, FollowupType.ALLOWED_ONLY_FOR_FULL_ABP, PrivacyLevel.FULL_ABP
                )
                .where("p.ownerStatus = ?", PersonOwnerStatus.PRIMARY)
                .where("ti.isInviteCommitment = 1")
                .whereNotIn("p.status", PersonStatus.droppedStatuses + PersonStatus.memberStatuses)
                .groupBy("p.id, cf.teachingItemId")
                .having("(maxResetDate IS NULL OR cf.invitedDate > maxResetDate)")

        return dao.findUnreportedCommitments(query.query)
    }

    /**
     * Filters on the item only, so with several people the returned followup is whichever row Room
     * reads first.
     */
    suspend fun findCommitmentInfoByTeachingItemId(teachingItemId: String) =
            dao.findCommitmentInfoByTeachingItemId(teachingItemId)

}
