/*
 * Shows the lessons-needing-members snackbar for a long duration, only while the visibility state
 * is true, and reports the outcome to the view model.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State

internal suspend fun snackbarHostContentLessonsNeedingMembersSnackbar(
    state: SnackbarHostState,
    message: String,
    actionLabel: String,
    viewModel: CalendarViewModel,
    isVisibleState: State<Boolean>,
) {
    if (!isVisibleState.value) return
    // Suspends until the snackbar closes, and a timeout also counts as Dismissed.
    when (state.showSnackbar(message, actionLabel, duration = SnackbarDuration.Long)) {
        SnackbarResult.Dismissed -> viewModel.lessonsNeedingMembersSnackbarDismiss()
        SnackbarResult.ActionPerformed -> viewModel.lessonsNeedingMembersSnackbarUndo()
    }
}
