/*
 * Keeps the view model's current tab in step with the pager page for as long as the calling
 * coroutine runs.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun churchInvitationsTabsCurrentPageEffect(
    pagerState: PagerState,
    viewModel: ChurchInvitationListViewModel,
) {
    // snapshotFlow emits only when the page changes, and collect never returns on its own, so this
    // suspends until cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(ChurchInvitationsTabsCurrentTabCollector(viewModel))
}
