package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.collections.immutable.toImmutableList
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.schedule.ScheduleCalendar
import org.valnoria.areabook.feature.calendar.select.CalendarSelectViewModel

/**
 * The State holders are read inside invoke, not captured as values, so changes to calendar type or
 * start hour are picked up each time this content recomposes.
 */
internal class CalendarPageContent3(
    private val viewModel: CalendarViewModel,
    private val personItemViewModel: PersonItemViewModel,
    private val calendarSelectViewModel: CalendarSelectViewModel,
    private val eventEditViewModel: EventEditViewModel,
    private val taskEditViewModel: TaskEditViewModel,
    private val calendarTypeState: State<CalendarType>,
    private val calendarStartHourState: State<Int?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    Column {
        // The info message sits above whichever calendar view is selected.
        CalendarInfoMessage(viewModel.infoMessage)

        // Only the selected calendar type's content is composed. Switching type removes the
        // previous section from composition.
        when (calendarTypeState.value) {
            CalendarType.Day -> {
                DayCalendarContentSection(
                    calendarStartHour = calendarStartHourState.value,
                    viewModel = viewModel,
                    personItemViewModel = personItemViewModel,
                    calendarSelectViewModel = calendarSelectViewModel,
                    eventEditViewModel = eventEditViewModel,
                    taskEditViewModel = taskEditViewModel,
                )
            }

            CalendarType.Week -> {
                WeekCalendarContent(viewModel = viewModel)
            }

            CalendarType.Schedule -> {
                // A fresh immutable list of immutable months is built on every recomposition of
                // this branch.
                ScheduleCalendar(
                    months = viewModel.months.map { it.toImmutable() }.toImmutableList(),
                    onScheduleMonthHeaderChange = viewModel::onScheduleMonthHeaderChange,
                    onNearbyTasksHeaderChange = viewModel::onNearbyTasksHeaderChange,
                    scheduleItemsFlow = viewModel.scheduleItemsFlow,
                    scheduleScrollToDateTimeFlow = viewModel.scheduleScrollToDateTimeFlow,
                    scheduleNewEventStartDateTimeFlow = viewModel.scheduleNewEventStartDateTimeFlow,
                    getScheduleData = viewModel::getScheduleData,
                    onEventClicked = viewModel::onEventClicked,
                    onEventMoved = viewModel::onEventMoved,
                    onTaskClicked = viewModel::onTaskClicked,
                    onScheduleMonthItemClicked = viewModel::onScheduleMonthItemClicked,
                    onSacramentItemClicked = viewModel::onSacramentItemClicked,
                    onTaskCompleted = viewModel::onTaskCompleted,
                    onNewEventDateTimeSelected = viewModel::onNewEventDateTimeSelected,
                )
            }
        }
    }
}
}
