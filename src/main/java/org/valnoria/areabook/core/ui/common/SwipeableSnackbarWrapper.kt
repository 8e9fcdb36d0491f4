/*
 * Wraps snackbar content in a swipe-to-dismiss box. Any swipe dismisses the host's current
 * snackbar, and the swipe state is then reset to Settled so the next snackbar starts in place.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun SwipeableSnackbarWrapper(
    state: SnackbarHostState,
    modifier : Modifier = Modifier,
    dismissSnackbarState: SwipeToDismissBoxState = rememberSwipeToDismissBoxState(
        confirmValueChange = remember(state) {
            { value: SwipeToDismissBoxValue ->
                // Any swipe away from the settled position dismisses the current snackbar
                if (value != SwipeToDismissBoxValue.Settled) {
                    // If no snackbar is showing, the safe call does nothing, yet the swipe is
                    // still accepted.
                    state.currentSnackbarData?.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    ),
    dismissContent: @Composable RowScope.() -> Unit,
) {
    val currentValue = dismissSnackbarState.currentValue
    // Relaunches whenever the settled value changes, and puts any swiped-out value back to
    // Settled.
    LaunchedEffect(currentValue) {
        if (dismissSnackbarState.currentValue != SwipeToDismissBoxValue.Settled) {
            dismissSnackbarState.reset()
        }
    }

    SwipeToDismissBox(
        state = dismissSnackbarState,
        backgroundContent = {},
        modifier = modifier,
        content = dismissContent,
    )
}
