/*
 * Shows a confirmation dialog whose confirm action stays unavailable until the user ticks a
 * required checkbox. ConfirmationWithRequiredCheckboxDialog owns the checked flag and passes it to
 * DialogContent, which renders the optional subtitle, a bulleted list and the checkbox that writes
 * back into that same flag. Each button runs the state's callback before calling dismissDialog.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithRequiredCheckboxDialogState

@Composable
fun ConfirmationWithRequiredCheckboxDialog(
    dialogState: ConfirmationWithRequiredCheckboxDialogState,
    dismissDialog: () -> Unit,
) {
    // The flag has no remember key, so it survives recomposition but does not reset when
    // dialogState changes; it starts unchecked each time the dialog enters composition.
    var checkboxCheckedState = remember { mutableStateOf(false) }

    // onDismissRequest does nothing, so tapping outside the dialog or pressing back leaves it
    // open; only the two buttons close it.
    AlertDialog(
        onDismissRequest = {},
        title = dialogState.title?.let {
            { Text(text = it) }
        },
        text = {
            DialogContent(dialogState, checkboxCheckedState)
        },
        confirmButton = {
            if (checkboxCheckedState.value) {
                val confirmEvent = remember(dialogState, dismissDialog) {
                    {
                        // onConfirm runs before dismissDialog, so the action fires while the
                        // dialog is still shown.
                        dialogState.onConfirm()
                        dismissDialog()
                    }
                }
                TextButton(onClick = confirmEvent) {
                    Text(
                        text = dialogState.confirmButtonText,
                        color = if (dialogState.confirmButtonUsesErrorColor)
                            MaterialTheme.colorScheme.error
                        else
                            MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                // Confirming stays disabled until the required checkbox is checked
                TextButton(onClick = {}, enabled = false) {
                    Text(text = dialogState.confirmButtonText)
                }
            }
        },
        dismissButton = {
            val onCancelEvent = remember(dialogState, dismissDialog) {
                {
                    // onCancel is optional; when it is null, cancelling only dismisses the dialog.
                    dialogState.onCancel?.invoke()
                    dismissDialog()
                }
            }
            TextButton(onClick = onCancelEvent) {
                Text(text = dialogState.cancelButtonText)
            }
        },
    )
}

@Composable
private fun DialogContent(
    state: ConfirmationWithRequiredCheckboxDialogState,
    checkboxCheckedState: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.subtitle?.let {
            Text(text = it)
        }

        state.listItems?.let { listItems ->
            if (state.subtitle != null) {
                // This spacer only separates the list from the subtitle. Each item also gets 8dp
                // of top padding, so the first item sits 16dp below a subtitle.
                Spacer(Modifier.height(8.dp))
            }
            listItems.map { "\u2022  $it" }.forEach {
                Text(text = it, modifier = Modifier.padding(top = 8.dp))
            }
        }

        // A null checkboxText gives an empty label, but the checkbox is still shown and still
        // gates confirmation.
        LabeledCheckbox(
            state.checkboxText ?: "",
            checkboxCheckedState.value,
            onCheckedChange = remember(checkboxCheckedState) { { checkboxCheckedState.value = it } },
        )
    }
}
