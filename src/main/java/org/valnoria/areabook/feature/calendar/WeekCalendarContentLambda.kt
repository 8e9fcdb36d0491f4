package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.feature.calendar.week.WeekCalendarPager

private class WeekCalendarContentLambda(
    private val viewModel: CalendarViewModel,
    private val scrollState: ScrollState,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val weekPageForSelectedDate: State<Int>,
    private val dragOffsetState: MutableState<Offset>,
    private val calendarItemsBeingDraggedState: MutableState<List<CalendarItem>>,
) {

    @Composable
    fun Content() {
        // These are read on every composition and passed straight through; nothing here collects
        // them.
        val selectedDateFlow = viewModel.selectedDateFlow
        val scheduleFindingPlansMode = viewModel.scheduleFindingPlansMode
        val scrollToCurrentTimeFlow = viewModel.scrollToCurrentTimeFlow

        WeekCalendarPager(
            selectedDateFlow = selectedDateFlow,
            scrollState = scrollState,
            scheduleFindingPlansMode = scheduleFindingPlansMode,
            pagerState = pagerState,
            weekPageForSelectedDate = weekPageForSelectedDate.value,
            onPageChanged = viewModel::onWeekPageChanged,
            onScrollPositionChanged = viewModel::onScrollPositionChanged,
            scrollToCurrentTimeFlow = scrollToCurrentTimeFlow,
            onEventClick = viewModel::onCalendarItemClicked,
            onDrag = { item ->
                dragOffsetState.value = Offset.Zero
                calendarItemsBeingDraggedState.value = listOf(item)
            },
            onScheduleFindingPlan = viewModel::onScheduleFindingPlan,
            onZoomBegin = { newZoomLevel ->
                val oldZoomLevel = viewModel.zoomLevelFlow.value
                viewModel.onZoomChange(newZoomLevel)
                val newZoomLevelFlowValue = viewModel.zoomLevelFlow.value
                adjustScrollAfterZoom(oldZoomLevel, newZoomLevelFlowValue, scrollState, scope)
            },
            onZoomEnd = viewModel::onZoomEnd,
            onCreateEvent = viewModel::onCreateEvent,
            onWeekBarDayClicked = viewModel::onWeekBarDayClicked,
            weeksBeforeToday = viewModel.weeksBeforeToday,
            weeksAfterToday = viewModel.weeksAfterToday,
        )
    }
}
