/*
 * Adapts a CalendarViewModel to a four-argument function value for the snooze tap, passing event
 * id, title, snooze delay and optional reminder time by name, unchanged, to handleEventSnooze.
 */
package org.valnoria.areabook.feature.calendar

private class EventSnoozeTapHandleEventSnooze(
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
