/*
 * Suspends until the pager jumps, without animation, to page index 0.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToStart(pagerState: PagerState) {
    pagerState.scrollToPage(0)
}
