/*
 * Waits the given delay, then publishes a remind-me-later dialog state for the event, whose
 * confirmed action sends the snooze back to handleEventSnooze on the same view model.
 */
package org.valnoria.areabook.feature.calendar

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.ui.dialog.states.RemindMeLaterDialogState

internal suspend fun CalendarViewModel.onEventSnoozeTimeErrorConfirmedDelayedAction(
    delayMillis: Long,
    eventId: String,
    eventStartTime: Long,
) {
    try {
        delay(delayMillis)

        dialogStateFlow.value = RemindMeLaterDialogState(
            eventId = eventId,
            eventStartTime = eventStartTime,
            confirmedAction = EventSnoozeTimeErrorHandleEventSnooze(this),
        )
    } catch (e: CancellationException) {
        // Cancelling the job during the delay ends up here, and the dialog state is left
        // unchanged.
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        // Any other failure is logged as an error and is not rethrown.
        Logs.e("Error delaying action", e)
    }
}
