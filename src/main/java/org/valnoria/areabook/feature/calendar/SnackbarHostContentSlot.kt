package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class SnackbarHostContentSlot(
    private val state: SnackbarHostState,
    private val undoSnoozeSuggestionPersonIdState: State<Long?>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
    // The person id is read once per composition. Its presence alone picks the host variant.
    val undoSnoozeSuggestionPersonId = undoSnoozeSuggestionPersonIdState.value
    // While a snooze-suggestion undo is pending, snackbars get explicit inverse colours. Otherwise
    // the host's default snackbar is used.
    if (undoSnoozeSuggestionPersonId != null) {
        SnackbarHost(
            hostState = state,
            snackbar = { data ->
                Snackbar(
                    snackbarData = data,
                    containerColor = MaterialTheme.colorScheme.inverseSurface,
                    contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                    actionColor = MaterialTheme.colorScheme.inversePrimary,
                    actionContentColor = MaterialTheme.colorScheme.inversePrimary,
                )
            },
        )
    } else {
        SnackbarHost(
            hostState = state,
        )
    }
}
}
