/*
 * Forwards its arguments to handleEventSnooze in the same way as the tap handler, but is internal
 * so that onEventSnoozeTimeErrorConfirmedDelayedAction can set it as the remind-me-later dialog's
 * confirmed action.
 */
package org.valnoria.areabook.feature.calendar

internal class EventSnoozeTimeErrorHandleEventSnooze(
    private val viewModel: CalendarViewModel,
) : (String, String, Long, Long?) -> Unit {
    override fun invoke(
        eventId: String,
        eventTitle: String,
        eventSnoozeDelay: Long,
        reminderTime: Long?,
    ) {
        viewModel.handleEventSnooze(
            eventId = eventId,
            eventTitle = eventTitle,
            eventSnoozeDelay = eventSnoozeDelay,
            reminderTime = reminderTime,
        )
    }
}
