/*
 * Reports the pager's current page to the view model each time it changes, and suspends while
 * doing so.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun eventPagerPageChangeEffect(
    pagerState: PagerState,
    viewModel: EventReadOnlyViewModel,
) {
    // snapshotFlow emits the page once at start, then only when it differs from the previous
    // value, so collecting suspends until the coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(EventPagerPageChangeCollector(viewModel))
}
