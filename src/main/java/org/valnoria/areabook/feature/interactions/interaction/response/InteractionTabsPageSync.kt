/*
 * Suspends while turning the pager's current page into a snapshot flow and hands each changed page
 * index to a TabPageSelectedCollector wrapping the view model.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

private suspend fun syncInteractionTabsPage(
    pagerState: PagerState,
    viewModel: InteractionViewModel
) {
    snapshotFlow { pagerState.currentPage }
        .collect(TabPageSelectedCollector(viewModel))
}
