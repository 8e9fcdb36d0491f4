package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/**
 * Keeps the viewModel tab state in step with the pager's current page.
 */
internal suspend fun syncTabsToPager(
    pagerState: PagerState,
    viewModel: TeachingRecordViewModel,
) {
    // snapshotFlow emits the current page first, then each distinct change. collect suspends until
    // the coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }.collect(
        TeachingRecordTabsSyncCollector(viewModel)
    )
}
