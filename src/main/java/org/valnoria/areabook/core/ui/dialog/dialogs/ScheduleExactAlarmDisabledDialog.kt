/*
 * Shows a dialog titled about exact alarms whose body is NotificationPermissionCheck, given the
 * state's external navigation route; the dialog closes itself once that check composes its
 * trailing content.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.dialog.states.ScheduledExactAlarmDisabledState
import org.valnoria.areabook.core.ui.notification.NotificationPermissionCheck

@Composable
fun ScheduledExactAlarmDisabledDialog(dialogState: ScheduledExactAlarmDisabledState, dismissDialog: () -> Unit) {
    // The empty onDismissRequest ignores back presses and outside taps, so only the button or the
    // check's content closes the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            val onClick = remember(dismissDialog) { { dismissDialog() } }
            TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.close_dialog))
            }
        },
        title = { Text(stringResource(R.string.scheduleExactAlarmDialogTitle)) },
        text = {
            NotificationPermissionCheck(
                dialogState.navigateToExternalRoute
            ) {
                // Keyed on Unit, so recompositions don't call dismissDialog again.
                LaunchedEffect(Unit) { dismissDialog() }
            }
        }
    )
}
