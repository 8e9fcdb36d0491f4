package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatShort
import org.valnoria.areabook.core.strings.toResourceString

internal class SnackbarUndoEffect(
    private val undoMoveInfoState: State<UndoMoveInfo?>,
    private val state: SnackbarHostState,
    private val undoLabel: String,
    private val viewModel: CalendarViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Without a pending move there is nothing to undo, so no snackbar is shown.
    val info = undoMoveInfoState.value ?: return
    val message = when {
        // "Today" and "tomorrow" use the clock when the effect runs, and only those two show just
        // the time.
        info.newDateTime.toLocalDate() == LocalDate.now() -> {
            R.string.event_moved_to_today.toResourceString(
                info.newDateTime.toLocalTime().formatShort()
            )
        }

        info.newDateTime.toLocalDate() == LocalDate.now().plusDays(1) -> {
            R.string.event_moved_to_tomorrow.toResourceString(
                info.newDateTime.toLocalTime().formatShort()
            )
        }

        else -> {
            R.string.event_moved_to_date_time.toResourceString(
                info.newDateTime.formatMediumShort()
            )
        }
    }

    // This suspends until the snackbar is dismissed, times out or its action is tapped. The
    // dismiss action also yields Dismissed.
    val result = state.showSnackbar(
        message = message,
        actionLabel = undoLabel,
        withDismissAction = true,
    )
    when (result) {
        // Clearing the flow withdraws the undo offer. Tapping Undo leaves clearing to undoMove.
        SnackbarResult.Dismissed -> viewModel.undoMoveInfoFlow.value = null
        SnackbarResult.ActionPerformed -> viewModel.undoMove()
    }
}
}
