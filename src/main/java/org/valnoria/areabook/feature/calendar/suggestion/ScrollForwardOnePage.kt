/*
 * Jumps the pager one page forward immediately, with no animated scroll.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.compose.foundation.pager.PagerState

suspend fun scrollForwardOnePage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage + 1);
}
