/*
 * Shows a MessageDialogState as a Material 3 alert dialog with one confirm button.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState

@Composable
fun MessageDialog(
    dialogState: MessageDialogState,
    dismissDialog: () -> Unit,
) {
    // Without a subtitle, the title is shown as the dialog's body text instead of its heading
    val subtitle = dialogState.message
    val title = if (subtitle == null || subtitle.isBlank()) null else dialogState.title
    // A message of only spaces counts as missing too, so it never shows and the title moves into
    // the body.
    val text = if (subtitle == null || subtitle.isBlank()) dialogState.title else subtitle
    // The empty dismiss handler ignores back presses and taps outside, so the confirm button is
    // the only way to close the dialog.
    AlertDialog(
        onDismissRequest = remember { { } },
        confirmButton = {
            val callback = remember(dialogState, dismissDialog) {
                {
                    // The optional confirm action runs first, and the dialog is dismissed even
                    // when that action is null.
                    dialogState.onConfirm?.invoke()
                    dismissDialog()
                }
            }
            TextButton(onClick = callback) {
                Text(dialogState.confirmButtonText)
            }
        },
        icon = dialogState.icon,
        title = title?.let {
            { Text(it) }
        },
        text = text?.let {
            { Text(it) }
        },
    )
}
