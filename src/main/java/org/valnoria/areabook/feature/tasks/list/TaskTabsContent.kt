/*
 * Draws two tabs for a two-page pager, Incomplete for page 0 and Completed for page 1, and scrolls
 * the pager when a tab is tapped. The caller supplies the pager state and coroutine scope at
 * construction and calls invoke inside its own composable layout.
 */
package org.valnoria.areabook.feature.tasks.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.ui.R as UiStringR

/**
 * The scope is needed because animateScrollToPage suspends and tab click handlers do not.
 */
class TaskTabsContent(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // Selection follows currentPage, so swiping the pager also moves the highlighted tab.
        val isFirstPage = pagerState.currentPage == 0
        // Remembered on scope and pager state so recompositions keep the same lambda; each click
        // launches a new animated scroll to page 0.
        val onFirstTabClick: () -> Unit = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(0) } } }
        Tab(
            selected = isFirstPage,
            onClick = onFirstTabClick,
            text = {
                Text(
                    text = stringResource(UiStringR.string.incomplete),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        )

        val isSecondPage = pagerState.currentPage == 1
        // Works like the first tab, but targets page 1.
        val onSecondTabClick: () -> Unit = remember(coroutineScope, pagerState) { { coroutineScope.launch { pagerState.animateScrollToPage(1) } } }
        Tab(
            selected = isSecondPage,
            onClick = onSecondTabClick,
            text = {
                Text(
                    text = stringResource(UiStringR.string.completed),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        )
    }
}
