/*
 * Sets up the task or event editor behind the calendar's bottom sheet, at most once per shown
 * sheet. TASK info goes to the task editor with only its start time. Every other event type goes
 * to the event editor with id, type, start time, person and a close callback.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel

class BottomSheetSetupFromEventInfo(
    private val eventInfo: EventBottomSheetInfo?,
    private val calendarViewModel: CalendarViewModel,
    private val taskEditViewModel: TaskEditViewModel,
    private val eventEditViewModel: EventEditViewModel,
) {
    operator fun invoke() {
        if (eventInfo != null) {
            // Skip setup when it was already done for the currently shown bottom sheet
            if (!calendarViewModel.bottomSheetSetupCompleted) {
                if (eventInfo.eventType == EventType.TASK) {
                    taskEditViewModel.setupCreateTaskFromCalendar(eventInfo.initialStartTime)
                } else {
                    eventEditViewModel.setupCreateEventFromCalendar(
                        eventInfo.eventId,
                        eventInfo.eventType,
                        eventInfo.initialStartTime,
                        eventInfo.personId,
                        calendarViewModel::handleCloseBottomSheet,
                    )
                }
                // Set only after setup, so later calls for the same sheet leave the editor's state
                // untouched.
                calendarViewModel.bottomSheetSetupCompleted = true
            }
        } else {
            // Cleared when there is no sheet info, so the next sheet to appear is set up again.
            calendarViewModel.bottomSheetSetupCompleted = false
        }
    }
}
