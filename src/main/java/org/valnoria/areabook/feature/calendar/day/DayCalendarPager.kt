/*
 * Shows one day per page in a horizontal pager and keeps the pager and a selected-date flow in
 * step in both directions. When the selected date changes, the pager jumps to that date's page,
 * and when the current page changes, its date is reported through onPageChanged. Pages map to
 * dates relative to the middle of the minPosition..maxPosition range, which stands for today. Each
 * page renders a DayCalendar with its own cluster flow and shares the vertical scroll state and
 * the callbacks.
 */
package org.valnoria.areabook.feature.calendar.day

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.feature.calendar.CalendarItem
import org.valnoria.areabook.feature.calendar.CalendarItemCluster

@Composable
fun DayCalendarPager(
    selectedDateFlow: StateFlow<LocalDate>,
    selectedItems: ImmutableList<CalendarItem>?,
    selectMode: Boolean,
    scheduleFindingPlansMode: Boolean,
    scrollState: ScrollState,
    pagerState: PagerState,
    getPageForDate: (LocalDate) -> Int,
    onPageChanged: (LocalDate) -> Unit,
    calendarStartHour: Int,
    adjustCalendarStartHour: (Int) -> Unit,
    getItemGroupClustersFlow: (LocalDate) -> StateFlow<List<CalendarItemCluster>?>,
    scrollToCurrentTimeFlow: MutableStateFlow<Boolean>,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    onScheduleFindingPlan: (LocalDateTime) -> Unit,
    onZoomChange: (Float) -> Unit,
    onZoomEnd: () -> Unit,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
    minPosition: Int,
    maxPosition: Int,
    modifier: Modifier = Modifier,
    bottomPaddingOffset: Dp = 0.dp,
) {

    val selectedDate by selectedDateFlow.collectAsStateWithLifecycle()
    // The midpoint page is treated as today; with minPosition 0 and maxPosition 1000 it is 500,
    // and integer division drops any half.
    val todayPosition = (minPosition + maxPosition)/2
    val selectedPosition = getPageForDate(selectedDate)

    // Runs again whenever the selected date resolves to a different page.
    LaunchedEffect(selectedPosition) {
        // Skipping the jump when the pager is already on, or animating toward, that page avoids
        // cutting off a running animation and avoids re-triggering onPageChanged for a page that
        // is already showing.
        if (selectedPosition != pagerState.currentPage && selectedPosition != pagerState.targetPage) {
            pagerState.scrollToPage(selectedPosition)
        }
    }

    // Keyed on pagerState, so this collector is only restarted when a different PagerState is
    // passed in; snapshotFlow emits the initial page and then each change of currentPage.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                onPageChanged(getDateFromPagerPosition(currentPage, todayPosition))
            }
    }

    // With user scrolling disabled, pages change only when something calls methods on pagerState,
    // such as the jump above.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { page ->
        val date = getDateFromPagerPosition(page, todayPosition)
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Every page receives the same scrollState, so the vertical position carries over
            // between days; only the selected day's page gets selectedItems, and every other page
            // gets null.
            DayCalendar(
                date = date,
                selectMode = selectMode,
                scheduleFindingPlansMode = scheduleFindingPlansMode,
                scrollState = scrollState,
                selectedItems = if (selectedDate == date) selectedItems else null,
                startHour = calendarStartHour,
                adjustCalendarStartHour = adjustCalendarStartHour,
                itemGroupClustersFlow = getItemGroupClustersFlow(date),
                scrollToCurrentTimeFlow = scrollToCurrentTimeFlow,
                onCalendarItemClicked = onCalendarItemClicked,
                onCalendarItemDragStart = onCalendarItemDragStart,
                onScheduleFindingPlan = onScheduleFindingPlan,

                onZoomChange = onZoomChange,
                onZoomEnd = onZoomEnd,

                onCreateEvent = onCreateEvent,
                bottomPadding = bottomPaddingOffset,
            )
        }
    }
}

// Maps a pager page to a date, where todayPosition is the page showing today.
internal fun getDateFromPagerPosition(position: Int, todayPosition: Int): LocalDate {
    // Example: with todayPosition 500 and position 498 the offset is 2, so the result is two days
    // before today.
    val offset = todayPosition - position
    // The date is computed from LocalDate.now() on each call, so after midnight the same page maps
    // to the next day.
    return LocalDate.now().plusDays(offset * -1L)
}
