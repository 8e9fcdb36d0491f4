package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

import java.time.LocalDate

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

import org.valnoria.areabook.feature.calendar.day.DayCalendarPager

/**
 * Returns the pager as a lambda, so the State arguments are read each time it composes, not when
 * it is built. The multi-select FAB shows in select mode or whenever event info is non-null. On
 * zoom, the old level is read before onZoomChange so the scroll can be adjusted from the old level
 * to the new one.
 */
internal fun DayCalendarPagerContent(
    viewModel: CalendarViewModel,
    scrollState: ScrollState,
    pagerState: PagerState,
    getPageForDate: (LocalDate) -> Int,
    calendarStartHour: Int,
    multiSelectItems: State<List<CalendarItem>?>,
    coroutineScope: CoroutineScope,
    bottomAdjustment: Dp,
    eventInfo: State<*>,
    dragOffsetState: MutableState<Offset>,
    calendarItemsBeingDraggedState: MutableState<List<CalendarItem>?>,
): @Composable () -> Unit = {
    DayCalendarPager(
        selectedDateFlow = viewModel.selectedDateFlow,
        multiSelectItems = multiSelectItems.value?.toImmutableList(),
        displayMultiSelectFab = viewModel.selectMode || eventInfo.value != null,
        schedulePlansMode = viewModel.scheduleFindingPlansMode,
        scrollState = scrollState,
        pagerState = pagerState,
        getPageForDate = getPageForDate,
        onPageChange = viewModel::onPageChanged,
        calendarStartHour = calendarStartHour,
        adjustCalendarStartHour = viewModel::adjustCalendarStartHour,
        getCalendarItemGroupClustersFlow = viewModel::getCalendarItemGroupClustersFlow,
        scrollToCurrentTimeFlow = viewModel.scrollToCurrentTimeFlow,
        onCalendarItemClick = viewModel::onCalendarItemClicked,
        onCalendarItemDragged = { calendarItem ->
            dragOffsetState.value = Offset.Zero
            // Drag the whole multi-selection when the dragged item is part of it
            calendarItemsBeingDraggedState.value = when (multiSelectItems.value?.contains(calendarItem) == true) {
                true -> multiSelectItems.value
                // A null selection, or an item outside it, drags only this item. The offset was
                // reset first, so every drag starts from zero.
                false -> listOf(calendarItem)
            }
        },
        onSchedulePlan = viewModel::onScheduleFindingPlan,
        onZoomChange = { zoom ->
            val previousZoomLevel = viewModel.zoomLevelFlow.value
            viewModel.onZoomChange(zoom)
            adjustScrollAfterZoom(previousZoomLevel, viewModel.zoomLevelFlow.value, scrollState, coroutineScope)
        },
        onZoomEnd = viewModel::onZoomEnd,
        onCreateEvent = { eventType, dateTime ->
            viewModel.onCreateEvent(eventType, dateTime, false)
        },
        daysBeforeToday = viewModel.daysBeforeToday,
        daysAfterToday = viewModel.daysAfterToday,
        bottomAdjustment = bottomAdjustment,
    )
}
