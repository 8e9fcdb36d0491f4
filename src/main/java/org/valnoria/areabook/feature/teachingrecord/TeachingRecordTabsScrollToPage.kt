/*
 * Suspends while the pager jumps straight to page 0, without animation.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.scrollToPage(0)
}
