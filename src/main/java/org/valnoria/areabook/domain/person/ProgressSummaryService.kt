/*
 * Builds a person's progress summary from principle and commitment counts. Those counts are
 * queried live from the principle and commitment repositories, or read from stored per-person
 * summaries when the person is throttled or has member progress hidden. getProgressSummary fetches
 * the grouped principle counts once and passes them to both calculateProgressPercent and
 * getPrincipleSummary, so that query does not run twice. The percent and the temple flag are
 * withheld (null and false) for throttled or hidden people, and for CMIS people who are not
 * converts or have no confirmation date. Every live query is scoped by the person's last loaded
 * reset date.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.dto.PrincipleCountByTaughtLevel
import org.valnoria.areabook.data.dto.PrinciplesSummary
import org.valnoria.areabook.data.dto.ProgressSummary
import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TaughtLevel.REVISIT
import org.valnoria.areabook.data.entities.TaughtLevel.TAUGHT
import org.valnoria.areabook.data.repositories.CommitmentRepository
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository
import org.valnoria.areabook.data.repositories.PrincipleRepository
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.util.toMilliseconds

const val CMT_BAPTISM_FOR_DECEASED_ANCESTOR_ID = "19EF534C812E1B4EB9BA2343A5C847E2"
const val CMT_PREPARE_FAMILY_NAME_FOR_TEMPLE_ID = "A5F06E3A27BA5124E053716E3D0A0D92"

class ProgressSummaryService @Inject constructor(
    private val principleRepository: PrincipleRepository,
    private val principleSummaryRepository: PrincipleSummaryRepository,
    private val commitmentRepository: CommitmentRepository,
    private val commitmentSummaryRepository: CommitmentSummaryRepository,
    private val coreTeachingItemsService: CoreTeachingItemsService,
) {

    suspend fun getProgressSummary(person: Person): ProgressSummary {
        // A null here is what makes getPrincipleSummary read the stored summary instead of live
        // counts.
        val principleCounts =
            if ((person.isThrottled || person.isHideMemberProgress)) null else getPrincipleCounts(person)

        val percentComplete =
            if (!person.isThrottled && !person.isHideMemberProgress &&
                (!person.isCmis() || person.isConvert) &&
                (!person.isCmis() || person.confirmationDate != null)
            ) {
                // This guard includes the not-throttled and not-hidden checks from the line above,
                // so principleCounts was loaded and the non-null assertion holds.
                calculateProgressPercent(person, principleCounts!!)
            } else null

        val commitmentsSummary = getCommitmentSummary(person)
        val principlesSummary = getPrincipleSummary(person, principleCounts)

        // Same guard as the percent, but a failing guard gives false rather than null.
        val isAttendingOrPreparedToAttendTemple: Boolean = if (!person.isThrottled && !person.isHideMemberProgress &&
            (!person.isCmis() || person.isConvert) &&
            (!person.isCmis() || person.confirmationDate != null)
        ) {
            isAttendingOrPreparedToAttendTemple(person)
        } else false

        return ProgressSummary(
            progressPercent = percentComplete,
            commitmentsSummary = commitmentsSummary,
            principlesSummary = principlesSummary,
            isAttendingOrPreparedToAttendTemple = isAttendingOrPreparedToAttendTemple,
        )
    }

    /**
     * Counts the principles at the TAUGHT level (zero when that level is absent), plus the
     * baptism-required commitments invited and kept, then hands these to the overload below.
     * Passing null counts runs the grouped principle query again.
     */
    suspend fun calculateProgressPercent(
        person: Person,
        principleCounts: List<PrincipleCountByTaughtLevel>? = null,
    ): Int {
        val principleCountsResolved = principleCounts ?: getPrincipleCounts(person)
        val principleCount = (principleCountsResolved
            .firstOrNull { it.taughtLevel == TAUGHT }?.count ?: 0)
            .toFloat()

        val commitmentsRequiredCountInvited = getCountOfCommitmentsRequiredForBaptismInvited(person)
        val commitmentsRequiredCountKept = getCountOfCommitmentsRequiredForBaptismBeingKept(person)

        return calculateProgressPercent(
            isMember = person.isMember(),
            countOfCommitmentsRequiredForBaptismInvited = commitmentsRequiredCountInvited,
            countOfCommitmentsRequiredForBaptismBeingKept = commitmentsRequiredCountKept,
            principlesTaught = principleCount,
        )
    }

    /**
     * Members always score 100. Otherwise, taught principles plus invited and kept required
     * commitments are divided by core principles plus core required commitments, then multiplied
     * by 100. The Float division keeps the fraction, and toInt truncates. Example: 3 taught, 2
     * invited and 1 kept over 10 principles and 5 required commitments gives 6 / 15 * 100 = 40. A
     * zero divisor yields NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
     */
    suspend fun calculateProgressPercent(
        isMember: Boolean,
        countOfCommitmentsRequiredForBaptismInvited: Int,
        countOfCommitmentsRequiredForBaptismBeingKept: Int,
        principlesTaught: Float,
    ): Int =
        if (isMember) 100
        else ((principlesTaught
                + countOfCommitmentsRequiredForBaptismInvited
                + countOfCommitmentsRequiredForBaptismBeingKept)
                / (coreTeachingItemsService.getCountOfTotalCorePrinciples()
                + coreTeachingItemsService.getCountOfTotalCoreCommitmentsRequiredForBaptism())
                * 100).toInt()

    /**
     * For throttled or hidden people, the stored summary supplies taught and revisit, each zero
     * when no summary exists. Otherwise the TAUGHT and REVISIT entries of the grouped counts are
     * used.
     */
    suspend fun getPrincipleSummary(
        person: Person,
        principleCounts: List<PrincipleCountByTaughtLevel>? = null,
    ): PrinciplesSummary {
        val taught: Int
        val revisit: Int
        if (person.isThrottled || person.isHideMemberProgress) {
            val principleSummary = principleSummaryRepository.findByPersonId(person.id)
            taught = principleSummary?.taught ?: 0
            revisit = principleSummary?.revisit ?: 0
        } else {
            val principleCountsResolved = principleCounts ?: getPrincipleCounts(person)
            taught = principleCountsResolved.firstOrNull { it.taughtLevel == TAUGHT }?.count ?: 0
            revisit = principleCountsResolved.firstOrNull { it.taughtLevel == REVISIT }?.count ?: 0
        }

        // Not-taught is whatever remains of the core principles: 20 core principles with 5 taught
        // and 3 to revisit leaves 12.
        return PrinciplesSummary(
            notTaught = coreTeachingItemsService.getCountOfTotalCorePrinciples() - taught - revisit,
            revisit = revisit,
            taught = taught
        )
    }

    /**
     * Uses the same split as getPrincipleSummary: stored invited, kept and not-kept counts for
     * throttled or hidden people, otherwise three live counts of core commitments since the last
     * reset.
     */
    suspend fun getCommitmentSummary(person: Person): CommitmentsSummary {
        var committed = 0
        var kept = 0
        var notKept = 0
        if (person.isThrottled || person.isHideMemberProgress) {
            val commitmentSummary = commitmentSummaryRepository.findByPersonId(person.id)
            committed = commitmentSummary?.invited ?: 0
            kept = commitmentSummary?.kept ?: 0
            notKept = commitmentSummary?.notKept ?: 0
        } else {
            committed = commitmentRepository.countInvitedCoreCommitmentsForPerson(person.id, person.loadedLastReset?.resetDate)
            kept = commitmentRepository.countKeptCoreCommitmentsForPerson(person.id, person.loadedLastReset?.resetDate)
            notKept = commitmentRepository.countNotKeptCoreCommitmentsForPerson(person.id, person.loadedLastReset?.resetDate)
        }

        // Non-members are measured against the pre-baptism core commitments only, members against
        // all core commitments.
        val totalCommitmentItems =
            if (!person.isMember()) coreTeachingItemsService.getCountOfTotalCoreCommitmentsPreBaptism()
            else coreTeachingItemsService.getCountOfTotalCoreCommitments()

        // notInvited is the remainder: 12 commitments with 4 invited, 3 kept and 1 not kept leaves
        // 4 not invited.
        return CommitmentsSummary(
            invited = committed,
            notInvited = totalCommitmentItems - committed - kept - notKept,
            kept = kept,
            notKept = notKept
        )
    }

    /**
     * Returns true only when the person has both a baptism and a confirmation date and has a kept
     * follow-up on either of two teaching items since the last reset. The second count is queried
     * only when the first is zero.
     */
    suspend fun isAttendingOrPreparedToAttendTemple(person: Person): Boolean {
        if (person.baptismDate == null || person.confirmationDate == null) return false

        val keptAttendingCommitmentsCount = commitmentRepository.countKeptCommitmentFollowUpByPersonAndTeachingItemId(
            lastResetDate = person.loadedLastReset?.resetDate,
            personId = person.id,
            teachingItemId = "19EF534C812E1B4EB9BA2343A5C847E2"
        )

        if (keptAttendingCommitmentsCount > 0) return true

        val keptTempleCommitmentsCount = commitmentRepository.countKeptCommitmentFollowUpByPersonAndTeachingItemId(
            lastResetDate = person.loadedLastReset?.resetDate,
            personId = person.id,
            teachingItemId = "A5F06E3A27BA5124E053716E3D0A0D92",
        )

        if (keptTempleCommitmentsCount > 0) return true

        return false
    }

    /**
     * Limits the kept count to commitments required for baptism, which is the numerator term the
     * percent needs.
     */
    private suspend fun getCountOfCommitmentsRequiredForBaptismBeingKept(person: Person): Int =
        commitmentRepository.countKeptCoreCommitmentsForPerson(
            personId = person.id,
            lastResetDate = person.loadedLastReset?.resetDate,
            isRequiredForBaptism = true
        )

    /**
     * Limits the invited count to commitments required for baptism, matching the denominator term
     * from getCountOfTotalCoreCommitmentsRequiredForBaptism.
     */
    private suspend fun getCountOfCommitmentsRequiredForBaptismInvited(person: Person): Int =
        commitmentRepository.countInvitedCoreCommitmentsForPerson(
            personId = person.id,
            lastResetDate = person.loadedLastReset?.resetDate,
            isRequiredForBaptism = true,
        )

    /**
     * Returns one count per taught level. The baptism cutoff is one day after the confirmation
     * date in milliseconds, or null when there is no confirmation date.
     */
    private suspend fun getPrincipleCounts(person: Person): List<PrincipleCountByTaughtLevel> =
        principleRepository
            .countPrinciplesTaughtForPersonGroupedByTaughtLevel(
                personId = person.id,
                lastResetDate = person.loadedLastReset?.resetDate,
                baptismCutoffTimestamp = person.confirmationDate?.plusDays(1)?.toMilliseconds(),
            )
}
