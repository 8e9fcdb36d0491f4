/*
 * Reports the current page to the view model first, then jumps the pager to the previous page
 * without animation.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.compose.foundation.pager.PagerState

suspend fun scrollBackOnePage(viewModel: CalendarSuggestionTrainingViewModel, pagerState: PagerState) {
    viewModel.onBackButtonTap(pagerState.currentPage);
    pagerState.scrollToPage(pagerState.currentPage - 1);
}
