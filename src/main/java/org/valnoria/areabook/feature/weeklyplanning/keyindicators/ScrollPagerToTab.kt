/*
 * Suspends until the pager jumps, without animation, to the given tab index used as a page.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToTab(pagerState: PagerState, weeklyTabIndex: Int) {
    pagerState.scrollToPage(weeklyTabIndex)
}
