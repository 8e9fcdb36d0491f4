/*
 * Picks the first of last week's summaries, or null when that list is empty, with no filtering by
 * key indicator.
 */
package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

@Suppress
private object WeeklyPlanningViewModelLastWeekFindingSummaryFlow {
    operator fun invoke(lastWeekSummaries: List<KeyIndicatorSummary>) =
        lastWeekSummaries.firstOrNull()
}
