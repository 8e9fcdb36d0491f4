/*
 * Draws two tabs bound to a pager, pages 0 and 1, each labelled from a string resource; tapping
 * either moves the pager to that tab's page.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun ChurchInvitationsTabItems(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
) {
    // Selection follows currentPage, so swiping also moves the highlight; scrollToPage suspends,
    // hence the launch in the caller's scope, and it jumps to the page without animating.
    Tab(selected = pagerState.currentPage == 0,
        onClick = { coroutineScope.launch { pagerState.scrollToPage(0) } },
        enabled = true,
        text = { Text(text = stringResource(R.string.invitations_for_you)) })
    Tab(selected = pagerState.currentPage == 1,
        onClick = { coroutineScope.launch { pagerState.scrollToPage(1) } },
        enabled = true,
        text = { Text(text = stringResource(R.string.sent_invitations_tl)) })
}
