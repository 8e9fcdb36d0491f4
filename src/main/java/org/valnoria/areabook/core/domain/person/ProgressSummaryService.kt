/*
 * Turns a person's recorded principles and commitments into progress percentages and summary
 * counts, returned as coroutine Flows that recompute whenever any underlying DAO count emits.
 * getProgressSummaryFlow is the main entry point. It combines a commitment summary, a principle
 * summary, an overall percent and a temple flag, each built from DAO count flows keyed by person
 * id and an optional reset date. Principle counts passed in by the caller replace the ones the
 * service queries itself. calculateProgressPercent is a separate one-shot suspend calculation that
 * uses totals from CoreTeachingItemsService.
 */
package org.valnoria.areabook.core.domain.person

import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.ProgressSummary
import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.principle.PrincipleCountByTaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

const val CMT_BAPTISM_FOR_DECEASED_ANCESTOR_ID = "19EF534C812E1B4EB9BA2343A5C847E2"
const val CMT_PREPARE_FAMILY_NAME_FOR_TEMPLE_ID = "A5F06E3A27BA5124E053716E3D0A0D92"

class ProgressSummaryService(
    private val coreTeachingItemsService: CoreTeachingItemsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Each access fetches the DAO from the wrapper's current database instead of storing it, and
     * principleDao below works the same way.
     */
    internal val commitmentDao: CommitmentDao
        get() = areaBookDatabaseWrapper.getDatabase().commitmentDao

    private val principleDao: PrincipleDao
        get() = areaBookDatabaseWrapper.getDatabase().principleDao

    /**
     * Truncates toward zero, so 1 of 3 gives 33. A zero or negative denominator gives 0, and the
     * result is not capped at 100.
     */
    internal fun calculatePercentProgress(
        numerator: Int,
        denominator: Int,
    ) = if (denominator <= 0) {
        0
    } else {
        (numerator.toFloat().div(denominator).times(100)).toInt()
    }

    /**
     * The numerator is taught principles plus no-follow-up-needed commitments plus kept core
     * commitments, and the denominator is the adjusted principle total plus the adjusted
     * commitment total. The lambda parameters follow the flow order, so the second holds the
     * no-follow-up-needed count and the third holds the kept count. combine emits nothing until
     * each of the five flows has emitted once.
     */
    private fun calculateProgressPercentFlow(
        person: Person,
        lastResetDate: Long?,
        principleCountsByTaughtLevels: List<PrincipleCountByTaughtLevel>? = null,
    ): Flow<Int> =
        combine(
            getPrincipleCountsFlow(person, lastResetDate),
            commitmentDao.countNoFollowupNeededCommitmentsForPersonFlow(
                personId = person.id,
                lastResetDate = lastResetDate,
                isPostBaptismCommitment = !person.isInvestigator,
            ),
            commitmentDao.countKeptCoreCommitmentsForPersonFlow(
                personId = person.id,
                lastResetDate = lastResetDate,
                isPostBaptismCommitment = !person.isInvestigator,
            ),
            principleDao.countCorePrinciplesFlow(),
            countCoreCommitmentsForPersonBeforeOrAfterBaptism(person),
        ) {
                principleCountsByTaughtLevelsResult,
                numberOfUnfollowedUpCommitmentsCompleted,
                numberOfUnfollowedUpCorePrinciplesCompleted,
                rawNumberOfCorePrinciples,
                rawNumberOfCoreCommitments,
            ->
            val totalCoreCommitments = rawNumberOfCoreCommitments - if (!person.isInvestigator && person.gender == PersonGender.FEMALE) 1 else 0
            // A confirmed person loses as many principles as there are
            // preBaptismOnlyTeachingItemIds.
            val totalCorePrinciples = rawNumberOfCorePrinciples - if (person.confirmationDate != null) preBaptismOnlyTeachingItemIds.size else 0

            // Caller-supplied counts take priority, but the queried flow is still combined, so its
            // emissions still trigger a recompute.
            val principleCountsByTaughtLevelsResultOrAlternative = principleCountsByTaughtLevels ?: principleCountsByTaughtLevelsResult
            // Only the TAUGHT entry counts; a null list or a missing TAUGHT entry gives 0.
            val numberOfTaughtPrinciples = principleCountsByTaughtLevelsResultOrAlternative?.find { it.taughtLevel == TaughtLevel.TAUGHT }?.count?.toFloat() ?: 0f

            // Example for an investigator: 10 principles plus 8 commitments gives 18, and 5 taught
            // plus 2 no-follow-up-needed plus 2 kept gives 9 of 18, which is 50.
            val totaledItemCountFlow = totalCorePrinciples + totalCoreCommitments
            if (totaledItemCountFlow <= 0) {
                0
            } else calculatePercentProgress(
                numberOfTaughtPrinciples.toInt() + numberOfUnfollowedUpCommitmentsCompleted + numberOfUnfollowedUpCorePrinciplesCompleted,
                totaledItemCountFlow,
            )
        }

    /**
     * Investigators are measured against the commitments required for baptism; everyone else is
     * measured against the post-baptism commitments.
     */
    private fun countCoreCommitmentsForPersonBeforeOrAfterBaptism(person: Person) =
        if (person.isInvestigator) {
            commitmentDao.countCoreCommitmentsRequiredForBaptismFlow()
        } else {
            commitmentDao.countCommitmentsPostBaptismFlow()
        }

    private fun getCommitmentSummaryFlow(
        person: Person,
        lastResetDate: Long?,
    ): Flow<CommitmentsSummary> {
        // A person with hidden member progress gets one all-zero summary and no DAO query.
        if (person.isHideMemberProgress) {
            return flowOf(CommitmentsSummary(0, 0, 0, 0, 0))
        }

        val invitedCommitmentsFlow = commitmentDao.getInvitedCommitmentsForPersonFlow(person.id, lastResetDate)
        val kept = commitmentDao.countKeptCoreCommitmentsForPersonFlow(person.id, lastResetDate)
        val notKept = commitmentDao.countNotKeptCommitmentsForPersonFlow(person.id, lastResetDate)
        val followupNotNeeded = commitmentDao.countNoFollowupNeededCommitmentsForPersonFlow(person.id, lastResetDate)
        val custom = commitmentDao.countCustomCommitmentsForPersonFlow(person.id, lastResetDate)
        // notInvited is the core total plus custom commitments minus every invited or followed-up
        // one. For example, 12 core + 1 custom − 3 invited − 2 kept − 1 not kept − 1
        // no-follow-up-needed = 6. Members use all core commitments and others use the pre-baptism
        // ones, both queried inside the lambda, and flowOn(Dispatchers.IO) runs that lambda and
        // the upstream flows on IO.
        return combine(
            invitedCommitmentsFlow,
            kept,
            notKept,
            followupNotNeeded,
            custom,
        ) { invitedCommitments, kept, notKept, followupNotNeeded, custom ->
            val total =
                (if (person.isMember) commitmentDao.countCoreCommitments() else commitmentDao.countCoreCommitmentsPreBaptism()) +
                    custom -
                    invitedCommitments.size -
                    kept -
                    notKept -
                    followupNotNeeded

            // Each invited commitment decides its own follow-up need from
            // person.scheduledBaptismDate and person.isScheduledBaptismOnDate.
            val followupNeededCount = invitedCommitments.count { it.isFollowupNeeded(person.scheduledBaptismDate, person.isScheduledBaptismOnDate) }

            CommitmentsSummary(
                invited = invitedCommitments.size,
                notInvited = total,
                kept = kept,
                notKept = notKept,
                noFollowupNeeded = followupNotNeeded,
                followupNeeded = followupNeededCount,
            )
        }.flowOn(Dispatchers.IO)
    }

    private fun getFuturePlannedPrinciplesCountFlow(personId: String): Flow<Int> {
        // The current time is read once, when the flow is built, so "future" stays fixed for the
        // life of the returned flow; the commitment version below works the same way.
        val milliseconds = LocalDateTime.now().toMilliseconds()
        return principleDao.countFuturePlannedPrincipleIdsForPersonFlow(personId, milliseconds)
    }

    private fun getPrincipleSummaryFlow(
        person: Person,
        lastResetDate: Long?,
        principleCountsByTaughtLevels: List<PrincipleCountByTaughtLevel>? = null,
    ): Flow<PrinciplesSummary> {
        if (person.isHideMemberProgress) {
            return flowOf(PrinciplesSummary(0, 0, 0, 0, 0))
        }

        val countCorePrinciplesFlow = principleDao.countCorePrinciplesFlow()

        val futurePrinciplesCount = getFuturePlannedPrinciplesCountFlow(person.id)
        return combine(
            getPrincipleCountsFlow(person, lastResetDate),
            countCorePrinciplesFlow,
            futurePrinciplesCount,
        ) { counts, corePrinciples, futurePlannedPrinciples ->

            val totalCorePrinciples = corePrinciples - if (person.confirmationDate != null) preBaptismOnlyTeachingItemIds.size else 0

            // Counts come from the caller first, then from the query; if both are null, the
            // summary is all zeros.
            val principleCountsByTaughtLevelsResultOrAlternative = principleCountsByTaughtLevels ?: counts ?: return@combine PrinciplesSummary(0, 0, 0, 0, 0)

            val numberOfTaughtPrinciples = principleCountsByTaughtLevelsResultOrAlternative.find { it.taughtLevel == TaughtLevel.TAUGHT }?.count ?: 0
            val numberOfRevisitPrinciples = principleCountsByTaughtLevelsResultOrAlternative.find { it.taughtLevel == TaughtLevel.REVISIT }?.count ?: 0
            // novice is whatever is neither taught nor revisit, so total always equals
            // totalCorePrinciples. For example, 20 core with 8 taught and 3 revisit gives 9
            // novice, a total of 20, and 40 percent.
            val novice = totalCorePrinciples - numberOfTaughtPrinciples - numberOfRevisitPrinciples
            val total = numberOfTaughtPrinciples + numberOfRevisitPrinciples + novice
            if (total <= 0) {
                PrinciplesSummary(0, 0, 0, 0, 0)
            } else {
                val progressPercent = calculatePercentProgress(numberOfTaughtPrinciples, total)

                PrinciplesSummary(novice, numberOfRevisitPrinciples, numberOfTaughtPrinciples, progressPercent, futurePlannedPrinciples)
            }
        }
    }

    /**
     * Members always get 100. Otherwise the result is taught principles plus invited and kept
     * baptism-required commitments, over total core principles plus baptism-required commitments.
     * For example, 6 + 2 + 2 over 10 + 10 gives 50.
     */
    suspend fun calculateProgressPercent(
        isMember: Boolean,
        countOfCommitmentsRequiredForBaptismInvited: Int,
        countOfCommitmentsRequiredForBaptismBeingKept: Int,
        principlesTaught: Float,
    ): Int {
        if (isMember) {
            return 100
        }

        val corePrinciplesCountAsFloat: Float = coreTeachingItemsService.getCountOfTotalCorePrinciples().toFloat()
        val coreCommitmentsCountAsFloat: Float = coreTeachingItemsService.getCountOfTotalCoreCommitmentsRequiredForBaptism().toFloat()
        // This is float division: a zero denominator gives NaN, and so 0, when the numerator is 0,
        // and gives Int.MAX_VALUE from infinity when the numerator is positive.
        val progressPercent = ((principlesTaught + countOfCommitmentsRequiredForBaptismInvited + countOfCommitmentsRequiredForBaptismBeingKept) / (corePrinciplesCountAsFloat + coreCommitmentsCountAsFloat) * 100).toInt()

        return progressPercent
    }

    fun getFuturePlannedCommitmentsCountFlow(personId: String): Flow<Int> {
        val milliseconds = LocalDateTime.now().toMilliseconds()
        return commitmentDao.countFuturePlannedCommitmentIdsForPersonFlow(personId, milliseconds)
    }

    fun getPrincipleCountsFlow(
        person: Person,
        lastResetDate: Long?,
    ): Flow<List<PrincipleCountByTaughtLevel>?> {
        // The cutoff is one day after the confirmation date in milliseconds, or null when the
        // person is unconfirmed.
        val shouldNotCountEventsOnConfirmationDate = person.confirmationDate
            ?.plusDays(1)
            ?.toMilliseconds()
        val principleCountsByTaughtLevels = principleDao.countPrinciplesTaughtForPersonGroupedByTaughtLevelFlow(
            personId = person.id,
            lastResetDate = lastResetDate,
            baptismCutoffTimestamp = shouldNotCountEventsOnConfirmationDate,
            showPrinciplesBeforeReset = person.isShowPrinciplesBeforeReset,
        )
        return principleCountsByTaughtLevels
    }

    fun getProgressSummaryFlow(
        person: Person,
        lastResetDate: Long?,
        counts: List<PrincipleCountByTaughtLevel>?,
    ): Flow<ProgressSummary> {
        // The percent is hidden for hidden member progress, and for a CMIS person who is not a
        // non-member of record and is either not a convert or has no confirmation date.
        val hideCovenantPathSteps = person.isHideMemberProgress ||
            (person.isCmis() && !person.isConvert && !person.isNonMemberOfRecord()) ||
            (person.isCmis() && person.confirmationDate == null && !person.isNonMemberOfRecord())

        // The first ProgressSummary comes only after all four flows have emitted, and the
        // summaries are kept even when the percent is null.
        return combine(
            getCommitmentSummaryFlow(person, lastResetDate),
            getPrincipleSummaryFlow(
                person = person,
                lastResetDate = lastResetDate,
                principleCountsByTaughtLevels = counts,
            ),
            calculateProgressPercentFlow(
                person = person,
                lastResetDate = lastResetDate,
                principleCountsByTaughtLevels = counts,
            ),
            isAttendingOrPreparedToAttendTempleFlow(person, lastResetDate),
        ) { commitmentSummary, principleSummary, progressPercent, isAttendingOrPreparedToAttendTemple ->

            ProgressSummary(
                progressPercent = if (hideCovenantPathSteps) null else progressPercent,
                commitmentsSummary = commitmentSummary,
                principlesSummary = principleSummary,
                isAttendingOrPreparedToAttendTemple = isAttendingOrPreparedToAttendTemple,
            )
        }
    }

    /**
     * Kept plus no-follow-up-needed commitments over the same adjusted commitment total as the
     * overall percent. For example, a female member with 7 post-baptism commitments has a total of
     * 6, so 2 kept plus 1 no-follow-up-needed gives 50.
     */
    fun calculateCommitmentProgressPercentFlow(
        person: Person,
        lastResetDate: Long?,
    ): Flow<Int> =
        combine(
            commitmentDao.countKeptCoreCommitmentsForPersonFlow(
                personId = person.id,
                lastResetDate = lastResetDate,
                isPostBaptismCommitment = !person.isInvestigator,
            ),
            commitmentDao.countNoFollowupNeededCommitmentsForPersonFlow(
                personId = person.id,
                lastResetDate = lastResetDate,
                isPostBaptismCommitment = !person.isInvestigator,
            ),
            countCoreCommitmentsForPersonBeforeOrAfterBaptism(person),
        ) { numberOfUnfollowedUpCommitmentsCompleted, numberOfUnfollowedUpCorePrinciplesCompleted, rawNumberOfCoreCommitments ->

            val totalCoreCommitments = rawNumberOfCoreCommitments - if (!person.isInvestigator && person.gender == PersonGender.FEMALE) 1 else 0

            if (totalCoreCommitments <= 0) {
                0
            } else {
                val count = numberOfUnfollowedUpCommitmentsCompleted + numberOfUnfollowedUpCorePrinciplesCompleted

                calculatePercentProgress(count, totalCoreCommitments)
            }
        }

    fun isAttendingOrPreparedToAttendTempleFlow(
        person: Person,
        lastResetDate: Long?,
    ): Flow<Boolean> {
        // Without both a baptism date and a confirmation date, the result is a single false and no
        // DAO query is made.
        if (person.baptismDate == null || person.confirmationDate == null) return flowOf(false)

        val screenedForTemplePrinciple = commitmentDao.countKeptCommitmentFollowUpByPersonAndTeachingItemIdFlow(person.id, "19EF534C812E1B4EB9BA2343A5C847E2", lastResetDate)
        val hasUserFinishedPostConfirmationPrinciple = commitmentDao.countKeptCommitmentFollowUpByPersonAndTeachingItemIdFlow(person.id, "A5F06E3A27BA5124E053716E3D0A0D92", lastResetDate)
        // The result is true as soon as either teaching item has at least one kept follow-up since
        // the reset date.
        return combine(screenedForTemplePrinciple, hasUserFinishedPostConfirmationPrinciple) { screenedForTemplePrinciple, hasUserFinishedPostConfirmationPrinciple ->
            screenedForTemplePrinciple > 0 || hasUserFinishedPostConfirmationPrinciple > 0
        }
    }
}
