/*
 * Copies the calendar's selected date into the selectedDateFlow of both the event editor and the
 * task editor, so after a call both hold the same date. The State is read on each call, so the
 * current value is copied rather than one from construction time.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.State
import java.time.LocalDate
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel

class SelectedDateSyncEventAndTask(
    private val eventEditViewModel: EventEditViewModel,
    private val taskEditViewModel: TaskEditViewModel,
    private val selectedCalendarDate: State<LocalDate>,
) {
    operator fun invoke() {
        eventEditViewModel.selectedDateFlow.value = selectedCalendarDate.value
        taskEditViewModel.selectedDateFlow.value = selectedCalendarDate.value
    }
}
