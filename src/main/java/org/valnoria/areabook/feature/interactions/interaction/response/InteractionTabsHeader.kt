/*
 * Renders the tab row for the response pager: Responses is drawn every time, while Chat and
 * OtherPages appear only when loadedTabs contains them. Each tab is selected when the pager's
 * current page equals its enum's type index. A click launches a scroll to that index in the given
 * coroutine scope. Only the OtherPages click also notifies the view model.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

@Composable
internal fun InteractionTabsHeader(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    loadedTabs: List<ResponseTabType>,
    viewModel: InteractionViewModel
) {
    // Selection compares a page index with the enum's Int, so the pager pages must be ordered to
    // match the type values 0, 1 and 2.
    val responsesSelected = pagerState.currentPage == ResponseTabType.Responses.type
    Tab(
        selected = responsesSelected,
        onClick = remember(coroutineScope, pagerState) {
            {
                // scrollToPage suspends, so it must run in a coroutine; launch returns at once, so
                // the click handler never waits for the scroll to finish.
                coroutineScope.launch {
                    pagerState.scrollToPage(ResponseTabType.Responses.type)
                }
                // Without this trailing Unit, remember would infer the lambda as returning the Job
                // from launch, which would not match onClick's () -> Unit type.
                Unit
            }
        },
        text = { Text(text = stringResource(R.string.responses), style = LocalTextStyle.current.copy(textAlign = TextAlign.Center)) }
    )

    // Page indices are fixed, so with Chat missing the OtherPages tab sits second in the row yet
    // still scrolls to page 2.
    if (loadedTabs.contains(ResponseTabType.Chat)) {
        val chatSelected = pagerState.currentPage == ResponseTabType.Chat.type
        Tab(
            selected = chatSelected,
            onClick = remember(coroutineScope, pagerState) {
                {
                    coroutineScope.launch {
                        pagerState.scrollToPage(ResponseTabType.Chat.type)
                    }
                    Unit
                }
            },
            text = { Text(text = stringResource(R.string.chat), style = LocalTextStyle.current.copy(textAlign = TextAlign.Center)) }
        )
    }

    if (loadedTabs.contains(ResponseTabType.OtherPages)) {
        val otherPagesSelected = pagerState.currentPage == ResponseTabType.OtherPages.type
        Tab(
            selected = otherPagesSelected,
            onClick = remember(coroutineScope, pagerState, viewModel) {
                {
                    coroutineScope.launch {
                        pagerState.scrollToPage(ResponseTabType.OtherPages.type)
                    }
                    // Runs right after the scroll is launched, not after it completes.
                    viewModel.onOtherPagesTabClicked()
                }
            },
            text = { Text(text = stringResource(R.string.other_pages), style = LocalTextStyle.current.copy(textAlign = TextAlign.Center)) }
        )
    }
}
