/*
 * Keeps the view model's unused-notes flag true exactly while the pager shows page 0.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend inline fun collectViewingUnusedNotes(
    pagerState: PagerState,
    viewModel: QuickNoteListViewModel
) {
    // The collect never returns on its own, so run this in a cancellable coroutine.
    snapshotFlow { pagerState.currentPage }
        .collect { viewModel.viewingUnusedNotesFlow.value = it == 0 }
}
