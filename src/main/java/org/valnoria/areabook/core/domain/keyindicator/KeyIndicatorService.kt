/*
 * Serves key indicator summaries, history and date bounds as database flows for the area id held
 * in preferences, and edits goals. Goal edits go through changeGoal, which loads the existing
 * value row and computes the new goal with a lambda. updateKeyIndicatorGoal then saves that value
 * row, saves a matching goal row (found or newly built) and passes it to the sync action service
 * as SET_KI_GOAL. Real-time sync and updateValuesFromGoals copy goals from goal rows into value
 * rows without raising sync actions.
 */
package org.valnoria.areabook.core.domain.keyindicator

import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.endOfMissionaryMonth
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.isBetweenWeeksFromNow
import org.valnoria.areabook.core.extensions.startOfMissionaryMonth
import org.valnoria.areabook.core.extensions.startOfMissionaryMonthAdjustByNumMonths
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.SyncActionType

class KeyIndicatorService @Inject constructor(
    private val preferences: Preferences,
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Each DAO getter reads the wrapper's database on every access; no DAO is cached in this
     * class.
     */
    private val keyIndicatorDao get() = areaBookDatabaseWrapper.database.keyIndicatorDao
    private val keyIndicatorGoalDao get() = areaBookDatabaseWrapper.database.keyIndicatorGoalDao
    private val keyIndicatorRecordDao get() = areaBookDatabaseWrapper.database.keyIndicatorRecordDao
    private val keyIndicatorValueDao get() = areaBookDatabaseWrapper.database.keyIndicatorValueDao

    /**
     * filterNotNull drops emissions where no row matches, so getKeyIndicator's first() suspends
     * until a matching row appears rather than returning null.
     */
    private fun getKeyIndicatorFlow(keyIndicatorId: Long, frequency: KeyIndicatorFrequency): Flow<KeyIndicator> =
        keyIndicatorDao.findByIdAndTypeFlow(keyIndicatorId, frequency).filterNotNull()

    /**
     * With no area id in preferences no query runs; the flow emits one empty list.
     */
    private fun getSummariesForAreaFlow(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency) =
        preferences.prosAreaId?.let {
            keyIndicatorDao.findSummariesForAreasFlow(startInclusive, endInclusive, frequency, listOf(it))
        } ?: flowOf(emptyList())

    /**
     * The query is built for a list of areas but gets only one, so the first element (or null) is
     * the summary; with no area id the flow emits a single null.
     */
    private fun getSummaryForAreaByIdFlow(startInclusive: LocalDate, endInclusive: LocalDate, frequency: KeyIndicatorFrequency, keyIndicatorId: Long) =
        preferences.prosAreaId?.let {
            keyIndicatorDao.findSummariesForAreasByKeyIndicatorIdFlow(startInclusive, endInclusive, frequency, listOf(it), keyIndicatorId)
                .map { it.firstOrNull() }
        } ?: flowOf(null)

    /**
     * DAILY and MONTHLY accept the current or the next period: the start must be later than the
     * day before this period's start, and the end earlier than the day after next period's end.
     * For example, a date in the week after next has an end past that bound and is rejected.
     */
    fun allowGoalChange(date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency): Boolean =
        when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> date.startOfMissionaryWeek > LocalDate.now().startOfMissionaryWeek.minusDays(1) &&
                    date.endOfMissionaryWeek < LocalDate.now().endOfMissionaryWeek.plusDays(1).endOfMissionaryWeek.plusDays(1)
            KeyIndicatorFrequency.WEEKLY -> date.isBetweenWeeksFromNow(2, 0)
            KeyIndicatorFrequency.MONTHLY -> date.startOfMissionaryMonth > LocalDate.now().startOfMissionaryMonth.minusDays(1) &&
                    date.endOfMissionaryMonth < LocalDate.now().endOfMissionaryMonth.plusDays(1).endOfMissionaryMonth.plusDays(1)
        }

    /**
     * Never goes below zero: null or any value at or below 0 becomes 0; for example 3 becomes 2.
     */
    suspend fun decrementGoal(keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency) =
        changeGoal(keyIndicatorId, date, keyIndicatorFrequency) { if (it == null || it <= 0) 0 else it - 1 }

    /**
     * summary.date must be set; the !! throws if it is null.
     */
    fun getActualsFlow(summary: KeyIndicatorSummary) = keyIndicatorRecordDao.findRecordsByKeyIndicatorIdAndDateFlow(summary.keyIndicatorId, summary.date!!, summary.keyIndicatorFrequency, KeyIndicatorRecordType.ACTUAL, preferences.prosAreaId)

    fun getAllKeyIndicatorsFlow() = keyIndicatorDao.findAllKeyIndicatorsFlow()

    /**
     * Each window ends before the current period, so the period in progress is left out. A passed
     * prosAreaId takes precedence over the one in preferences.
     */
    fun getHistoryFlow(keyIndicatorId: Long?, frequency: KeyIndicatorFrequency, prosAreaId: Long? = null): Flow<List<KeyIndicatorValue?>> {

        val startDate = when (frequency) {
            // DAILY covers six days, from today minus 6 through yesterday.
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(6)
            // WEEKLY starts at the start of the week containing the date six weeks ago and ends
            // the day before the current week starts.
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().minusWeeks(6).startOfMissionaryWeek
            KeyIndicatorFrequency.MONTHLY -> getHistoryStartDate(LocalDate.now(), 6)
        }
        val endDate = when (frequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(1)
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().startOfMissionaryWeek.minusDays(1)
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().startOfMissionaryMonth.minusDays(1)
        }

        return keyIndicatorValueDao.findValuesByKeyIndicatorIdBetweenDatesFlow(keyIndicatorId, startDate, endDate, frequency, prosAreaId ?: preferences.prosAreaId)
    }

    /**
     * Negates the month count so the start is moved back that many missionary months.
     */
    fun getHistoryStartDate(today: LocalDate, months: Long) = today.startOfMissionaryMonthAdjustByNumMonths(-months.toInt())

    suspend fun getKeyIndicator(keyIndicatorId: Long, frequency: KeyIndicatorFrequency) = getKeyIndicatorFlow(keyIndicatorId, frequency).first()

    /**
     * For WEEKLY and MONTHLY the latest stored date is widened to the end of its week or month; a
     * null date stays null.
     */
    fun getMaxKeyIndicatorDateFlow(frequency: KeyIndicatorFrequency) =
        keyIndicatorDao.findMaxKeyIndicatorDateFlow(frequency, preferences.prosAreaId).map {
            when (frequency) {
                KeyIndicatorFrequency.DAILY -> it
                KeyIndicatorFrequency.WEEKLY -> it?.endOfMissionaryWeek
                KeyIndicatorFrequency.MONTHLY -> it?.endOfMissionaryMonth
            }
        }

    fun getMinKeyIndicatorDateFlow(frequency: KeyIndicatorFrequency) =
        keyIndicatorDao.findMinKeyIndicatorDateFlow(frequency, preferences.prosAreaId)

    /**
     * A daily summary uses the same date as both bounds.
     */
    fun getSummariesForDayOfFlow(date: LocalDate) = getSummariesForAreaFlow(
        date,
        date,
        KeyIndicatorFrequency.DAILY
    )

    fun getSummariesForMonthOfFlow(date: LocalDate) = getSummariesForAreaFlow(
        date.startOfMissionaryMonth,
        date.endOfMissionaryMonth,
        KeyIndicatorFrequency.MONTHLY
    )

    fun getSummariesForWeekOfFlow(date: LocalDate) = getSummariesForAreaFlow(
        date.startOfMissionaryWeek,
        date.endOfMissionaryWeek,
        KeyIndicatorFrequency.WEEKLY
    )

    fun getSummaryForDayByIdFlow(keyIndicatorDate: LocalDate, keyIndicatorId: Long) = getSummaryForAreaByIdFlow(
        keyIndicatorDate,
        keyIndicatorDate,
        KeyIndicatorFrequency.DAILY,
        keyIndicatorId
    )

    fun getSummaryForMonthByIdFlow(keyIndicatorDate: LocalDate, keyIndicatorId: Long) = getSummaryForAreaByIdFlow(
        keyIndicatorDate.startOfMissionaryMonth,
        keyIndicatorDate.endOfMissionaryMonth,
        KeyIndicatorFrequency.MONTHLY,
        keyIndicatorId
    )

    fun getSummaryForWeekByIdFlow(keyIndicatorDate: LocalDate, keyIndicatorId: Long) = getSummaryForAreaByIdFlow(
        keyIndicatorDate.startOfMissionaryWeek,
        keyIndicatorDate.endOfMissionaryWeek,
        KeyIndicatorFrequency.WEEKLY,
        keyIndicatorId
    )

    /**
     * A null goal becomes 0 or 1 depending on incrementNullToZero. Other values are capped at 99:
     * 98 becomes 99 and 99 stays 99.
     */
    suspend fun incrementGoal(keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency, incrementNullToZero: Boolean) =
        changeGoal(keyIndicatorId, date, keyIndicatorFrequency) { if (it == null) {
            if (incrementNullToZero) 0 else 1
        }
         else if (it < 99) it + 1 else it }

    /**
     * Stores the given value unclamped and, unlike increment and decrement, does not return the
     * new goal.
     */
    suspend fun setGoal(keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency, value: Long) {
        changeGoal(keyIndicatorId, date, keyIndicatorFrequency) { value }
    }

    /**
     * Returns the goal that was written so callers can show it without reloading.
     */
    private suspend fun changeGoal(keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency, changer: (Long?) -> Long): Long {
        // Precondition: a value row must exist for this indicator, date, frequency and area;
        // otherwise the !! throws.
        val value = keyIndicatorValueDao.findValueByKeyIndicatorIdAndDateAndType(keyIndicatorId, date, keyIndicatorFrequency, preferences.prosAreaId)!!
        val goal = changer(value.goal)

        updateKeyIndicatorGoal(value, goal, keyIndicatorId, date, keyIndicatorFrequency)

        return goal
    }

    /** Only update goal values in the KI Value table when performing a real time sync.
     * Do not update goal table values or create a sync action since that should only
     * be done when a user changes the goal value.
     */
    suspend fun updateKeyIndicatorGoalValueForRealTimeSync(goal: KeyIndicatorGoal) {
        // Unlike changeGoal, a missing value row is tolerated and the goal is skipped; goal.date
        // must not be null.
        val value = keyIndicatorValueDao.findValueByKeyIndicatorIdAndDateAndType(
            goal.keyIndicatorId,
            goal.date!!,
            goal.frequency,
            preferences.prosAreaId
        )

        if (value != null) {
            value.goal = goal.goal
            keyIndicatorValueDao.save(value)
        }
    }

    /** Updates value table entries to have the same goals as the goal table entries.
     */
    suspend fun updateValuesFromGoals() {
        // update goals in the values table
        val goals = keyIndicatorGoalDao.findAll(KeyIndicatorGoal::class.java)

        // Goal rows are read with no area filter, while the value lookup uses the current area, so
        // goals with no value row in this area are skipped.
        for (goal in goals) {
            // A goal row with a null date makes the !! throw and stops the loop partway, after
            // earlier rows were already saved.
            val value = keyIndicatorValueDao.findValueByKeyIndicatorIdAndDateAndType(goal.keyIndicatorId, goal.date!!, goal.frequency, preferences.prosAreaId)
            if (value != null) {
                value.goal = goal.goal
                keyIndicatorValueDao.save(value)
            }
        }
    }

    private suspend fun updateKeyIndicatorGoal(value: KeyIndicatorValue, goal: Long, keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency) {
        // The goal row lookup has no area parameter; when none exists a new one is built with the
        // id, date and frequency set.
        val keyIndicatorGoal = keyIndicatorGoalDao.findKeyIndicatorGoalByKeyIndicatorIdAndDate(keyIndicatorId, date, keyIndicatorFrequency) ?: KeyIndicatorGoal().apply {
            this.keyIndicatorId = keyIndicatorId
            this.date = date
            this.frequency = keyIndicatorFrequency
        }

        // The value row is saved before the goal row, so summary flows reading value rows pick up
        // the new goal.
        value.apply {
            this.goal = goal
            keyIndicatorValueDao.save(this)
        }

        // The timestamp is refreshed only when the stored goal is null or differs; setting 5 over
        // an existing 5 keeps the old timestamp.
        if (keyIndicatorGoal.goal == null || keyIndicatorGoal.goal != goal) {
            keyIndicatorGoal.apply {
                this.goal = goal
                lastUpdatedTimestamp = Instant.now().toEpochMilli()
            }
        }

        // The goal row is saved and a sync action raised on every call, even when the goal was
        // unchanged.
        keyIndicatorGoalDao.save(keyIndicatorGoal)
        syncActionService.handleAction(keyIndicatorGoal, SyncActionType.SET_KI_GOAL)
    }
}
