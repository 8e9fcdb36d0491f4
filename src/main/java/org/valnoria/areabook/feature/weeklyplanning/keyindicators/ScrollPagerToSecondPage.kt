/*
 * Suspends until the pager jumps, without animation, to page index 1.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToSecondPage(pagerState: PagerState) {
    pagerState.scrollToPage(1)
}
