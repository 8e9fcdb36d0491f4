package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/**
 * Reports the pager's current page to the view model as the selected key indicator tab.
 */
internal suspend fun syncKeyIndicatorTabWithPage(pagerState: PagerState, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    // snapshotFlow emits only when currentPage changes. collect never returns until the calling
    // coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(KeyIndicatorTabsPageCollector(viewModel))
}
