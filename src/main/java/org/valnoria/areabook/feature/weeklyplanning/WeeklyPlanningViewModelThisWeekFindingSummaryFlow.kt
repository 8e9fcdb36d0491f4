/*
 * Finds this week's summary for the NEW_PEOPLE key indicator by matching keyIndicatorId.
 */
package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

@Suppress
private object WeeklyPlanningViewModelThisWeekFindingSummaryFlow {
    /**
     * Returns null when no summary matches, and the earliest one in list order when several match.
     */
    operator fun invoke(summaries: List<KeyIndicatorSummary>) =
        summaries.firstOrNull { it.keyIndicatorId == KeyIndicatorType.NEW_PEOPLE.keyIndicatorId }
}
