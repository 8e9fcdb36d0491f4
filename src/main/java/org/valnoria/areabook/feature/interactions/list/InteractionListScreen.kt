package org.valnoria.areabook.feature.interactions.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.feature.interactions.R

@Composable
private fun InteractionTabs(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on pagerState, so collection restarts only when a different pager state is passed in.
    LaunchedEffect(pagerState) {
        collectTabRowSwipes(pagerState, viewModel)
    }

    // Follows currentPage, so the indicator moves on swipes as well as taps.
    TabRow(selectedTabIndex = pagerState.currentPage) {
        InteractionTabItems(pagerState, coroutineScope, viewModel)
    }

    LaunchedEffect(pagerState) {
        collectSelectedTab(pagerState, viewModel)
    }
}

@Composable
private fun InteractionTabItems(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    viewModel: InteractionListViewModel,
) {
    Tab(
        selected = pagerState.currentPage == 0,
        onClick = {
            coroutineScope.launch {
                // scrollToPage suspends, so it runs in the remembered scope. The tap callback
                // below fires before the page changes, and the page change then also reaches
                // onTabRowSwipe and onTabSelected.
                pagerState.scrollToPage(0)
            }
            viewModel.onNewTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.new_),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
    Tab(
        selected = pagerState.currentPage == 1,
        onClick = {
            coroutineScope.launch {
                pagerState.scrollToPage(1)
            }
            viewModel.onCurrentTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.current),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
    Tab(
        selected = pagerState.currentPage == 2,
        onClick = {
            coroutineScope.launch {
                pagerState.scrollToPage(2)
            }
            viewModel.onHistoryTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.history),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
}

private suspend fun collectTabRowSwipes(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    // snapshotFlow emits the current page on start and then only on change, so this also fires for
    // the first page and for tab taps.
    snapshotFlow { pagerState.currentPage }.collect {
        viewModel.onTabRowSwipe(it)
    }
}

// Maps the current pager page to its tab type; unknown pages map to null.
private suspend fun collectSelectedTab(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    // These page indices must match the tab order in InteractionTabItems.
    snapshotFlow { pagerState.currentPage }.collect {
        viewModel.onTabSelected(
            when (it) {
                0 -> InteractionListTabType.New
                1 -> InteractionListTabType.Current
                2 -> InteractionListTabType.History
                else -> null
            }
        )
    }
}
