/*
 * Turns the user's zone, district or area selection into a set of area ids, then answers key
 * indicator questions for those areas over daily, weekly or missionary-monthly periods. Each
 * public query first resolves the selection through getSelectedAreas. It then works out period
 * boundaries from the current date and fetches summaries, values or records from the repositories.
 * Finally it adds the actual and goal numbers from every area into one total per indicator or per
 * period. The only state kept is the injected collaborators, so the methods can be called in any
 * order.
 */
package org.valnoria.areabook.domain

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.data.dto.keyindicator.InsightDetails
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorCategory
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.ProsArea
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.core.extensions.getEndOfMissionaryMonth
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryMonth
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryMonthMinusMonths
import org.valnoria.areabook.util.startOfMissionaryMonthPlusMonths

/**
 * Stateless service. Every method reads the current date on its own, so results depend on when
 * they are called.
 */
class InsightsService @Inject constructor(
    private val missionService: MissionService,
    private val keyIndicatorRepository: KeyIndicatorRepository,
    private val keyIndicatorValueRepository: KeyIndicatorValueRepository,
    private val keyIndicatorService: KeyIndicatorService,
    private val keyIndicatorRecordRepository: KeyIndicatorRecordRepository,
    private val insightsUncontactedReferralRepository: InsightsUncontactedReferralRepository,
) {

    /**
     * Returns one summary per key indicator for the current period. Each summary holds the actual
     * and goal totals of all selected areas.
     */
    suspend fun getKeyIndicators(
        selectedZone: String?,
        selectedDistrict: String?,
        selectedArea: String?,
        frequency: KeyIndicatorFrequency
    ): List<KeyIndicatorSummary> {
        // An empty result here means an empty selection, and the lookup below is then run with no
        // area ids.
        val allSelectionAreaIds = getSelectedAreaIds(selectedZone, selectedDistrict, selectedArea)

        // DAILY uses today as both start and end. WEEKLY and MONTHLY widen this to the missionary
        // week or month that contains today.
        val startDate = when (frequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now()
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().getStartOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().getStartOfMissionaryMonth()
        }

        val endDate = when (frequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now()
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().getEndOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().getEndOfMissionaryMonth()
        }
        // Holds one row per area and indicator that has data in the period, so several rows can
        // share a keyIndicatorId.
        val summariesForSelection = keyIndicatorRepository.findSummariesForAreas(startDate, endDate, frequency, allSelectionAreaIds)

        // Holds every indicator for this frequency, including ones with no data for the selection,
        // so the result lists indicators with nothing recorded too.
        val allSummariesPossible = keyIndicatorRepository.findAllSummariesPossible(frequency)

        // Nested scan that folds each selected row into the possible summary with the same
        // keyIndicatorId. Indicators with no match keep whatever values findAllSummariesPossible
        // gave them.
        allSummariesPossible.forEach { possibleSummary ->
            summariesForSelection.forEach { selectedSummary ->
                if (selectedSummary.keyIndicatorId == possibleSummary.keyIndicatorId) {
                    // Keeps null when there is nothing to add. When the running total is null, the
                    // area's value is taken as is, so a null actual stays null until a non-null
                    // one arrives. For example, null then 3 then 4 becomes 3 and then 7.
                    possibleSummary.actual = if (possibleSummary.actual != null) possibleSummary.actual!!.plus(selectedSummary.actual ?: 0L) else selectedSummary.actual
                    possibleSummary.goal = if (possibleSummary.goal != null) possibleSummary.goal!!.plus(selectedSummary.goal ?: 0L) else selectedSummary.goal
                }
            }
        }

        // The returned objects are the ones from findAllSummariesPossible, changed in place above.
        return allSummariesPossible
    }

    /**
     * Counts uncontacted referrals across the selected areas, using the same area resolution as
     * the key indicator queries.
     */
    suspend fun getReferredPeopleCount(
        selectedZone: String?,
        selectedDistrict: String?,
        selectedArea: String?
    ): Int {
        val allSelectionAreaIds = getSelectedAreaIds(selectedZone, selectedDistrict, selectedArea)
        return insightsUncontactedReferralRepository.getCountByProsAreaIds(allSelectionAreaIds)
    }

    /**
     * Returns three (actual, goal) totals for one indicator. Index 0 is the previous period, 1 is
     * the current period and 2 is the next period.
     */
    suspend fun getKeyIndicatorSummaryNumbers(
        selectedZone: String?,
        selectedDistrict: String?,
        selectedArea: String?,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
    ): List<Pair<Long, Long>> {
        val allSelectedAreaIds = getSelectedAreaIds(selectedZone, selectedDistrict, selectedArea)
        // Starts at zero, so a period with no summaries reports (0, 0) and is never left out.
        val summaryTotalPerTimePeriod = mutableListOf(

            Pair(0L, 0L), // last time period
            Pair(0L, 0L), // current time period
            Pair(0L, 0L), // next time period
        )

        // Each period's bounds are the unit containing today shifted by one. For WEEKLY, the
        // previous period is the missionary week containing the date seven days ago. For MONTHLY,
        // it runs from the shifted month start to that month's end.
        val lastStartDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(1)
            KeyIndicatorFrequency.WEEKLY -> (LocalDate.now().minusWeeks(1)).getStartOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().startOfMissionaryMonthMinusMonths(1)
        }

        val lastEndDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(1)
            KeyIndicatorFrequency.WEEKLY -> (LocalDate.now().minusWeeks(1)).getEndOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> (LocalDate.now().startOfMissionaryMonthMinusMonths(1)).getEndOfMissionaryMonth()
        }

        val startDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now()
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().getStartOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().getStartOfMissionaryMonth()
        }

        val endDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now()
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().getEndOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().getEndOfMissionaryMonth()
        }

        val nextStartDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().plusDays(1)
            KeyIndicatorFrequency.WEEKLY -> (LocalDate.now().plusWeeks(1)).getStartOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> LocalDate.now().startOfMissionaryMonthPlusMonths(1)
        }

        val nextEndDate = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().plusDays(1)
            KeyIndicatorFrequency.WEEKLY -> (LocalDate.now().plusWeeks(1)).getEndOfMissionaryWeek()
            KeyIndicatorFrequency.MONTHLY -> (LocalDate.now().startOfMissionaryMonthPlusMonths(1)).getEndOfMissionaryMonth()
        }

        // All three queries are limited to keyIndicatorId, so each list holds only rows for that
        // indicator, one or more per area.
        val lastTimePeriodSummaries = keyIndicatorRepository.findSummariesForAreas(lastStartDate, lastEndDate, keyIndicatorFrequency, allSelectedAreaIds, keyIndicatorId)
        val currentTimePeriodSummaries = keyIndicatorRepository.findSummariesForAreas(startDate, endDate, keyIndicatorFrequency, allSelectedAreaIds, keyIndicatorId)
        val nextTimePeriodSummaries = keyIndicatorRepository.findSummariesForAreas(nextStartDate, nextEndDate, keyIndicatorFrequency, allSelectedAreaIds, keyIndicatorId)

        // A null actual or goal counts as 0. For example, rows (2, 5) and (null, 3) give (2, 8) at
        // index 0.
        lastTimePeriodSummaries.forEach {
            with (summaryTotalPerTimePeriod[0]) {
                summaryTotalPerTimePeriod[0] = Pair(
                    first.plus(it.actual ?: 0L),
                    second.plus(it.goal ?: 0L),
                )
            }
        }

        currentTimePeriodSummaries.forEach {
            with (summaryTotalPerTimePeriod[1]) {
                summaryTotalPerTimePeriod[1] = Pair(
                    first.plus(it.actual ?: 0L),
                    second.plus(it.goal ?: 0L),
                )
            }
        }

        nextTimePeriodSummaries.forEach {
            with (summaryTotalPerTimePeriod[2]) {
                summaryTotalPerTimePeriod[2] = Pair(
                    first.plus(it.actual ?: 0L),
                    second.plus(it.goal ?: 0L),
                )
            }
        }

        // The order is always previous, current, next, and callers read the pairs by position.
        return summaryTotalPerTimePeriod
    }

    /**
     * Builds a history of six past periods for one indicator, newest first. The current period is
     * not included.
     */
    suspend fun getKeyIndicatorDetails(
        selectedZone: String?,
        selectedDistrict: String?,
        selectedArea: String?,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
    ): List<KeyIndicatorHistoryDisplay> {
        val allSelectedAreaIds = getSelectedAreaIds(selectedZone, selectedDistrict, selectedArea)
        // These placeholders fix which periods are queried and carry the running totals.
        val keyIndicatorValues = createEmptyKeyIndicatorValuesForHistory(keyIndicatorFrequency)
        // Set when any period returns at least one value row. This lets the method tell "nothing
        // recorded" apart from recorded zeros.
        var foundData = false

        // Queries once per placeholder, so there are six repository calls whatever the frequency.
        for (keyIndicatorValue in keyIndicatorValues) {
            // DAILY matches the single placeholder date. WEEKLY and MONTHLY expand the placeholder
            // date to its full missionary week or month.
            val actualValuesRecorded = when (keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> {
                    keyIndicatorValueRepository.findValuesByKeyIndicatorIdAndProsAreaIds(
                        keyIndicatorId,
                        keyIndicatorValue.date,
                        keyIndicatorValue.date,
                        keyIndicatorFrequency,
                        allSelectedAreaIds
                    )
                }
                KeyIndicatorFrequency.WEEKLY -> {
                    keyIndicatorValueRepository.findValuesByKeyIndicatorIdAndProsAreaIds(
                        keyIndicatorId,
                        keyIndicatorValue.date.getStartOfMissionaryWeek(),
                        keyIndicatorValue.date.getEndOfMissionaryWeek(),
                        keyIndicatorFrequency,
                        allSelectedAreaIds
                    )
                }
                KeyIndicatorFrequency.MONTHLY -> {
                    keyIndicatorValueRepository.findValuesByKeyIndicatorIdAndProsAreaIds(
                        keyIndicatorId,
                        keyIndicatorValue.date.getStartOfMissionaryMonth(),
                        keyIndicatorValue.date.getEndOfMissionaryMonth(),
                        keyIndicatorFrequency,
                        allSelectedAreaIds
                    )
                }
            }
            // Adds every area's value for the period into the placeholder, counting a null actual
            // or goal as 0.
            actualValuesRecorded.forEach {
                foundData = true
                // Placeholders start at 0, so this takes the addition branch. The null branch only
                // matters if the starting values change.
                keyIndicatorValue.actual = if (keyIndicatorValue.actual != null) keyIndicatorValue.actual!!.plus(it.actual ?: 0L) else it.actual
                keyIndicatorValue.goal = if (keyIndicatorValue.goal != null) keyIndicatorValue.goal!!.plus(it.goal ?: 0L) else it.goal
            }
        }

        // Each history entry is labelled with its period start date, formatted without the year.
        // listOfNotNull drops the label if formatting gives null.
        return if (foundData) {
            keyIndicatorValues.map {
                KeyIndicatorHistoryDisplay(
                    goal = it.goal,
                    actual = it.actual,
                    dateRangeLabels = listOfNotNull(it.date.formatDateNoYear()),
                )
            }
        } else {
            // Returned when all six periods came back with no rows, even if other periods would
            // have data.
            emptyList()
        }
    }

    /**
     * Creates the six placeholder periods, each with zero actual and goal and dated at the start
     * of its period.
     */
    private fun createEmptyKeyIndicatorValuesForHistory(keyIndicatorFrequency: KeyIndicatorFrequency): MutableList<KeyIndicatorValue> {
        // Sets both the history length and the number of queries made in getKeyIndicatorDetails.
        val timePeriodsInPastToInclude = 6
        val today = LocalDate.now()
        val values = mutableListOf<KeyIndicatorValue>()

        // Starts at 1, so today's period is never included. Index 1 is the most recent period. For
        // WEEKLY, i=2 gives the start of the missionary week containing the date fourteen days
        // ago.
        for (i in 1..timePeriodsInPastToInclude) {
            var startOfTimePeriod = when(keyIndicatorFrequency) {
                KeyIndicatorFrequency.DAILY -> today.minusDays(i.toLong())
                KeyIndicatorFrequency.WEEKLY -> (today.minusWeeks(i.toLong())).getStartOfMissionaryWeek()
                KeyIndicatorFrequency.MONTHLY -> today.startOfMissionaryMonthMinusMonths(i)
            }
            // Values are added in loop order, so the list runs from newest to oldest.
            values.add(
                KeyIndicatorValue().apply {
                    date = startOfTimePeriod
                    actual = 0
                    goal = 0
                }
            )
        }
        return values
    }

    /**
     * Totals one indicator over a single period, fetches the people recorded as actual or
     * potential for that period, and packs it all into InsightDetails. timePeriodsInPast counts
     * back from the current period. A value of 0 means the current period and a negative value
     * looks ahead.
     */
    suspend fun getInsightDetails(
        timePeriodsInPast: Int,
        keyIndicatorId: Long,
        keyIndicatorFrequency: KeyIndicatorFrequency,
        selectedAreaIds: List<Long>,
        atLeastOneAreaNotAreabookEnabled: Boolean
    ): InsightDetails {
        var actual: Long = 0
        var goal: Long = 0

        // Period date taken from the summaries. It is used to look up records, and it stays null
        // when no summary carries a date.
        var actualDate: LocalDate? = null

        // Null actual or goal counts as 0. The totals stay 0 when there are no summaries.
        for (summary in getSummariesForInsightDetails(keyIndicatorFrequency, timePeriodsInPast, selectedAreaIds, keyIndicatorId)) {
            actual = actual.plus(summary.actual ?: 0)
            goal = goal.plus(summary.goal ?: 0)
            // Only the first non-null date is kept. Dates from later summaries are ignored.
            if (actualDate == null && summary.date != null) {
                actualDate = summary.date
            }
        }

        // The record lookups run only when a date was found, so a period without summaries yields
        // no people lists.
        val actuals = if (actualDate != null) {
            keyIndicatorRecordRepository.findRecordsByKeyIndicatorIdAndDateForAreas(
                keyIndicatorId,
                actualDate,
                keyIndicatorFrequency,
                KeyIndicatorRecordType.ACTUAL,
                selectedAreaIds
            )
        } else {
            emptyList()
        }

        val potentials = if (actualDate != null) {
            keyIndicatorRecordRepository.findRecordsByKeyIndicatorIdAndDateForAreas(
                keyIndicatorId,
                actualDate,
                keyIndicatorFrequency,
                KeyIndicatorRecordType.POTENTIAL,
                selectedAreaIds
            )
        } else {
            emptyList()
        }

        // Loaded only to decide the category below.
        val keyIndicator = keyIndicatorService.getKeyIndicator(keyIndicatorId, keyIndicatorFrequency)

        return InsightDetails().apply {
            // Records with a null or blank personName are dropped from both lists.
            this.actuals = actuals.filter { !it.personName.isNullOrBlank() }
            this.potentials = potentials.filter { !it.personName.isNullOrBlank() }
            // Falls back to PEOPLE when the indicator has no categoryId or
            // KeyIndicatorCategory.from returns null for it.
            keyIndicatorCategory = KeyIndicatorCategory.from(keyIndicator.categoryId?.toInt()) ?: KeyIndicatorCategory.PEOPLE
            this.actual = actual
            this.goal = goal
            this.atLeastOneAreaNotAreabookEnabled = atLeastOneAreaNotAreabookEnabled
        }

    }

    /**
     * Chooses the period that is timePeriodsInPast units from today and returns that indicator's
     * summaries for the selected areas.
     */
    private fun getSummariesForInsightDetails(
        keyIndicatorFrequency: KeyIndicatorFrequency,
        timePeriodsInPast: Int,
        selectedAreaIds: List<Long>,
        keyIndicatorId: Long
    ) = when(keyIndicatorFrequency) {
        KeyIndicatorFrequency.DAILY -> {
            // A negative count is flipped and added instead of subtracted. For example, -2 with
            // WEEKLY moves to two weeks ahead, and 3 moves to three weeks back.
            val date = if (timePeriodsInPast >= 0) {
                LocalDate.now().minusDays(timePeriodsInPast.toLong())
            } else {
                LocalDate.now().plusDays((timePeriodsInPast * -1).toLong())
            }
            keyIndicatorRepository.findSummariesForAreas(date, date, keyIndicatorFrequency, selectedAreaIds, keyIndicatorId)
        }
        KeyIndicatorFrequency.WEEKLY -> {
            val date = if (timePeriodsInPast >= 0) {
                LocalDate.now().minusWeeks(timePeriodsInPast.toLong())
            } else {
                LocalDate.now().plusWeeks((timePeriodsInPast * -1).toLong())
            }
            keyIndicatorRepository.findSummariesForAreas(date.getStartOfMissionaryWeek(), date.getEndOfMissionaryWeek(), keyIndicatorFrequency, selectedAreaIds, keyIndicatorId)
        }
        KeyIndicatorFrequency.MONTHLY -> {
            val date = if (timePeriodsInPast >= 0) {
                LocalDate.now().startOfMissionaryMonthMinusMonths(timePeriodsInPast)
            } else {
                // The shifted month start is widened again to the full missionary month before the
                // query.
                LocalDate.now().startOfMissionaryMonthPlusMonths(timePeriodsInPast * -1)
            }
            keyIndicatorRepository.findSummariesForAreas(date.getStartOfMissionaryMonth(), date.getEndOfMissionaryMonth(), keyIndicatorFrequency, selectedAreaIds, keyIndicatorId)
        }
    }

    /**
     * Same filtering as getSelectedAreas, reduced to ids for the repository queries.
     */
    suspend fun getSelectedAreaIds(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) =
        getSelectedAreas(selectedZone, selectedDistrict, selectedArea).map {
                it.id
            }

    /**
     * True if any selected area has area book turned off. An empty selection gives false.
     */
    suspend fun atLeastOneAreaNotAreaBookEnabled(selectedZone: String?, selectedDistrict: String?, selectedArea: String?): Boolean {
        val selectedAreas = getSelectedAreas(selectedZone, selectedDistrict, selectedArea)
        return selectedAreas.any { !it.isAreaBookEnabled }
    }

    /**
     * Picks the user's areas that match the most specific selection given. Area name wins over
     * district, and district wins over zone. For example, with both an area and a zone set, only
     * the area name is matched and the zone is ignored.
     */
    private suspend fun getSelectedAreas(
        selectedZone: String?,
        selectedDistrict: String?,
        selectedArea: String?
    ): List<ProsArea> {
        // Every selection starts from this full area list for the user, fetched with the true
        // flag.
        var allAreas = missionService.getAllAreasForUser(true)

        // Matching is exact equality on name, district or zone. A value that matches nothing gives
        // an empty list, not an error.
        allAreas = if (selectedArea != null) {
            allAreas.filter { it.name == selectedArea }
        } else if (selectedDistrict != null) {
            allAreas.filter { it.district == selectedDistrict }
        } else if (selectedZone != null) {
            allAreas.filter { it.zone == selectedZone }
        } else {
            allAreas
        }
        return allAreas
    }
}
