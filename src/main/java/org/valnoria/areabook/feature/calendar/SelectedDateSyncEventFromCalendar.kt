package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.EventType

/**
 * Copies the event editor's date back into the calendar. A null bottom sheet info counts as
 * non-task here, so it still copies.
 */
class SelectedDateSyncEventFromCalendar(
    private val showBottomSheetState: MutableState<Boolean>,
    private val calendarViewModel: CalendarViewModel,
    private val selectedEventDate: State<LocalDate>,
) {
    operator fun invoke() {
        // While a non-task bottom sheet is shown, the calendar follows the event's selected date
        if (showBottomSheetState.value && calendarViewModel.eventBottomSheetInfoFlow.value?.eventType != EventType.TASK) {
            calendarViewModel.selectedDateFlow.value = selectedEventDate.value
        }
    }
}
