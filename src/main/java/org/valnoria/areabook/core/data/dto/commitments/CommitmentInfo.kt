/*
 * Holds one person's commitment record plus values loaded from related lesson and person data, and
 * derives statuses from its invited, kept, finished and planned timestamps. The raw predicates
 * isStatusInvited, isStatusKeeping, isStatusNotKeeping and isStatusNoFollowupNeeded are checked in
 * a different priority order by status, getReportingStatus and getCalculatedCommitmentStatus, so
 * one record can fall into different buckets depending on which view asks. The loaded fields must
 * be filled before the UsingLoaded getters, isStatusHasPlans or statusDate are read, or those see
 * nulls. isFollowupNeeded adds timing rules for specific teaching items named by the constants at
 * the end of the file.
 */
package org.valnoria.areabook.core.data.dto.commitments

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.extensions.nextOrSameDay
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import java.io.Serializable
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Dates are epoch-millisecond Longs compared directly, so the relative order of invitedDate,
 * keptDate and finishedDate decides the status; isCore false marks a custom commitment, which
 * isInviteApplicable treats like an invite commitment.
 */
open class CommitmentInfo : Serializable {
    var personId: String? = null
    var teachingItemId: String? = null
    var name: String? = null
    var isCore: Boolean = false
    var invitedDate: Long? = null
    var kept: Boolean = false
    var keptDate: Long? = null
    var cfId: String? = null
    var finishedDate: Long? = null
    var plannedDate: Long? = null
    var isRequiredForBaptism: Boolean = false
    var isPreBaptismCommitment: Boolean = false
    var isPostBaptismCommitment: Boolean = false
    var isInviteCommitment: Boolean = false
    var followupType: FollowupType? = null
    var order: Int? = null

    /**
     * These come from lesson and person data rather than the commitment itself; they feed
     * statusDate, isStatusHasPlans and the UsingLoaded getters, and they take part in equals and
     * hashCode.
     */
    var loadedIsNurtureContentAvailable: Boolean? = null
    var loadedNextLessonEventId: String? = null
    var loadedNextLessonDate: Long? = null
    var loadedCommitmentDetail: String? = null
    var loadedPersonScheduledBaptismDate: LocalDate? = null
    var loadedPersonIsScheduledBaptismOnDate: Boolean? = null
    var loadedPersonPrivacyLevel: PrivacyLevel? = null

    companion object {
        const val COMMITMENT_ID = "cfId"
        const val TEACHING_ITEM_ID = "teachingItemId"
    }

    /**
     * Starts from a copy of this instance's definition and loaded fields, then overlays the
     * per-person status fields of the argument, so the result pairs this definition with the
     * argument's progress.
     */
    fun createCopyWithStatusFrom(commitment: CommitmentInfo): CommitmentInfo {
        return CommitmentInfo().also { c ->
            c.personId = personId
            c.teachingItemId = teachingItemId
            c.name = name
            c.isCore = isCore
            c.invitedDate = invitedDate
            c.kept = kept
            c.keptDate = keptDate
            c.isRequiredForBaptism = isRequiredForBaptism
            c.isPreBaptismCommitment = isPreBaptismCommitment
            c.isPostBaptismCommitment = isPostBaptismCommitment
            c.isInviteCommitment = isInviteCommitment
            c.followupType = followupType
            c.order = order
            c.loadedIsNurtureContentAvailable = loadedIsNurtureContentAvailable
            c.loadedNextLessonEventId = loadedNextLessonEventId
            c.loadedNextLessonDate = loadedNextLessonDate
            c.loadedCommitmentDetail = loadedCommitmentDetail
            c.loadedPersonScheduledBaptismDate = loadedPersonScheduledBaptismDate
            c.loadedPersonIsScheduledBaptismOnDate = loadedPersonIsScheduledBaptismOnDate
            c.loadedPersonPrivacyLevel = loadedPersonPrivacyLevel
            // Runs after the receiver's values, so these assignments win; cfId, finishedDate and
            // plannedDate are set only from the argument.
            commitment.also {
                c.personId = it.personId
                c.invitedDate = it.invitedDate
                c.kept = it.kept
                c.keptDate = it.keptDate
                c.cfId = it.cfId
                c.finishedDate = it.finishedDate
                c.plannedDate = it.plannedDate
            }
        }
    }

    /**
     * A custom commitment is always restricted; a core one is restricted only when its
     * followupType reports so for the privacy level, and a null followupType gives false.
     */
    fun commitmentFollowupRestrictedForSensitiveCommitment(personPrivacyLevel: PrivacyLevel?): Boolean = isCustom() || followupType?.isFollowupRestricted(personPrivacyLevel) == true

    /**
     * Example: with the flag false the result is false; with it true, the priesthood item is
     * dropped for a female, and the missionary-service item is dropped unless the feature is on
     * and the person counts as a recent convert.
     */
    fun includePostBaptismCommitment(isPostBaptismCommitment: Boolean, gender: PersonGender?, isMissionaryServiceRecentConvert: Boolean): Boolean {
        return isPostBaptismCommitment &&
                !(teachingItemId == CommitmentType.ReceivePriesthood.teachingItemId && gender == PersonGender.FEMALE) &&
                !(teachingItemId == CommitmentType.PrayerfullyConsiderMissionaryService.teachingItemId && (!Feature.RECENT_CONVERT_MISSIONARY_SERVICE.isEnabled() || !isMissionaryServiceRecentConvert))
    }

    /**
     * Order matters: a finishedDate at or after invitedDate gives NO_FOLLOW_UP_NEEDED even when
     * kept is set. Example: custom, invitedDate 100, kept true, keptDate 200, no finishedDate
     * gives KEEPING.
     */
    val status: CommitmentStatus
        get() =
            if (this.isStatusNoFollowupNeeded()) CommitmentStatus.NO_FOLLOW_UP_NEEDED
            else if (this.isStatusInvited()) CommitmentStatus.INVITED
            else if (this.isStatusKeeping()) CommitmentStatus.KEEPING
            else if (this.isStatusNotKeeping()) CommitmentStatus.NOT_KEEPING
            else CommitmentStatus.NOT_INVITED

    val reportingStatusUsingLoadedPersonPrivacyLevel: CommitmentStatus
        get() = getReportingStatus(commitmentFollowupRestrictedForSensitiveCommitment(loadedPersonPrivacyLevel))

    /**
     * Maps statuses for reporting: invited becomes KEEPING, or NO_FOLLOW_UP_NEEDED when
     * restricted; not-keeping also reports as KEEPING; anything matching no predicate reports as
     * INVITED rather than not invited.
     */
    fun getReportingStatus(commitmentFollowupRestricted: Boolean): CommitmentStatus =
        if (this.isStatusNoFollowupNeeded()) CommitmentStatus.NO_FOLLOW_UP_NEEDED
        else if (this.isStatusInvited()) {
            if (commitmentFollowupRestricted) CommitmentStatus.NO_FOLLOW_UP_NEEDED
            else CommitmentStatus.KEEPING
        }
        else if (this.isStatusKeeping()) CommitmentStatus.KEEPING
        else if (this.isStatusNotKeeping()) CommitmentStatus.KEEPING
        else CommitmentStatus.INVITED

    val calculatedCommitmentStatusUsingLoadedPersonData: CalculatedCommitmentStatus
        get() = getCalculatedCommitmentStatus(
            loadedPersonScheduledBaptismDate,
            loadedPersonIsScheduledBaptismOnDate
        )

    /**
     * The first matching branch wins, so a planned lesson in the future outranks a due follow-up,
     * and a kept commitment shows Keeping only when invite-applicable, otherwise Completed.
     */
    fun getCalculatedCommitmentStatus(scheduledBaptismDate: LocalDate?, isScheduledBaptismOnDate: Boolean?): CalculatedCommitmentStatus =
        if (this.isStatusHasPlans()) CalculatedCommitmentStatus.HasPlans
        else if (this.isFollowupNeeded(scheduledBaptismDate, isScheduledBaptismOnDate)) CalculatedCommitmentStatus.FollowUp
        else if (this.isStatusNotKeeping()) CalculatedCommitmentStatus.NotKeeping
        else if (this.isStatusKeeping() && this.isInviteApplicable()) CalculatedCommitmentStatus.Keeping
        else if (this.isStatusKeeping()) CalculatedCommitmentStatus.Completed
        else if (this.isStatusNoFollowupNeeded()) CalculatedCommitmentStatus.NoFollowUpNeeded
        else if (this.isStatusInvited()) CalculatedCommitmentStatus.Invited
        else CalculatedCommitmentStatus.NotInvited

    val statusRankUsingLoadedPersonData: Int
        get() = getStatusRank(loadedPersonScheduledBaptismDate, loadedPersonIsScheduledBaptismOnDate)

    /**
     * The rank comes from the calculated status, so sorting by it follows the same priority order
     * as getCalculatedCommitmentStatus.
     */
    fun getStatusRank(scheduledBaptismDate: LocalDate?, isScheduledBaptismOnDate: Boolean?): Int =
        getCalculatedCommitmentStatus(scheduledBaptismDate, isScheduledBaptismOnDate).statusRank

    fun isInviteApplicable(): Boolean = isInviteCommitment || this.isCustom()

    fun isCustom() = !isCore

    /**
     * Equal timestamps count as a response to the invitation, so keptDate 100 with invitedDate 100
     * and kept false is not keeping.
     */
    fun isStatusNotKeeping(): Boolean {
        return this.isInviteApplicable()
            && this.invitedDate != null
            && !this.kept
            && this.keptDate != null
            && this.keptDate!! >= this.invitedDate!!
    }

    /**
     * Requires the invitation to be strictly newer than any kept or finished date. Example:
     * invitedDate 300, keptDate 200 means a fresh invitation after the last report, so invited.
     */
    fun isStatusInvited(): Boolean {
        return (this.isInviteApplicable()
            && this.invitedDate != null)
            && (this.keptDate == null || this.invitedDate!! > this.keptDate!!)
            && (this.finishedDate == null || this.invitedDate!! > this.finishedDate!!)
    }

    /**
     * For a core commitment the invite checks are skipped and only kept with a keptDate is needed;
     * for an invite-applicable one keptDate must be at or after invitedDate.
     */
    fun isStatusKeeping(): Boolean {
        return (!this.isInviteApplicable() || this.invitedDate != null)
            && this.kept
            && this.keptDate != null
            && (!this.isInviteApplicable() || this.keptDate!! >= this.invitedDate!!)
    }

    /**
     * A finishedDate with no invitation, or one at or after the invitation, closes the commitment.
     */
    fun isStatusNoFollowupNeeded(): Boolean {
        return this.finishedDate != null
            && (this.invitedDate == null
            || this.finishedDate!! >= this.invitedDate!!)
    }

    /**
     * A core commitment has no invitation step, so it counts as not invited only while it is not
     * keeping.
     */
    fun isStatusNotInvited(): Boolean {
        return if (this.isInviteApplicable()) {
            this.invitedDate == null
        } else {
            !this.isStatusKeeping()
        }
    }

    /**
     * Reads the current clock, so the result can change between calls as the next lesson time
     * passes.
     */
    fun isStatusHasPlans() =
        plannedDate != null
            && loadedNextLessonDate != null
            && loadedNextLessonDate!! > Instant.now().toEpochMilli()

    /**
     * Only an invited commitment can need follow-up; the item-specific branches below are checked
     * in order, and invitedDate is non-null inside them because isStatusInvited requires it.
     */
    fun isFollowupNeeded(scheduledBaptismDate: LocalDate?, isScheduledBaptismOnDate: Boolean?): Boolean {
        return when {
            this.isStatusInvited().not() -> false
            // This value matches KeepSabbathDayHoldAndAttendChurchWeeklyTeachingItemId.
            teachingItemId == "A843E06120902E2177AF9347C6A4616C" -> {
                // no follow-up is needed before the Saturday on or after the invite date
                val invitedThroughElapsedWeeks = LocalDateTime.now().toMilliseconds() >= invitedDate!!.toLocalDate().nextOrSameDay(DayOfWeek.SATURDAY).toMilliseconds()
                invitedThroughElapsedWeeks
            }
            // This value matches BeInterviewedForBaptismAndConfirmationTeachingItemId; follow-up
            // starts seven days before the scheduled baptism date.
            teachingItemId == "E8B0E943E98CC245B80999C6CCA19632" -> {
                // Without a confirmed baptism date there is nothing to time follow-up against, so
                // none is needed.
                if (isScheduledBaptismOnDate != true || scheduledBaptismDate == null) {
                    return false
                }
                // baptism is more than a week away, so no follow-up is needed
                scheduledBaptismDate.minusDays(7).toMilliseconds() <= LocalDate.now().toMilliseconds()
            }
            // Items outside the 24-hour list need no timed follow-up. For listed items, a
            // commitment invited two days ago falls before yesterday's date and needs follow-up,
            // while one invited today does not.
            !followup24HoursTeachingItems.contains(teachingItemId) -> false
            else -> invitedDate!! < LocalDate.now().minusDays(1).toMilliseconds()
        }
    }

    /**
     * A missing invitedDate gives false.
     */
    fun isInvitedBefore(date: Long): Boolean = invitedDate?.let { it < date } ?: false

    /**
     * A known next lesson date takes precedence over every status date; otherwise the date follows
     * the same priority as the kept, not-keeping, finished and invited predicates.
     */
    val statusDate: Long? get() =
        loadedNextLessonDate
            ?: if (this.isStatusKeeping()) keptDate
            else if (this.isStatusNotKeeping()) keptDate
            else if (this.isStatusNoFollowupNeeded()) finishedDate
            else if (this.isStatusInvited()) invitedDate
            else null

    /**
     * Resets only per-person progress; identity, definition, plannedDate and loaded fields stay,
     * so afterwards a custom commitment reads as not invited.
     */
    fun clearStatus() {
        invitedDate = null
        kept = false
        keptDate = null
        finishedDate = null
        cfId = null
    }

    /**
     * Compares every field, loaded ones included, so two records for the same cfId differ once
     * their loaded data differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommitmentInfo

        if (cfId != other.cfId) return false
        if (personId != other.personId) return false
        if (teachingItemId != other.teachingItemId) return false
        if (name != other.name) return false
        if (isCore != other.isCore) return false
        if (invitedDate != other.invitedDate) return false
        if (kept != other.kept) return false
        if (keptDate != other.keptDate) return false
        if (finishedDate != other.finishedDate) return false
        if (plannedDate != other.plannedDate) return false
        if (isRequiredForBaptism != other.isRequiredForBaptism) return false
        if (isPreBaptismCommitment != other.isPreBaptismCommitment) return false
        if (isPostBaptismCommitment != other.isPostBaptismCommitment) return false
        if (isInviteCommitment != other.isInviteCommitment) return false
        if (followupType != other.followupType) return false
        if (order != other.order) return false
        if (loadedNextLessonEventId != other.loadedNextLessonEventId) return false
        if (loadedNextLessonDate != other.loadedNextLessonDate) return false
        if (loadedCommitmentDetail != other.loadedCommitmentDetail) return false
        if (loadedPersonScheduledBaptismDate != other.loadedPersonScheduledBaptismDate) return false
        if (loadedPersonIsScheduledBaptismOnDate != other.loadedPersonIsScheduledBaptismOnDate) return false
        if (loadedPersonPrivacyLevel != other.loadedPersonPrivacyLevel) return false
        if (loadedIsNurtureContentAvailable != other.loadedIsNurtureContentAvailable) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, with nulls contributing 0, so records that
     * are equal produce the same hash.
     */
    override fun hashCode(): Int {
        var result = cfId?.hashCode() ?: 0
        result = 31 * result + (personId?.hashCode() ?: 0)
        result = 31 * result + (teachingItemId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isCore.hashCode()
        result = 31 * result + (invitedDate?.hashCode() ?: 0)
        result = 31 * result + kept.hashCode()
        result = 31 * result + (keptDate?.hashCode() ?: 0)
        result = 31 * result + (finishedDate?.hashCode() ?: 0)
        result = 31 * result + (plannedDate?.hashCode() ?: 0)
        result = 31 * result + isRequiredForBaptism.hashCode()
        result = 31 * result + isPreBaptismCommitment.hashCode()
        result = 31 * result + isPostBaptismCommitment.hashCode()
        result = 31 * result + isInviteCommitment.hashCode()
        result = 31 * result + (followupType?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (loadedIsNurtureContentAvailable?.hashCode() ?: 0)
        result = 31 * result + (loadedNextLessonEventId?.hashCode() ?: 0)
        result = 31 * result + (loadedNextLessonDate?.hashCode() ?: 0)
        result = 31 * result + (loadedCommitmentDetail?.hashCode() ?: 0)
        result = 31 * result + (loadedPersonScheduledBaptismDate?.hashCode() ?: 0)
        result = 31 * result + (loadedPersonIsScheduledBaptismOnDate?.hashCode() ?: 0)
        result = 31 * result + (loadedPersonPrivacyLevel?.hashCode() ?: 0)
        return result
    }
}

/**
 * Teaching item identifiers used by isFollowupNeeded, either through followup24HoursTeachingItems
 * or by their matching values.
 */
const val ReadFromBookOfMormonTeachingItemId = "F7CAABEA4B32F4FD174B6261C302B290"

const val PrayAboutJosephSmithAndBookOfMormonTeachingItemId = "78EAD57F71683336A196BFF2CC67BAAA"

const val BeInterviewedForBaptismAndConfirmationTeachingItemId = "E8B0E943E98CC245B80999C6CCA19632"

const val KeepSabbathDayHoldAndAttendChurchWeeklyTeachingItemId = "A843E06120902E2177AF9347C6A4616C"

/**
 * Invited items in this list need follow-up once their invitedDate falls before yesterday's date.
 */
internal val followup24HoursTeachingItems = listOf(
    ReadFromBookOfMormonTeachingItemId,
    PrayAboutJosephSmithAndBookOfMormonTeachingItemId,
)
