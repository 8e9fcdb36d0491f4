/*
 * Shows an undo snackbar for a pending event snooze, suspends until it closes, and then tells the
 * view model to dismiss or undo. The message depends on the notification time: none means
 * dismissed, 8 PM today reads as evening, 8 AM tomorrow reads as morning, and any other time shows
 * the full date and time.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.EventSnooze

internal suspend fun snackbarHostContentUndoEventSnooze(
    undoEventSnoozeState: State<EventSnooze?>,
    state: SnackbarHostState,
    undoLabel: String,
    viewModel: CalendarViewModel,
) {
    // When the state is null there is nothing to undo, so no snackbar is shown.
    val undoNotificationEventSnooze = undoEventSnoozeState.value ?: return

    val undoMessage = when {
        undoNotificationEventSnooze.notificationDate == null ->
            R.string.notification_dismissed.toResourceString()
        // Matching uses exact milliseconds, so a time such as 20:05 today gets the generic
        // date-time message.
        undoNotificationEventSnooze.notificationDate == LocalDate.now().atTime(20, 0).toMilliseconds() ->
            R.string.notification_set_evening_at_time.toResourceString(undoNotificationEventSnooze.notificationDate!!.formatTime())
        undoNotificationEventSnooze.notificationDate == LocalDate.now().plusDays(1).atTime(8, 0).toMilliseconds() ->
            R.string.notification_set_morning_at_time.toResourceString(undoNotificationEventSnooze.notificationDate!!.formatTime())
        else ->
            R.string.notification_set_for_with_date_time.toResourceString(undoNotificationEventSnooze.notificationDate!!.toLocalDateTime().formatMediumShort())
    }
    when (state.showSnackbar(undoMessage, undoLabel, duration = SnackbarDuration.Long)) {
        SnackbarResult.Dismissed -> viewModel.dismissEventSnooze()
        // The snooze passed here is the one captured before showing, and the state is not read
        // again.
        SnackbarResult.ActionPerformed -> viewModel.undoEventSnooze(undoNotificationEventSnooze)
    }
}
