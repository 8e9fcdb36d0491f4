package org.valnoria.areabook.feature.calendar

/**
 * Confirm action for the snooze error dialog. It holds the event id and start time so confirming
 * can forward them.
 */
internal class EventSnoozeTimeErrorConfirmedAction(
    private val viewModel: CalendarViewModel,
    private val eventId: String,
    private val eventStartTime: Long,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventSnoozeTimeErrorConfirmed(
            eventId = eventId,
            eventStartTime = eventStartTime,
        )
    }
}
