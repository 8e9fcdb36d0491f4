/*
 * A suspend function object that jumps the given pager to its second page, index 1, without
 * animating.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class ScrollToUsedQuickNotesTab(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(1)
    }
}
