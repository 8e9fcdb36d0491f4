/*
 * Computes goal and actual totals for key indicators over the areas picked by a mission filter,
 * for days, missionary weeks or missionary months. Each public method first resolves the filter
 * into area IDs, turns a frequency and a period offset from today into an inclusive date range,
 * queries the key indicator DAOs for that range, and sums goals and actuals with null counted as
 * zero. The detail view also loads the matching person and event records. No results are cached,
 * and every range is measured from LocalDate.now() at call time.
 */
package org.valnoria.areabook.core.domain

import java.time.LocalDate
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.endOfMissionaryMonth
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryMonth
import org.valnoria.areabook.core.extensions.startOfMissionaryMonthAdjustByNumMonths
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.dao.KeyIndicatorDao
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao
import org.valnoria.areabook.database.entities.InsightDetails
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.ProsArea

/**
 * Keeps no mutable state of its own, so calls can be made in any order; results change only with
 * the data, the user's role and the current date.
 */
class InsightsService(
    private val missionService: MissionService,
    private val keyIndicatorService: KeyIndicatorService,
    private val autoUpdateServiceScheduler: AutoUpdateServiceScheduler,
    private val eventService: EventService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val userService: UserService,
) {

    /**
     * Builds six zeroed placeholders, newest first, for the six periods before the current one.
     * For WEEKLY these are the start dates of the missionary weeks one through six weeks ago.
     */
    private fun createEmptyKeyIndicatorValuesForHistory(keyIndicatorFrequency: KeyIndicatorFrequency) : List<KeyIndicatorValue> {
        val now = LocalDate.now()
        val values = mutableListOf<KeyIndicatorValue>()
        // The half-open range yields the indexes 1 to 6, so the current period (index 0) is never
        // included.
        for (index: Long in 1L until 7L) {
            val dateTime = when (keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> {
                    now.minusDays(index)
                }
                KeyIndicatorFrequency.WEEKLY -> {
                    now.minusWeeks(index).startOfMissionaryWeek
                }
                KeyIndicatorFrequency.MONTHLY -> {
                    // The index is negated so that the months are counted backwards, from -1 down
                    // to -6.
                    now.startOfMissionaryMonthAdjustByNumMonths(index.toInt() * -1)
                }
            }
            val keyIndicatorValue = KeyIndicatorValue().also {
                it.date = dateTime
                // Zero rather than null lets getKeyIndicatorValues add onto these fields directly.
                it.actual = 0L
                it.goal = 0L
                it.frequency = keyIndicatorFrequency
            }
            values.add(keyIndicatorValue)
        }
        return values
    }

    /**
     * The dateModifier is a signed offset in periods from today: -1 is the previous period, 0 the
     * current one and 1 the next. Goals and actuals of every matching summary are added up, and
     * the category comes from the first summary returned.
     */
    private suspend fun getKeyIndicatorSummaryInfo(
        missionFilterInfo: MissionFilterInfo,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
        dateModifier: Long
    ): KeyIndicatorGoalActualCategory {
        val selectedAreaIds = getSelectedAreaIds(missionFilterInfo)
        val startDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> {
                // For DAILY the start and end are the same date, so the range covers exactly one
                // day.
                LocalDate.now().plusDays(dateModifier)
            }
            KeyIndicatorFrequency.WEEKLY -> {
                LocalDate.now().plusWeeks(dateModifier).startOfMissionaryWeek
            }
            KeyIndicatorFrequency.MONTHLY -> {
                LocalDate.now().startOfMissionaryMonthAdjustByNumMonths(dateModifier.toInt())
            }
        }
        val endDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> {
                LocalDate.now().plusDays(dateModifier)
            }
            KeyIndicatorFrequency.WEEKLY -> {
                LocalDate.now().plusWeeks(dateModifier).endOfMissionaryWeek
            }
            KeyIndicatorFrequency.MONTHLY -> {
                // The end is derived from startDate, so both bounds fall in the same missionary
                // month.
                startDate.endOfMissionaryMonth
            }
        }
        val keyIndicatorDaoSummaries = keyIndicatorDao.findSummariesForAreas(
            startInclusive = startDate,
            endInclusive = endDate,
            frequency = keyIndicatorFrequency,
            selectedAreaIds = selectedAreaIds,
            keyIndicatorId = keyIndicatorId,
        )
        // An empty result from the DAO gives a goal and an actual of 0.
        return KeyIndicatorGoalActualCategory(
            goal = keyIndicatorDaoSummaries.sumOf { it.goal ?: 0L },
            actual = keyIndicatorDaoSummaries.sumOf { it.actual ?: 0L },
            category = KeyIndicatorCategory.from(keyIndicatorDaoSummaries.firstOrNull()?.categoryId)
        )
    }

    /**
     * These getters read the DAO from the wrapper's current database on every access instead of
     * holding a reference.
     */
    private val keyIndicatorDao: KeyIndicatorDao
        get() = areaBookDatabaseWrapper.database.keyIndicatorDao

    private val keyIndicatorValueDao: KeyIndicatorValueDao
        get() = areaBookDatabaseWrapper.database.keyIndicatorValueDao

    private val keyIndicatorRecordDao: KeyIndicatorRecordDao
        get() = areaBookDatabaseWrapper.database.keyIndicatorRecordDao

    /**
     * The most specific filter wins: the area, then the district, then the zone, and otherwise all
     * of the user's areas. If both an area and a zone are set, only the area ID is used.
     */
    private suspend fun getSelectedAreas(missionFilterInfo: MissionFilterInfo): List<ProsArea> {
        val areas = missionService.getAllAreasForUser(true)
        val selectedAreas = if (missionFilterInfo.selectedAreaId != null) {
            areas.filter { it.id == missionFilterInfo.selectedAreaId }
        } else if (missionFilterInfo.selectedDistrictId != null) {
            areas.filter { it.districtId == missionFilterInfo.selectedDistrictId }
        } else if (missionFilterInfo.selectedZoneId != null) {
            areas.filter { it.zoneId == missionFilterInfo.selectedZoneId }
        } else {
            areas
        }
        return selectedAreas
    }

    /**
     * A positive timePeriodsInPast counts back from today and a negative one counts forward. Each
     * frequency queries a single period: one day, one missionary week or one missionary month.
     */
    private suspend fun getSummariesForInsightDetails(
        keyIndicatorFrequency: KeyIndicatorFrequency,
        timePeriodsInPast: Int,
        selectedAreaIds: List<Long>,
        keyIndicatorId: Long
    ): List<KeyIndicatorSummary> {
        when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> {
                // A negative value has its sign flipped and is added, so -3 selects the day three
                // days ahead.
                val date = if (timePeriodsInPast >= 0) {
                    LocalDate.now().minusDays(timePeriodsInPast.toLong())
                } else {
                    LocalDate.now().plusDays((timePeriodsInPast * -1).toLong())
                }
                return keyIndicatorDao.findSummariesForAreas(
                    startInclusive = date,
                    endInclusive = date,
                    frequency = keyIndicatorFrequency,
                    selectedAreaIds = selectedAreaIds,
                    keyIndicatorId = keyIndicatorId,
                )
            }
            KeyIndicatorFrequency.WEEKLY -> {
                val date = if (timePeriodsInPast >= 0) {
                    LocalDate.now().minusWeeks(timePeriodsInPast.toLong())
                } else {
                    LocalDate.now().plusWeeks((timePeriodsInPast * -1).toLong())
                }
                // The shifted date is widened to the bounds of its missionary week. With a value
                // of 2, this covers the whole week that contained the date two weeks ago.
                return keyIndicatorDao.findSummariesForAreas(
                    startInclusive = date.startOfMissionaryWeek,
                    endInclusive = date.endOfMissionaryWeek,
                    frequency = keyIndicatorFrequency,
                    selectedAreaIds = selectedAreaIds,
                    keyIndicatorId = keyIndicatorId,
                )
            }
            KeyIndicatorFrequency.MONTHLY -> {
                // A positive value counts back and a negative value counts forward, as DAILY and
                // WEEKLY do, so -2 selects the missionary month two months ahead.
                val startDate = LocalDate.now().startOfMissionaryMonthAdjustByNumMonths(timePeriodsInPast * -1)
                return keyIndicatorDao.findSummariesForAreas(
                    startInclusive = startDate,
                    endInclusive = startDate.endOfMissionaryMonth,
                    frequency = keyIndicatorFrequency,
                    selectedAreaIds = selectedAreaIds,
                    keyIndicatorId = keyIndicatorId,
                )
            }
        }
    }

    /**
     * Uses getSelectedAreas directly, not the leadership shortcut in getSelectedAreaIds. An empty
     * selection returns false.
     */
    suspend fun atLeastOneAreaNotAreaBookEnabled(missionFilterInfo: MissionFilterInfo): Boolean {
        val areas = getSelectedAreas(missionFilterInfo)
        return areas.any { !it.isAreaBookEnabled }
    }

    /**
     * Only hands off to the scheduler; nothing is computed or returned here.
     */
    fun attemptToUpdateInsightsForMissionPresident() {
        autoUpdateServiceScheduler.attemptToScheduleInsightsAutoUpdateForMissionPresident()
    }

    /**
     * Area IDs and the enabled flag are taken as arguments rather than worked out from a filter,
     * so the caller must pass values that agree with each other.
     */
    suspend fun getInsightDetails(
        timePeriodsInPast: Int,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
        selectedAreaIds: List<Long>,
        atLeastOneAreaNotAreaBookEnabled: Boolean
    ): InsightDetails {
        val summaries = getSummariesForInsightDetails(keyIndicatorFrequency, timePeriodsInPast, selectedAreaIds, keyIndicatorId)

        var goalTotal = 0L
        var actualTotal = 0L
        // The first non-null summary date becomes the single date used to look up records. If no
        // summary carries a date, both record lists stay empty, while the totals are still
        // returned.
        var date: LocalDate? = null
        for (summary in summaries) {
            actualTotal += summary.actual ?: 0L
            goalTotal += summary.goal ?: 0L

            if (date == null && summary.date != null) {
                date = summary.date
            }
        }

        // get records if they exist
        val actualRecords: List<KeyIndicatorRecord> = date?.let {
            keyIndicatorRecordDao.findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId, it, keyIndicatorFrequency, KeyIndicatorRecordType.ACTUAL, selectedAreaIds)
        } ?: listOf()
        val potentialRecords: List<KeyIndicatorRecord> = date?.let {
            keyIndicatorRecordDao.findRecordsByKeyIndicatorIdAndDateForAreas(keyIndicatorId, it, keyIndicatorFrequency, KeyIndicatorRecordType.POTENTIAL, selectedAreaIds)
        } ?: listOf()

        // get events from records
        actualRecords.forEach { record ->
            if (record.eventId.isNotBlank()) {
                record.loadedEvent = eventService.getEvent(record.eventId)
            }
        }

        val keyIndicator = keyIndicatorService.getKeyIndicator(keyIndicatorId, keyIndicatorFrequency)
        val insightDetails = InsightDetails().also {
            // An actual record is kept if it names a person or refers to an event, whereas a
            // potential record needs a person name.
            it.actuals = actualRecords.filter { record -> record.personName?.isNotBlank() == true || record.eventId.isNotBlank() }
            it.potentials = potentialRecords.filter { record -> record.personName.isNullOrBlank().not() }
            // PEOPLE is the fallback when no key indicator is found or its category ID maps to
            // nothing.
            it.keyIndicatorCategory = KeyIndicatorCategory.from(keyIndicator?.categoryId?.toInt()) ?: KeyIndicatorCategory.PEOPLE
            it.actual = actualTotal
            it.goal = goalTotal
            it.atLeastOneAreaNotAreabookEnabled = atLeastOneAreaNotAreaBookEnabled
        }
        return insightDetails
    }

    /**
     * Makes three separate lookups, each resolving the area IDs again, and returns them in the
     * fixed order previous, current, next.
     */
    suspend fun getKeyIndicatorSummaryNumbers(
        missionFilterInfo: MissionFilterInfo,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency
    ): List<KeyIndicatorGoalActualCategory> {
        val previous = getKeyIndicatorSummaryInfo(missionFilterInfo, keyIndicatorId, keyIndicatorFrequency, -1)
        val current = getKeyIndicatorSummaryInfo(missionFilterInfo, keyIndicatorId, keyIndicatorFrequency, 0)
        val next = getKeyIndicatorSummaryInfo(missionFilterInfo, keyIndicatorId, keyIndicatorFrequency, 1)

        return listOf(previous, current, next)
    }

    /**
     * Fills the six past-period placeholders with summed DAO values. If no period has any row, it
     * returns an empty list instead of six zeros.
     */
    suspend fun getKeyIndicatorValues(
        missionFilterInfo: MissionFilterInfo,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
    ): List<KeyIndicatorValue> {
        val areaIds = getSelectedAreaIds(missionFilterInfo)
        val values = createEmptyKeyIndicatorValuesForHistory(keyIndicatorFrequency)
        var hasData = false
        values.forEach { value ->
            val currentList =  when (keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> keyIndicatorValueDao.findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId, value.date, value.date, keyIndicatorFrequency, areaIds)
                KeyIndicatorFrequency.WEEKLY -> keyIndicatorValueDao.findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId, value.date.startOfMissionaryWeek, value.date.endOfMissionaryWeek, keyIndicatorFrequency, areaIds)
                KeyIndicatorFrequency.MONTHLY -> keyIndicatorValueDao.findValuesByKeyIndicatorIdAndProsAreaIds(keyIndicatorId, value.date.startOfMissionaryMonth, value.date.endOfMissionaryMonth, keyIndicatorFrequency, areaIds)
            }
            currentList.forEach {
                // Because the placeholders start at 0, the sum branch is taken, with null rows
                // counted as zero. For example, rows with actuals 3 and null give 3.
                value.actual = if (value.actual != null) value.actual?.plus(it.actual ?: 0L) else it.actual
                value.goal = if (value.goal != null) value.goal?.plus(it.goal ?: 0L) else it.goal
                // Any returned row counts as data, even one whose values are all zero.
                hasData = true
            }
        }
        return if (hasData) values else emptyList()
    }

    /**
     * Covers only the current period. It starts from every possible summary for the frequency and
     * adds in the selected areas' totals, so indicators without data for the selection still
     * appear.
     */
    suspend fun getKeyIndicators(
        missionFilterInfo: MissionFilterInfo,
        frequency: KeyIndicatorFrequency,
    ): List<KeyIndicatorSummary> {
        val selectedAreaIds = getSelectedAreaIds(missionFilterInfo)

        val startDate = when (frequency) {
            KeyIndicatorFrequency.DAILY -> {
                LocalDate.now()
            }
            KeyIndicatorFrequency.WEEKLY -> {
                LocalDate.now().startOfMissionaryWeek
            }
            KeyIndicatorFrequency.MONTHLY -> {
                LocalDate.now().startOfMissionaryMonth
            }
        }
        val endDate = when (frequency) {
            KeyIndicatorFrequency.DAILY -> {
                LocalDate.now()
            }
            KeyIndicatorFrequency.WEEKLY -> {
                LocalDate.now().endOfMissionaryWeek
            }
            KeyIndicatorFrequency.MONTHLY -> {
                LocalDate.now().endOfMissionaryMonth
            }
        }
        // Takes a single snapshot from the flow rather than observing it.
        val selectedAreaSummaries = keyIndicatorDao.findSummariesForAreasFlow(startDate, endDate, frequency, selectedAreaIds).first()

        val unorderedSummaryList = keyIndicatorDao.findAllSummariesPossible(frequency)

        // add the actuals and goals of the selected areas to all summaries
        unorderedSummaryList.forEach { summary ->
            selectedAreaSummaries.forEach { selectedSummary ->
                if (selectedSummary.keyIndicatorId == summary.keyIndicatorId) {
                    // A null total takes the selected value as it is; otherwise values accumulate
                    // across matches. For example, null, then 4, then 2 gives 6.
                    summary.actual = if (summary.actual != null) (summary.actual?.plus(selectedSummary.actual ?: 0L)) else selectedSummary.actual
                    summary.goal = if (summary.goal != null) (summary.goal?.plus(selectedSummary.goal ?: 0L)) else selectedSummary.goal
                }
            }
        }

        // The list keeps the order in which findAllSummariesPossible returned it; nothing here
        // sorts it.
        return unorderedSummaryList
    }

    /**
     * Mission leadership and assistants with no zone, district or area filter get every area ID
     * known to the key indicator data, not just their own areas. Any set filter, or any other
     * role, goes through getSelectedAreas.
     */
    suspend fun getSelectedAreaIds(missionFilterInfo: MissionFilterInfo) = if ((userService.isUserMissionLeadership || userService.isUserAssistantToPresident) && missionFilterInfo.selectedZoneId == null && missionFilterInfo.selectedDistrictId == null && missionFilterInfo.selectedAreaId == null) {
        keyIndicatorDao.findAllKeyIndicatorProsAreaIds()
    } else {
        getSelectedAreas(missionFilterInfo).map { it.id }
    }
}
