/*
 * Keeps a local copy of a person's teaching progress (commitments, principles, sacrament
 * attendance and covenant path) and builds summaries and per-item views from it. Fresh data comes
 * either from a background work request or from fetchAndProcessPersonProgress, which downloads it
 * and passes it to processPersonProgress to replace every stored row for that person.
 * getPersonProgressSummary reads those rows back and fills one InsightsPersonProgressSummary in a
 * fixed order, because the commitment step reads the principle counts written just before it. The
 * other public methods lay stored rows over the core commitment and principle lists, or count
 * attendance within a date range.
 */
package org.valnoria.areabook.domain.personprogress

import androidx.work.WorkManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.InsightsPersonProgressSummary
import org.valnoria.areabook.data.dto.PersonProgress
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.PrinciplesSummary
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.data.repositories.PersonProgressCommitmentRepository
import org.valnoria.areabook.data.repositories.PersonProgressCovenantPathRepository
import org.valnoria.areabook.data.repositories.PersonProgressPrincipleRepository
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceRepository
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.person.ProgressSummaryService
import org.valnoria.areabook.domain.principles.PrincipleService
import org.valnoria.areabook.core.extensions.lastDayOfYear

class PersonProgressService @Inject constructor(
    private val apiService: ApiService,
    private val workManager: WorkManager,
    private val personProgressCommitmentRepository: PersonProgressCommitmentRepository,
    private val personProgressPrincipleRepository: PersonProgressPrincipleRepository,
    private val personProgressCovenantPathRepository: PersonProgressCovenantPathRepository,
    private val personProgressSacramentAttendanceRepository: PersonProgressSacramentAttendanceRepository,
    private val progressSummaryService: ProgressSummaryService,
    private val commitmentService: CommitmentService,
    private val principleService: PrincipleService,
    private val sacramentAttendanceService: SacramentAttendanceService,
) {
    /**
     * Only enqueues work through requestPersonProgressWork and returns without waiting for any
     * result, so callers cannot tell from this call whether a download happened.
     */
    fun tryDownloadPersonProgressAsync(personId: String) {
        workManager.requestPersonProgressWork(personId)
    }


    /**
     * An exception from the API call propagates before processPersonProgress runs, so stored
     * progress is not touched when the download fails.
     */
    suspend fun fetchAndProcessPersonProgress(personId: String) {
        val personProgress = apiService.getPersonProgress(personId)

        processPersonProgress(personProgress, personId)
    }


    suspend fun getPersonProgressSummary(personId: String, personStatus: PersonStatus): InsightsPersonProgressSummary? {
        // A person with no stored covenant path gets no summary at all, even if commitment,
        // principle or attendance rows exist for them.
        if (personProgressCovenantPathRepository.findByPersonId(personId) == null)
            return null

        // Order matters here: principles must be filled before commitments, because the progress
        // percent computed in the commitment step reads principlesSummary.taught and falls back to
        // zero when it is unset.
        return InsightsPersonProgressSummary().also {
            setSacramentAttendanceOnInsightsPersonProgressSummary(personId, it)

            setPrinciplesOnInsightsPersonProgressSummary(personId, it)

            setCommitmentsAndTempleAttendingOnInsightsPersonProgressSummary(
                personId,
                it,
                personStatus
            )
        }
    }


    private suspend fun setPrinciplesOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary,
    ) {
        // Each returned row is counted exactly once: a null lastTaught means not taught, and any
        // date means taught. Example: three rows with dates and two with null give
        // PrinciplesSummary(2, 0, 3).
        var notTaughtCount = 0
        var taughtCount = 0
        personProgressPrincipleRepository.findAllPersonProgressPrinciplesWithEmptyByPersonId(personId)
            .forEach { personProgressPrinciple ->
                if (personProgressPrinciple.lastTaught == null) {
                    notTaughtCount++
                } else {
                    taughtCount++
                }
            }

        insightsPersonProgressSummary.principlesSummary =
            PrinciplesSummary(notTaughtCount, 0, taughtCount)
    }


    /**
     * Puts each commitment row into exactly one of four buckets, checked in order: kept and
     * keeping, kept but not keeping, only invited, or not invited. A row whose kept date is before
     * its invited date falls through to the invited bucket; for example, invited on day 5 and kept
     * on day 3 with isKeeping true counts as invited.
     */
    private suspend fun setCommitmentsAndTempleAttendingOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary,
        personStatus: PersonStatus,
    ) {
        // The two required counters feed only the progress percent, not the CommitmentsSummary.
        var invitedRequiredCount = 0
        var keptRequiredCount = 0
        var invitedCount = 0
        var notInvitedCount = 0
        var keepingCount = 0
        var notKeepingCount = 0
        var templeAttending = false

        personProgressCommitmentRepository.findPersonProgressCommitmentTeachingItemWithEmptyByPersonId(personId)
            .forEach { personProgressCommitment ->
                if (
                        personProgressCommitment.invitedDate != null
                        && personProgressCommitment.keptDate != null
                        && personProgressCommitment.isKeeping
                        && personProgressCommitment.invitedDate <= personProgressCommitment.keptDate
                ) {
                    keepingCount++
                    if (personProgressCommitment.isRequiredForBaptism)
                        keptRequiredCount++

                    // Teaching item id of the temple attendance commitment
                    if (
                        personStatus.isMember()
                        && personProgressCommitment.teachingItemId == "19EF534C812E1B4EB9BA2343A5C847E2"
                    )
                        // Temple attendance is flagged only for members, and only when this
                        // commitment lands in the keeping bucket.
                        templeAttending = true
                } else if (
                        personProgressCommitment.invitedDate != null
                        && personProgressCommitment.keptDate != null
                        && !personProgressCommitment.isKeeping
                        && personProgressCommitment.invitedDate <= personProgressCommitment.keptDate
                ) {
                    // Uses the same date checks as the branch above but with isKeeping false. A
                    // row with a kept date and no invited date reaches the final not-invited
                    // branch.
                    notKeepingCount++
                } else if (personProgressCommitment.invitedDate != null) {
                    // Reached when a row is invited but has no kept date, or has a kept date
                    // before the invitation; only rows required for baptism raise
                    // invitedRequiredCount.
                    invitedCount++
                    if (personProgressCommitment.isRequiredForBaptism)
                        invitedRequiredCount++
                } else {
                    notInvitedCount++
                }
            }

        insightsPersonProgressSummary.commitmentsSummary =
            CommitmentsSummary(invitedCount, notInvitedCount, keepingCount, notKeepingCount)

        // Passes the taught principle count as a float, so the principle step must already have
        // run or this reads zero.
        insightsPersonProgressSummary.progressPercent = progressSummaryService.calculateProgressPercent(
            personStatus.isMember(),
            invitedRequiredCount,
            keptRequiredCount,
            insightsPersonProgressSummary.principlesSummary?.taught?.toFloat() ?: 0f
        )

        // Stays false for non-members, and also when that commitment row is missing or is not in
        // the keeping bucket.
        insightsPersonProgressSummary.isTempleAttending = templeAttending
    }


    private suspend fun setSacramentAttendanceOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary,
    ) {
        val sacramentAttendances = personProgressSacramentAttendanceRepository.findByPersonId(personId)

        val sacramentAttendanceInfo = mutableListOf<SacramentAttendanceInfo>()

        // Anchors the window on the most recent Sunday not after today; if today is a Sunday,
        // today is included.
        val sundayLatestAllowed = (LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)))
        // Builds six entries, newest first. Example: on a Wednesday, i = 0 gives the Sunday three
        // days earlier and i = 5 the Sunday 35 days before that.
        for (i in 0..5) {
            val thisDate = sundayLatestAllowed.minusWeeks(i.toLong())
            // A week is marked attended only when a stored row has exactly that date; rows on any
            // other weekday never match.
            val existingAttendance: PersonProgressSacramentAttendance? = sacramentAttendances.firstOrNull {
                it.date == thisDate
            }
            sacramentAttendanceInfo +=
                if (existingAttendance == null)
                    SacramentAttendanceInfo(thisDate, personId, false)
                else
                    SacramentAttendanceInfo(thisDate, personId, true)
        }

        insightsPersonProgressSummary.sacramentAttendance = sacramentAttendanceInfo
        // Unlike the six-week list, this counts every stored attendance row for the person, with
        // no date limit.
        insightsPersonProgressSummary.attendances = sacramentAttendances.size
    }


    /**
     * Replaces the person's progress as a whole. All four kinds of stored rows are deleted and the
     * downloaded ones inserted, grouped in one runInTransaction block.
     */
    internal suspend fun processPersonProgress(
        personProgress: PersonProgress,
        updatePersonId: String,
    ) {
        AreaBookDatabaseService.runInTransaction {
            personProgressCommitmentRepository.findByPersonId(updatePersonId).forEach {
                personProgressCommitmentRepository.delete(it)
            }
            personProgressPrincipleRepository.findByPersonId(updatePersonId).forEach {
                personProgressPrincipleRepository.delete(it)
            }
            personProgressSacramentAttendanceRepository.findByPersonId(updatePersonId).forEach {
                personProgressSacramentAttendanceRepository.delete(it)
            }
            // The covenant path lookup returns a single nullable row, so it is deleted singly
            // rather than iterated.
            personProgressCovenantPathRepository.findByPersonId(updatePersonId)?.let {
                personProgressCovenantPathRepository.delete(it)
            }
            // Before insert, each downloaded row has its personId overwritten with updatePersonId,
            // so rows are stored under the requested person whatever id the response carried. This
            // mutates the objects inside personProgress.
            personProgress.commitmentsKept.forEach {
                it.personId = updatePersonId
                personProgressCommitmentRepository.insert(
                    it
                )
            }
            personProgress.principlesTaught.forEach {
                it.personId = updatePersonId
                personProgressPrincipleRepository.insert(
                    it
                )
            }
            personProgress.sacramentAttendance.forEach {
                it.personId = updatePersonId
                personProgressSacramentAttendanceRepository.insert(
                    it
                )
            }
            // When the download has no covenant path, none is stored, and getPersonProgressSummary
            // returns null for this person afterwards.
            personProgress.covenantPath?.let { covenantPath ->
                covenantPath.personId = updatePersonId
                personProgressCovenantPathRepository.insert(covenantPath)
            }
        }
    }


    // Commitments
    suspend fun getCommitmentsStateForPerson(personId: String): List<CommitmentInfo> {
        // Starts from the core commitment list with statuses cleared, so commitments with no
        // stored row show in their cleared state.
        val commitmentInfos: MutableList<CommitmentInfo> =
            commitmentService.getCoreCommitmentsWithClearedStatus().toMutableList()
        // Stored rows are matched by commitmentId against teachingItemId. Rows that match no core
        // commitment are dropped, and rows sharing an id are each copied onto the same first
        // matching entry.
        personProgressCommitmentRepository.findByPersonId(personId).forEach {
            commitmentInfos.firstOrNull { commitmentInfo -> commitmentInfo.teachingItemId == it.commitmentId }
                ?.copyStatusFrom(it)
        }
        return commitmentInfos
    }


    // Principles
    suspend fun getPrinciplesForPerson(personId: String): List<PrincipleInfo> {
        // Follows the same overlay pattern as the commitments: core principles with cleared values
        // first, then stored rows applied by teachingItemId.
        val principleInfos: MutableList<PrincipleInfo> =
            principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelCleared().toMutableList()
        // Any matching stored row marks the principle TAUGHT, even when its lastTaught is null;
        // rows that match nothing are ignored.
        personProgressPrincipleRepository.findByPersonId(personId).forEach {
            principleInfos.firstOrNull { principleInfos -> principleInfos.teachingItemId == it.teachingItemId }?.also { principleInfoResult ->
                principleInfoResult.lastTaught = it.lastTaught
                principleInfoResult.taughtLevel = TaughtLevel.TAUGHT
            }
        }
        return principleInfos
    }


    // Sacrament Attendance
    suspend fun getCountOfSacramentAttendances(personId: String, year: Year? = null): Int {
        val today = LocalDate.now()
        // With a year, the upper bound is the earlier of lastDayOfYear and today, so later dates
        // are never counted. Example: for the current year the bound is today; for an earlier year
        // it is that year's last day.
        val personProgressCutoffAtToday = year?.lastDayOfYear()?.let {
            if (it.isAfter(today)) {
                today
            } else {
                it
            }
        } ?: today
        // Without a year there is no lower bound, so every attendance on or before today is
        // counted; with a year, the range starts on its first day.
        val yearOrNull = year?.atDay(1)
        return yearOrNull?.let {
            personProgressSacramentAttendanceRepository.countByPersonIdAndDateRange(
                personId, yearOrNull, personProgressCutoffAtToday
            )
        } ?: personProgressSacramentAttendanceRepository.countByPersonIdBeforeDateInclusive(
            personId, personProgressCutoffAtToday
        )
    }


    /**
     * Delegates directly, always passing true as the third argument.
     */
    suspend fun getSacramentAttendanceForYearInMonths(year: Year, personId: String): Map<Month, List<SacramentAttendanceInfo>> =
        sacramentAttendanceService.getSacramentAttendanceForYearInMonths(year, personId, true)

}
