package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
private fun ChurchInvitationsTabs(
    viewModel: ChurchInvitationListViewModel,
    notInvitedListState: LazyListState,
    invitedListState: LazyListState
) {
    val scope = rememberCoroutineScope()
    val currentTab by viewModel.currentTabFlow.collectAsStateWithLifecycle()
    val tabIndex = currentTab.tabIndex
    // The page count of 2 must match the tab entries and the two pager branches below. The initial
    // page only applies on first composition; later tab changes arrive through the effect.
    val pagerState = rememberPagerState(initialPage = tabIndex, pageCount = { 2 })

    // Keep the pager in step with the tab chosen in the view model
    LaunchedEffect(currentTab) {
        // Scroll only when the pager and the view model disagree, so a tab change that came from a
        // swipe does not scroll again.
        if (currentTab.tabIndex != pagerState.currentPage) {
            pagerState.scrollToPage(currentTab.tabIndex)
        }
    }

    // Report pages swiped to in the pager back to the view model
    LaunchedEffect(pagerState) {
        // The filter drops pages that already match the view model's tab. Without it, a scroll
        // started by the first effect would be sent back through setCurrentTab, and the two
        // effects would keep echoing each other.
        snapshotFlow { pagerState.currentPage }
            .filter { it != viewModel.currentTabFlow.value.tabIndex }
            .collect {
                val newTab = ChurchInvitationListTab.findForTabIndex(it)
                viewModel.setCurrentTab(newTab)
            }
    }

    AbpTabRow(
        selectedTabIndex = pagerState.currentPage,
    ) {
        ChurchInvitationListTab.entries.forEach { tab ->
            Tab(
                selected = (pagerState.currentPage == tab.tabIndex),
                onClick = {
                    scope.launch {
                        // Clicking a tab only moves the pager. The view model learns of the change
                        // through the page collector in the effect above.
                        pagerState.animateScrollToPage(tab.tabIndex)
                    }
                },
                text = {
                    Text(
                        text = stringResource(tab.title),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        when (page) {
            // Any page index other than 0 or 1 would render nothing.
            0 -> {
                NotInvitedTab(viewModel, notInvitedListState)
            }

            1 -> {
                InvitedTab(viewModel, invitedListState)
            }
        }
    }
}

@Composable
private fun FloatingActionButtonContent(model: ChurchInvitationListViewModel, state: LazyListState, tab: ChurchInvitationListTab) {
    // This is keyed on the list state so a different state gets a fresh derivation. The button
    // stays expanded only while the first item is the top visible one.
    val expanded by remember(state) {
        derivedStateOf { state.firstVisibleItemIndex == 0 }
    }
    val showReportFab = model.showReportFabFlow.collectAsStateWithLifecycle().value
    // Both buttons are stacked only on the Invited tab when reporting is allowed. Every other case
    // shows the single add button.
    if (showReportFab && tab == ChurchInvitationListTab.Invited) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            SmallFloatingActionButton(onClick = { model.onAddFriendClicked() }) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                )
            }
            Spacer(Modifier.height(8.dp))
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.report_attendance)) },
                icon = {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null
                    )
                },
                onClick = { model.onReportSacramentAttendanceClicked() },
                expanded = expanded
            )
        }
    } else {
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.added_by_name)) },
            icon = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null
                )
            },
            onClick = { model.onAddFriendClicked() },
            expanded = expanded
        )
    }
}
