package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab order must match pager pages: page 0 shows unused notes, page 1 used notes.
 */
class QuickNoteTabsContent(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(0) } } },
            text = { Text(text = Res.string.button_unused.asString()) }
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(1) } } },
            text = { Text(text = Res.string.button_used.asString()) }
        )
    }
}
