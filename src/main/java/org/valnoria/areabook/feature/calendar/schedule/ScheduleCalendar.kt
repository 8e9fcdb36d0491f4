/*
 * Shows a scrollable schedule of events, tasks, sacrament days, month headers and unplanned time
 * slots, with a month bar above it that follows the scroll position. ScheduleCalendar collects the
 * item list from a StateFlow and shows a loading indicator until the list is non-null. It then
 * groups event IDs by date, opens an event type dialog when a new-event start time is posted, and
 * scrolls to a requested date-time. Both request flows are handled once: the code writes null back
 * into them after the request is handled or dismissed. Two helpers at the end supply each row's
 * key and content type to the lazy list.
 */
package org.valnoria.areabook.feature.calendar.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.eventtype.EventTypeDialog
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

/**
 * Builds the schedule screen from the collected items, with callbacks for every kind of row and
 * for month navigation.
 */
@Suppress("LongParameterList")
@Composable
fun ScheduleCalendar(
    months: ImmutableList<ImmutableLocalDate>,
    onMonthClicked: (monthDate: LocalDate) -> Unit,
    onFirstVisibleDateChanged: (LocalDate) -> Unit,
    itemsFlow: StateFlow<List<ScheduleItem>?>,
    scrollToDateTimeFlow: MutableStateFlow<LocalDateTime?>,
    newEventStartDateTimeFlow: MutableStateFlow<LocalDateTime?>,
    onEventClicked: (Event, List<String>) -> Unit,
    onTaskClicked: (Task) -> Unit,
    onTaskCheckboxChanged: (Task, Boolean) -> Unit,
    onScheduleItemDayClicked: (LocalDate) -> Unit,
    onScheduleMonthItemClicked: (LocalDate) -> Unit,
    onSacramentItemClicked: (LocalDate) -> Unit,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
    onUnplannedTimeClicked: (ScheduleItem.ScheduleUnplannedTimeItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null value means the items have not loaded yet, which is different from an empty list.
    val scheduleItems = itemsFlow.collectAsStateWithLifecycle().value

    // Because of this early return, the list state below is only created once items exist, so its
    // initial index is computed against loaded data.
    if (scheduleItems == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Keyed on the list instance, so the grouping is rebuilt only when a new item list arrives.
    val eventOrderedIdsMap by remember(scheduleItems) {
        derivedStateOf { scheduleEventIdsByDate(scheduleItems) }
    }

    val scrollToDateTime by scrollToDateTimeFlow.collectAsStateWithLifecycle()

    EventTypeDialogHandler(newEventStartDateTimeFlow, onCreateEvent)

    // Starts at the first item whose end time is at or after the pending target. For example, with
    // items ending at 9:00, 11:00 and 14:00 and a target of 10:30, it starts at index 1. A miss
    // gives -1, which takeIf turns into null and then 0.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = scrollToDateTime?.let { targetDateTime ->
            scheduleItems.indexOfFirst { item -> item.endTime.toLocalDateTime() >= targetDateTime }.takeIf { it >= 0 }
        } ?: 0
    )

    // Report the start date of the first visible item whenever it changes
    LaunchedEffect(scheduleItems) {
        // Emits on every scroll. mapNotNull drops indices past the end of the list, and
        // distinctUntilChanged stops repeat calls while rows from the same date stay on top. The
        // effect restarts whenever the list changes.
        snapshotFlow { listState.firstVisibleItemIndex }
            .mapNotNull { scheduleItems.getOrNull(it)?.startDate }
            .distinctUntilChanged()
            .collect { onFirstVisibleDateChanged(it) }
    }

    // Scroll the schedule list to new target date
    scrollToDateTime?.let {
        // Keyed on the target, so each new request scrolls once. If no item ends at or after the
        // target, the list does not move.
        LaunchedEffect(it) {
            val indexToScrollTo = scheduleItems.indexOfFirst { item ->
                item.endTime.toLocalDateTime() >= it
            }
            if (indexToScrollTo >= 0) listState.scrollToItem(indexToScrollTo)
            // Clearing the flow removes this effect on the next recomposition. Because a StateFlow
            // ignores an equal value, it also lets the same date-time be requested again later.
            scrollToDateTimeFlow.value = null
        }
    }

    // Reading firstVisibleItemIndex inside derivedStateOf updates the month bar while the user
    // scrolls. If the index is out of range, it falls back to the last item, then to today. The
    // date is then moved to day 1, so a start date on the 17th selects that month.
    val currentDate: ImmutableLocalDate by remember(scheduleItems) {
        derivedStateOf {
            ((scheduleItems.getOrNull(listState.firstVisibleItemIndex) ?: scheduleItems.lastOrNull())?.startDate
                ?: LocalDate.now()).withDayOfMonth(1).toImmutable()
        }
    }

    Column(modifier = modifier) {
        ScheduleCalendarMonthBar(
            selectedMonth = currentDate,
            months = months,
            onMonthClicked = onMonthClicked,
        )

        LazyColumn(state = listState) {
            items(
                count = scheduleItems.size,
                key = { getScheduleItemListId(scheduleItems[it]) },
                contentType = { getScheduleItemListContentType(scheduleItems[it]) }
            ) {
                when (val item = scheduleItems[it]) {
                    is ScheduleItem.ScheduleEventItem -> {
                        // The map is built from these same items, keyed by the same start date, so
                        // this lookup returns the IDs of all events on this event's day, in list
                        // order.
                        val orderedEventIds = eventOrderedIdsMap[item.event.startTime!!.toLocalDate()]!!
                        // Remembering the wrapper keeps the callback passed to the row stable
                        // until the callback or the ID list changes.
                        val onEventItemClicked = remember(onEventClicked, orderedEventIds) {
                            { event: Event ->
                                onEventClicked(event, orderedEventIds)
                            }
                        }
                        ScheduleEventItemView(item, onScheduleItemDayClicked, onEventItemClicked)
                    }

                    is ScheduleItem.ScheduleMonthItem -> {
                        val date = item.monthDate.toImmutable()
                        // Same stable-callback pattern, keyed on the item so the lambda captures
                        // the right month.
                        val onMonthItemClicked = remember(onScheduleMonthItemClicked, item) { { onScheduleMonthItemClicked(item.monthDate) } }
                        ScheduleMonthItemView(date, onMonthItemClicked)
                    }

                    is ScheduleItem.ScheduleSacramentItem ->
                        ScheduleSacramentItemView(item, onScheduleItemDayClicked, onSacramentItemClicked)

                    is ScheduleItem.ScheduleTaskItem ->
                        ScheduleTaskItemView(item, onScheduleItemDayClicked, onTaskClicked, onTaskCheckboxChanged)

                    is ScheduleItem.ScheduleUnplannedTimeItem ->
                        ScheduleUnplannedTimeItemView(item, onUnplannedTimeClicked)
                }
            }
        }
    }
}

/**
 * Shows the event type dialog while the flow holds a date-time. Choosing a type reports it
 * together with that time. Both choosing and dismissing clear the flow, which hides the dialog.
 */
@Composable
private fun EventTypeDialogHandler(
    flow: MutableStateFlow<LocalDateTime?>,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
) {
    val newSacramentDateTime = flow.collectAsStateWithLifecycle().value

    if (newSacramentDateTime != null) {
        EventTypeDialog(
            onEventTypeSelected = { onCreateEvent(it, newSacramentDateTime); flow.value = null },
            onDismiss = { flow.value = null },
        )
    }
}

// Return a Map of event IDs, in schedule order, grouped by the date each event starts
private fun scheduleEventIdsByDate(scheduleItems: List<ScheduleItem>) =
    scheduleItems
        .filterIsInstance<ScheduleItem.ScheduleEventItem>()
        .groupBy { it.event.startTime!!.toLocalDate() }
        .mapValues { it.value.map { locationItem -> locationItem.event.id } }

/**
 * Rows share a content type only with rows of the same kind, so the lazy list reuses compositions
 * only between matching views.
 */
private fun getScheduleItemListContentType(scheduleItem: ScheduleItem): String {
    return when (scheduleItem) {
        is ScheduleItem.ScheduleEventItem -> "event"
        is ScheduleItem.ScheduleMonthItem -> "month"
        is ScheduleItem.ScheduleSacramentItem -> "sacrament"
        is ScheduleItem.ScheduleTaskItem -> "task"
        is ScheduleItem.ScheduleUnplannedTimeItem -> "unplannedTime"
    }
}

/**
 * Keys must be unique within the list. The letter marks the kind, so an event and a task with the
 * same ID still get different keys. Unplanned time slots are keyed by start time with a trailing
 * marker.
 */
private fun getScheduleItemListId(scheduleItem: ScheduleItem): String {
    return when (scheduleItem) {
        is ScheduleItem.ScheduleEventItem -> "e${scheduleItem.event.id}"
        is ScheduleItem.ScheduleMonthItem -> "m${scheduleItem.monthDate}"
        is ScheduleItem.ScheduleSacramentItem -> "s${scheduleItem.attendanceDate}"
        is ScheduleItem.ScheduleTaskItem -> "t${scheduleItem.task.id}"
        is ScheduleItem.ScheduleUnplannedTimeItem -> "${scheduleItem.startTime}u"
    }
}
