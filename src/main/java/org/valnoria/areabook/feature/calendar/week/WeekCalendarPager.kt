/*
 * Draws a swipeable week calendar in which each pager page is one week away from the current week,
 * which sits at the middle of the page range. Page state and the selected date stay in step both
 * ways: a changed weekPageForSelectedDate scrolls the pager, and every new current page reports a
 * date in that page's week back through onPageChanged. Only the page holding the selected date's
 * missionary week builds the full WeekCalendar with a cluster flow per day. Other pages draw only
 * the dividers, the date bar and the hours column.
 */
package org.valnoria.areabook.feature.calendar.week

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.feature.calendar.CalendarItem
import org.valnoria.areabook.feature.calendar.CalendarItemCluster
import org.valnoria.areabook.core.extensions.nextOrSameDayOfWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.CalendarHours
import org.valnoria.areabook.feature.calendar.calendarHoursWidth

@Composable
fun WeekCalendarPager(
    selectedDateFlow: StateFlow<LocalDate>,
    scrollState: ScrollState,
    scheduleFindingPlansMode: Boolean,
    pagerState: PagerState,
    weekPageForSelectedDate: Int,
    onPageChanged: (newPageStartDate: LocalDate) -> Unit,
    getItemGroupClustersFlow: (date: LocalDate) -> StateFlow<List<CalendarItemCluster>?>,
    scrollToCurrentTimeFlow: MutableStateFlow<Boolean>,
    onCalendarItemClicked: (calendarItem: CalendarItem, date: LocalDate) -> Unit,
    onCalendarItemDragStart: (calendarItem: CalendarItem) -> Unit,
    onScheduleFindingPlan: (LocalDateTime) -> Unit,
    onZoomChange: (Float) -> Unit,
    onZoomEnd: () -> Unit,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
    onWeekBarDayClicked: (date: LocalDate) -> Unit,
    startPage: Int,
    endPage: Int,
    modifier: Modifier = Modifier,
) {
    val selectedDate by selectedDateFlow.collectAsStateWithLifecycle()
    // Midpoint of the page range, by integer division; with startPage 0 and endPage 200, page 100
    // is the current week.
    val thisWeekPosition = (startPage + endPage) / 2

    // The effect is only added when the pager is off the wanted page, and its key restarts it
    // whenever the wanted page number changes.
    if (weekPageForSelectedDate != pagerState.currentPage) {
        LaunchedEffect(weekPageForSelectedDate) {
            pagerState.scrollToPage(weekPageForSelectedDate)
        }
    }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits each time currentPage changes, whether from a swipe or from the
        // scrollToPage call above.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val nextStartOfMissionaryWeek = getDateFromPagerPosition(page, thisWeekPosition).startOfMissionaryWeek
            // The selected weekday carries over to the new week, so with a Wednesday selected,
            // swiping a page forward reports the next-or-same Wednesday after that page's week
            // start.
            val dowToShow = selectedDate.dayOfWeek
            onPageChanged(nextStartOfMissionaryWeek.nextOrSameDayOfWeek(dowToShow))
        }
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is today's date moved by whole weeks, so it keeps today's weekday rather than
            // falling on the start of the week.
            val date = getDateFromPagerPosition(page, thisWeekPosition)

            WeekCalendarDividers()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WeekCalendarDateBar(date.toImmutable(), onDayClicked = { onWeekBarDayClicked(it) })

                val startOfMissionaryWeek = selectedDate.startOfMissionaryWeek
                // Both dates are reduced to their week start so that any day in the same week
                // matches.
                val pageStartOfMissionaryWeek = date.startOfMissionaryWeek

                // Only the selected week shows its calendar items; other pages show the hours column alone
                if (pageStartOfMissionaryWeek != startOfMissionaryWeek) {
                    CalendarHours()
                } else {
                    // Seven consecutive days from the selected week's start, each mapped to its
                    // own cluster flow below.
                    val weekForPage = (0..6).map { startOfMissionaryWeek.plusDays(it.toLong()) }
                    WeekCalendar(
                        date = date,
                        scrollState = scrollState,
                        scheduleFindingPlansMode = scheduleFindingPlansMode,
                        itemGroupClustersFlowMap = weekForPage.associateWith { day -> getItemGroupClustersFlow(day) },
                        scrollToCurrentTimeFlow = scrollToCurrentTimeFlow,
                        onCalendarItemClicked = onCalendarItemClicked,
                        onCalendarItemDragStart = onCalendarItemDragStart,
                        onScheduleFindingPlan = onScheduleFindingPlan,
                        onZoomChange = onZoomChange,
                        onZoomEnd = onZoomEnd,
                        onCreateEvent = onCreateEvent,
                    )
                }
            }
        }
    }
}

@Composable
private fun WeekCalendarDividers(
) {
    // Padding by calendarHoursWidth lines the dividers up with the day columns to the right of the
    // hours column.
    Row(
        Modifier
            .fillMaxSize()
            .padding(start = calendarHoursWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each pass draws a 1dp line followed by an equal-weight spacer, which splits the
        // remaining width into seven day columns with a line on the left edge of each one.
        repeat(7) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.outline, RectangleShape)
                    .width(1.dp)
                    .fillMaxHeight(1f)
            )
            Spacer(Modifier.weight(1f, true))
        }
    }
}

// Each page is one week away from today's page at thisWeekPosition
internal fun getDateFromPagerPosition(position: Int, thisWeekPosition: Int): LocalDate {
    // With thisWeekPosition 100 and position 98, this gives plusWeeks(-2), two weeks before today;
    // the result follows LocalDate.now(), so a page's date moves whenever the day changes.
    return LocalDate.now()
        .plusWeeks(-1 * (thisWeekPosition - position).toLong())
}
