/*
 * Downloads a person's progress (commitments kept, principles taught, sacrament attendance and
 * covenant path), stores it in local DAOs, and builds views of it for screens. A fetch replaces
 * all of that person's rows at once; the read methods then lay the stored rows over core
 * commitment and principle lists from other services and emit them as flows.
 * getPersonProgressSummary builds an InsightsPersonProgressSummary in three steps that must run in
 * order, because the commitments step reads the principle counts that the step before it writes.
 * The attendance methods count rows by date range or hand off to SacramentAttendanceService.
 */
package org.valnoria.areabook.core.domain.personprogress

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.temporal.TemporalAdjusters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.InsightsPersonProgressSummary
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentsSummary
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.person.ProgressSummaryService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.extensions.lastDayOfYear
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao
import org.valnoria.areabook.database.entities.PersonProgress

class PersonProgressService(
    private val apiService: ApiService,
    private val progressSummaryService: ProgressSummaryService,
    private val commitmentService: CommitmentService,
    private val principleService: PrincipleService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Each DAO getter reads areaBookDatabaseWrapper.database on every access, so it follows
     * whatever database instance the wrapper holds at that moment rather than a captured one.
     */
    private val personProgressCommitmentDao: PersonProgressCommitmentDao
        get() = areaBookDatabaseWrapper.database.personProgressCommitmentDao
    private val personProgressCovenantPathDao: PersonProgressCovenantPathDao
        get() = areaBookDatabaseWrapper.database.personProgressCovenantPathDao
    private val personProgressPrincipleDao: PersonProgressPrincipleDao
        get() = areaBookDatabaseWrapper.database.personProgressPrincipleDao
    private val personProgressSacramentAttendanceDao: PersonProgressSacramentAttendanceDao
        get() = areaBookDatabaseWrapper.database.personProgressSacramentAttendanceDao

    suspend fun fetchAndProcessPersonProgress(personId: String) {
        val personProgress = apiService.getPersonProgress(personId)
        // When the API returns null, the method returns without touching the rows already stored
        // for this person.
        processPersonProgress(personProgress ?: return, personId)
    }

    private suspend fun processPersonProgress(personProgress: PersonProgress, personId: String) {
        // Every delete runs before any insert inside one runInTransaction block, so the person's
        // old progress is replaced instead of merged with the new.
        areaBookDatabaseWrapper.runInTransaction {
            // delete all existing entity records for this person
            personProgressCommitmentDao.findByPersonId(personId).forEach {
                personProgressCommitmentDao.delete(it)
            }
            personProgressPrincipleDao.findByPersonId(personId).forEach {
                personProgressPrincipleDao.delete(it)
            }
            personProgressSacramentAttendanceDao.findByPersonId(personId).forEach {
                personProgressSacramentAttendanceDao.delete(it)
            }
            personProgressCovenantPathDao.findByPersonId(personId)?.let {
                personProgressCovenantPathDao.delete(it)
            }

            // insert new records for this person
            personProgress.commitmentsKept.forEach {
                it.personId = personId
                personProgressCommitmentDao.insert(it)
            }
            personProgress.principlesTaught.forEach {
                it.personId = personId
                personProgressPrincipleDao.insert(it)
            }
            personProgress.sacramentAttendance.forEach {
                it.personId = personId
                personProgressSacramentAttendanceDao.insert(it)
            }
            personProgress.covenantPath?.let {
                it.personId = personId
                personProgressCovenantPathDao.insert(it)
            }
        }
    }

    /**
     * Takes one snapshot from the flow below instead of staying subscribed.
     */
    suspend fun getCommitmentsStateForPerson(personId: String): List<CommitmentInfo> =
        getCommitmentsStateForPersonFlow(personId).first()

    /**
     * On each emission of the person's stored commitments, a fresh core list with cleared status
     * is fetched and matching entries are updated through copyStatusTo. Core commitments with no
     * stored row keep their cleared status. mapLatest drops a merge still running when newer rows
     * arrive, and flowOn moves the upstream work onto Dispatchers.IO.
     */
    fun getCommitmentsStateForPersonFlow(personId: String): Flow<List<CommitmentInfo>> =
        personProgressCommitmentDao.findByPersonIdFlow(personId).mapLatest { personProgressCommitments ->
            commitmentService.getCoreCommitmentsWithClearedStatus().toMutableList().apply {
                // Only the first core commitment with the same teachingItemId is updated; a stored
                // row with no match is ignored.
                personProgressCommitments.forEach { personProgressCommitment ->
                    find { commitment -> commitment.teachingItemId == personProgressCommitment.commitmentId }
                        ?.let { commitment ->
                            personProgressCommitment.copyStatusTo(commitment)
                        }
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Emits again only when the core lesson principles emit; the person's principle rows are read
     * once per emission, so a change to those rows alone does not re-emit.
     */
    fun getLessonPrinciplesForPersonFlow(personId: String, lessonId: Long): Flow<List<PrincipleInfo>> =
        principleService.getCorePrinciplesForLessonWithLastTaughtAndTaughtLevelClearedFlow(lessonId)
            .mapLatest { principleInfos ->
                val personProgressPrinciples = personProgressPrincipleDao.findByPersonId(personId)
                principleInfos.map { principleInfo ->
                    personProgressPrinciples.firstOrNull { personProgressPrinciple ->
                        personProgressPrinciple.teachingItemId == principleInfo.teachingItemId
                    }?.let {
                        // A principle counts as TAUGHT just by having a stored row; its lastTaught
                        // comes from that row, and principles without a row stay as the service
                        // cleared them.
                        principleInfo.copy(
                            lastTaught = it.lastTaught,
                            taughtLevel = TaughtLevel.TAUGHT
                        )
                    } ?: principleInfo
                }
            }.flowOn(Dispatchers.IO)

    /**
     * Same merge as getLessonPrinciplesForPersonFlow, but over all core principles instead of one
     * lesson.
     */
    fun getPrinciplesForPersonFlow(personId: String): Flow<List<PrincipleInfo>> =
        principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelClearedFlow()
            .mapLatest { principleInfos ->
                val personProgressPrinciples = personProgressPrincipleDao.findByPersonId(personId)
                principleInfos.map { principleInfo ->
                    personProgressPrinciples.firstOrNull { personProgressPrinciple ->
                        personProgressPrinciple.teachingItemId == principleInfo.teachingItemId
                    }?.let {
                        principleInfo.copy(
                            lastTaught = it.lastTaught,
                            taughtLevel = TaughtLevel.TAUGHT
                        )
                    } ?: principleInfo
                }
            }.flowOn(Dispatchers.IO)

    suspend fun getPersonProgressSummary(
        personId: String,
        personStatus: PersonStatus
    ): InsightsPersonProgressSummary? {
        // If there is no covenant path row, the method returns null, so a person with no stored
        // progress gets no summary at all.
        personProgressCovenantPathDao.findByPersonId(personId) ?: return null

        return InsightsPersonProgressSummary().apply {
            setSacramentAttendanceOnInsightsPersonProgressSummary(personId, this)
            // Must run before the commitments step, which reads principlesSummary.taught for the
            // progress percent.
            setPrinciplesOnInsightsPersonProgressSummary(personId, this)
            setCommitmentsAndTempleAttendingOnInsightsPersonProgressSummary(
                personId,
                this,
                personStatus
            )
        }
    }

    private suspend fun setSacramentAttendanceOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary
    ) {
        val personProgressSacramentAttendances =
            personProgressSacramentAttendanceDao.findByPersonId(personId)
        // The list always holds six weeks, newest first, each marked true only when a stored
        // attendance has exactly that Sunday's date.
        insightsPersonProgressSummary.sacramentAttendance = mutableListOf<SacramentAttendanceInfo>()
            .apply {
                // find most recent sunday's date
                val startDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

                // create an entry for each of the last 6 weeks
                for (i in 0..5) {
                    val weekDate = startDate.minusWeeks(i.toLong())
                    val sacramentAttendance = personProgressSacramentAttendances.find {
                        it.date == weekDate
                    }?.let {
                        SacramentAttendanceInfo(weekDate, personId, true)
                    } ?: SacramentAttendanceInfo(weekDate, personId, false)
                    add(sacramentAttendance)
                }
            }

        // attendances counts every stored attendance row for the person, not only the six weeks
        // listed above.
        insightsPersonProgressSummary.attendances = personProgressSacramentAttendances.size
    }

    private suspend fun setPrinciplesOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary
    ) {
        val personProgressPrincipleTeachingItems = personProgressPrincipleDao
            .findAllPersonProgressPrinciplesWithEmptyByPersonId(
                personId,
                TeachingItemType.PRINCIPLE
            )
        val principlesNotTaught =
            personProgressPrincipleTeachingItems.count { it.lastTaught == null }
        val principlesTaught =
            personProgressPrincipleTeachingItems.count { it.lastTaught != null }
        // Integer division gives a whole percent: 3 taught and 7 not taught gives 300 / 10 = 30.
        val principlesTaughtPercent =
            principlesTaught * 100 / (principlesTaught + principlesNotTaught)
        // The second and fifth fields are always passed as 0 here.
        insightsPersonProgressSummary.principlesSummary =
            PrinciplesSummary(
                principlesNotTaught,
                0,
                principlesTaught,
                principlesTaughtPercent,
                0
            )
    }

    private suspend fun setCommitmentsAndTempleAttendingOnInsightsPersonProgressSummary(
        personId: String,
        insightsPersonProgressSummary: InsightsPersonProgressSummary,
        personStatus: PersonStatus
    ) {
        val personProgressCommitmentTeachingItems =
            personProgressCommitmentDao.findPersonProgressCommitmentTeachingItemByPersonId(
                personId, TeachingItemType.COMMITMENT
            )
        var invitedRequiredForBaptism = 0
        var keptWithBaptismCommitments = 0
        var temple = false
        var taughtNotReported = 0
        var taughtAndNotKept = 0
        var taughtNotReportedAndKept = 0
        var taughtNotReportedAndNotKept = 0
        var notTaught = 0
        // The when branches are checked in order, so an item with a finishedDate goes to notTaught
        // even if it was invited and kept. For example, invited before kept with isKeeping true
        // goes to taughtNotReportedAndKept, while a kept date earlier than the invited date falls
        // through to taughtNotReported.
        personProgressCommitmentTeachingItems.forEach { personProgressCommitment ->
            when {
                personProgressCommitment.finishedDate != null ->
                    notTaught++
                personProgressCommitment.invitedDate != null && personProgressCommitment.keptDate != null && personProgressCommitment.isKeeping &&
                    personProgressCommitment.invitedDate!! <= personProgressCommitment.keptDate!! -> {
                    taughtNotReportedAndKept++
                    if (personProgressCommitment.isRequiredForBaptism) {
                        keptWithBaptismCommitments++
                    }
                    // temple is set only for members, and only when this specific teachingItemId
                    // lands in the invited-and-kept branch.
                    if (personStatus.isMember &&
                        personProgressCommitment.teachingItemId == "19EF534C812E1B4EB9BA2343A5C847E2"
                    ) {
                        temple = true
                    }
                }
                personProgressCommitment.invitedDate != null && personProgressCommitment.keptDate != null && !personProgressCommitment.isKeeping &&
                    personProgressCommitment.invitedDate!! <= personProgressCommitment.keptDate!! ->
                    taughtNotReportedAndNotKept++
                personProgressCommitment.invitedDate != null -> {
                    taughtNotReported++
                    if (personProgressCommitment.isRequiredForBaptism) {
                        invitedRequiredForBaptism++
                    }
                }
                else ->
                    taughtAndNotKept++
            }
        }

        insightsPersonProgressSummary.commitmentsSummary = CommitmentsSummary(
            taughtNotReported,
            taughtAndNotKept,
            taughtNotReportedAndKept,
            taughtNotReportedAndNotKept,
            notTaught
        )

        // The principle count comes from principlesSummary set by the earlier step and falls back
        // to 0f if that summary is null.
        insightsPersonProgressSummary.progressPercent =
            progressSummaryService.calculateProgressPercent(
                personStatus.isMember,
                invitedRequiredForBaptism,
                keptWithBaptismCommitments,
                insightsPersonProgressSummary.principlesSummary?.taught?.toFloat() ?: 0f
            )

        insightsPersonProgressSummary.isTempleAttending = temple
    }

    fun getCountOfSacramentAttendancesFlow(personId: String, inYear: Year? = null): Flow<Int> {
        val today = LocalDate.now()

        // With no year given, the range ends today; with a year, it ends on that year's
        // lastDayOfYear value.
        val selectedDate = inYear?.let { it.lastDayOfYear() } ?: today
        // Year.atDay(1) is January 1 of that year; with no year there is no start bound.
        val startDate = inYear?.atDay(1)

        // never use a selected date that is in the future. In this case, use today
        val endDate = if (selectedDate.isAfter(today)) today else selectedDate

        // if no start date, just get any attendance before the selected date
        if (startDate == null) {
            // Without a year, the count covers all attendances up to endDate.
            return personProgressSacramentAttendanceDao
                .countByPersonIdBeforeDateInclusiveFlow(personId = personId, rangeEnd = endDate)
        }

        // For example, with inYear set to the current year, the range runs from January 1 to
        // today, since the year's last day is later than today and is clamped.
        return personProgressSacramentAttendanceDao
            .countByPersonIdAndDateRangeFlow(
                personId = personId,
                rangeStart = startDate,
                rangeEnd = endDate
            )
    }

    /**
     * Hands off to SacramentAttendanceService with personProgressData = true, so the monthly
     * breakdown is built from person progress data.
     */
    fun getSacramentAttendanceForYearInMonthsFlow(year: Year, personId: String) =
        sacramentAttendanceService
            .getSacramentAttendanceForYearInMonthsFlow(
                year = year,
                personId = personId,
                personProgressData = true
            )
}
