/*
 * Jumps the pager straight to page index, without animation. It suspends, so it must run inside a
 * coroutine.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.pager.PagerState

internal suspend fun unreportedTabScrollToPage(pagerState: PagerState, index: Int) = pagerState.scrollToPage(index)
