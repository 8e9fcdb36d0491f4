package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.EventType

/**
 * Copies the task editor's date back into the calendar. A null bottom sheet info never equals
 * TASK, so nothing is copied then.
 */
class SelectedDateSyncTaskFromCalendar(
    private val showBottomSheetState: MutableState<Boolean>,
    private val calendarViewModel: CalendarViewModel,
    private val selectedTaskDate: State<LocalDate>,
) {
    operator fun invoke() {
        // While a task bottom sheet is shown, the calendar follows the task's selected date
        if (showBottomSheetState.value && calendarViewModel.eventBottomSheetInfoFlow.value?.eventType == EventType.TASK) {
            calendarViewModel.selectedDateFlow.value = selectedTaskDate.value
        }
    }
}
