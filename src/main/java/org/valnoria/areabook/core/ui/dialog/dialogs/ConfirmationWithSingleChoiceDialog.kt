/*
 * Shows a modal alert dialog that asks the user to pick one of a list of strings, then confirm or
 * cancel. The outer composable holds the chosen index in saveable state seeded from the dialog
 * state and hands that state to DialogContent, whose radio rows write taps back into it. The
 * confirm button reads it for onConfirm. Both buttons run their callback first and then
 * dismissDialog, so the caller owns removing the dialog.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState

@Composable
fun ConfirmationWithSingleChoiceDialog(
    dialogState: ConfirmationWithSingleChoiceDialogState,
    dismissDialog: () -> Unit,
) {
    // rememberSaveable keeps the selection across recomposition and configuration changes, and its
    // initializer runs only on first composition, so a later change to
    // dialogState.selectedChoiceIndex is not picked up.
    val selectedChoiceIndexState = rememberSaveable { mutableIntStateOf(dialogState.selectedChoiceIndex) }
    // An empty onDismissRequest means back presses and outside taps do not close the dialog; it
    // closes only through the two buttons.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = {
                    dialogState.onConfirm(selectedChoiceIndexState.intValue)
                    dismissDialog()
                }
            ) {
                Text(dialogState.confirmButtonText)
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    dialogState.onCancel?.invoke()
                    dismissDialog()
                }
            ) {
                Text(dialogState.cancelButtonText)
            }
        },
        icon = dialogState.icon,
        title = dialogState.title?.let { { Text(it) } },
        text = { DialogContent(dialogState, selectedChoiceIndexState) }
    )
}

@Composable
private fun DialogContent(state: ConfirmationWithSingleChoiceDialogState, selectedIndexState: MutableState<Int>) =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.subtitle?.let {
            Text(text = it)
        }
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            state.singleChoiceItems.forEachIndexed { index, radioItem ->
                val selected = index == selectedIndexState.value
                // selectable on the whole row makes the full width the tap target.
                Row(
                    modifier = Modifier
                        .selectable(
                            selected = selected,
                            onClick = { selectedIndexState.value = index },
                        )
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null so taps fall through to the row's selectable handler and are
                    // not handled twice.
                    RadioButton(
                        selected = selected,
                        onClick = null

                    )
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = radioItem,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
