/*
 * Shows a blocking alert dialog built from a MultipleMessageDialogState, with an optional title,
 * an optional stack of subtitle lines and a single confirm button. The caller decides whether the
 * dialog is shown and closes it in dismissDialog.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.dialog.states.MultipleMessageDialogState

@Composable
fun MultipleMessageDialog(
    dialogState: MultipleMessageDialogState,
    dismissDialog: () -> Unit,
) {
    // The confirm button runs onConfirm, when it is set, before dismissDialog. A null onConfirm
    // just closes the dialog.
    AlertDialog(
        // Outside taps and back presses are ignored; only the confirm button closes the dialog
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = {
                dialogState.onConfirm?.invoke()
                dismissDialog()
            }) {
                Text(dialogState.confirmButtonText)
            }
        },
        title = dialogState.title?.let { title ->
            {
                // A null title turns the whole slot into null, so AlertDialog leaves out the title
                // area rather than drawing empty text.
                Text(title)
            }
        },
        text = dialogState.subtitles?.let { subtitles ->
            {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each subtitle, the first included, gets 12dp of top padding. An empty list
                    // leaves an empty column, while a null list drops the text slot.
                    subtitles.forEach { subtitle ->
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                }
            }
        }
    )
}
