/*
 * Shows a modal alert dialog that lists the options of a SingleChoiceDialogState as radio-button
 * rows, with the row at selectedIndex marked. Tapping a row passes its index to onOptionSelected
 * and then closes the dialog through dismissDialog. The single button runs the optional onCancel
 * and then closes it the same way. The dialog only reads the state, so the caller owns the
 * selection and decides whether the dialog is shown.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState

@Composable
fun SingleChoiceDialog(
    dialogState: SingleChoiceDialogState,
    dismissDialog: () -> Unit
) {
    // The empty onDismissRequest means a back press or a tap outside does not close the dialog;
    // only picking an option or pressing cancel does.
    AlertDialog(
        onDismissRequest = { /*no-op*/ },
        confirmButton = {
            val onCancel = remember(dialogState, dismissDialog) {
                {
                    dialogState.onCancel?.invoke()
                    dismissDialog()
                }
            }

            TextButton(onClick = onCancel) {
                Text(
                    text = dialogState.cancelButtonText,
                )
            }
        },
        text = {
            DialogContent(dialogState, dismissDialog)
        }
    )
}

@Composable
private fun DialogContent(
    dialogState: SingleChoiceDialogState,
    dismissDialog: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The offset shifts the list down 16dp when drawn without changing its measured size.
        Column(
            modifier = Modifier.offset(y = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            dialogState.options.forEachIndexed { index, option ->

                val isSelected = index == dialogState.selectedIndex

                // Keyed on index so each row keeps its own callback. The choice is reported before
                // the dialog is dismissed.
                val onClick = remember(dialogState, index, dismissDialog) {
                    {
                        dialogState.onOptionSelected(index)
                        dismissDialog()
                    }
                }

                // The whole row is the tap target, so a tap anywhere on it selects that option.
                Row(
                    modifier = Modifier
                        .selectable(
                            selected = isSelected,
                            onClick = onClick,
                        )
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null onClick leaves the radio button to display state only, so taps go to
                    // the row's selectable handler.
                    RadioButton(
                        selected = isSelected,
                        onClick = null
                    )

                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
