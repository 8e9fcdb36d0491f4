package org.valnoria.areabook.feature.calendar

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState

/**
 * Waits delayMillis, then shows an error dialog whose confirm action passes the event id and start
 * time back to the view model.
 */
internal suspend fun CalendarViewModel.handleEventSnoozeDelayedAction(
    delayMillis: Long,
    eventId: String,
    eventStartTime: Long,
) {
    try {
        delay(delayMillis)

        this.dialogStateFlow.value = MessageDialogState(
            title = R.string.error.toResourceString(),
            message = R.string.notification_set_error.toResourceString(),
            confirmedAction = EventSnoozeTimeErrorConfirmedAction(this, eventId, eventStartTime),
        )
    } catch (e: CancellationException) {
        // This clause must stay above the Exception clause, which would also match a cancellation
        // and log it as an error.
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
