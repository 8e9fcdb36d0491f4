/*
 * Shows a modal alert that lists the fields the user has not filled in yet, driven by a
 * RequiredInfoDialogState. RequiredInfoDialog builds the alert with the state's title and one Ok
 * button, and DialogContent renders the subtitle followed by one line per missing field. Closing
 * relies on the caller's dismissDialog lambda.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState

@Composable
fun RequiredInfoDialog(
    dialogState: RequiredInfoDialogState,
    dismissDialog: () -> Unit
) {
    AlertDialog(
        // Only the confirm button closes the dialog
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = {
                    dialogState.onConfirm?.invoke()
                    dismissDialog()
                }
            ) {
                Text("Ok")
            }
        },
        title = { Text(dialogState.title) },
        text = { DialogContent(dialogState) }
    )
}


@Composable
private fun DialogContent(
    state: RequiredInfoDialogState
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(state.subtitle)
        // This spacer adds to each field's own 8dp top padding, so the first field sits 16dp below
        // the subtitle. With an empty missingFields list, only the subtitle and this gap show.
        Spacer(modifier = Modifier.height(8.dp))
        // Each field is marked either with a red error asterisk in its own row or with a plain
        // bullet prefix.
        if (state.useErrorAsterisk) {
            state.missingFields.forEach { field ->
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "*",
                        color = MaterialTheme.colorScheme.error
                    )
                    Text(field)
                }
            }
        } else {
            state.missingFields.map { "\u2022  $it" }.forEach { field ->
                Text(
                    field,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
