/*
 * Renders the two tabs that drive a shared PagerState: page 0 holds the unused notes and page 1
 * the used ones. A tab shows as selected when the pager's current page equals its index. Tapping a
 * tab launches an animated scroll in the given scope, because animateScrollToPage suspends and
 * cannot run inside the click handler.
 */
package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.feature.quicknotes.R

class QuickNoteTabsContent(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(0) } } },
            text = { Text(text = stringResource(R.string.button_unused)) }
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(1) } } },
            text = { Text(text = stringResource(R.string.button_used)) }
        )
    }
}
