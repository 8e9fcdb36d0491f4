/*
 * Picks the first summary from two weeks ago, or null when that list is empty, with no filtering
 * by key indicator.
 */
package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

@Suppress
private object WeeklyPlanningViewModelTwoWeeksAgoFindingSummaryFlow {
    operator fun invoke(twoWeeksAgoSummaries: List<KeyIndicatorSummary>) =
        twoWeeksAgoSummaries.firstOrNull()
}
