/*
 * Builds a Material 3 confirmation dialog from a ConfirmationDialogState and places the title in
 * the title slot or the body slot depending on whether a subtitle or list items exist. Both
 * buttons run their state callback first and then call dismissDialog. DialogContent stacks the
 * subtitle, the extra subtitle and the bulleted items in one column.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState

@Suppress("LongMethod")
@Composable
fun ConfirmationDialog(
    dialogState: ConfirmationDialogState,
    dismissDialog: () -> Unit,
) {
    // These have no initial value, so each branch below must assign both exactly once for them to
    // stay val.
    val dialogTitle: (@Composable () -> Unit)?
    val dialogText: (@Composable () -> Unit)?

    // With extra content the title goes in the title slot; otherwise it is shown as the dialog text
    if (!dialogState.subtitle.isNullOrBlank() || !dialogState.listItems.isNullOrEmpty()) {
        // A null title leaves the title slot empty while the body content still shows.
        dialogTitle = dialogState.title?.let { title -> { Text(title) } }
        dialogText = {
            DialogContent(
                state = dialogState
            )
        }
    } else {
        dialogTitle = null
        // For example, a state with only a title shows that title as body text and no heading.
        dialogText = dialogState.title?.let { title -> { Text(title) } }
    }

    // onDismissRequest does nothing, so a back press or outside tap leaves the dialog open and
    // only the two buttons call dismissDialog.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(
                onClick = {
                    dialogState.onConfirm.invoke()
                    dismissDialog.invoke()
                }
            ) {
                Text(
                    text = dialogState.confirmButtonText,
                    color = when {
                        // The confirm label uses the error color when the flag is set and the
                        // primary color otherwise.
                        dialogState.confirmButtonUsesErrorColor -> MaterialTheme.colorScheme.error
                        else -> MaterialTheme.colorScheme.primary
                    }
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    dialogState.onCancel?.invoke()
                    dismissDialog.invoke()
                }
            ) {
                Text(dialogState.cancelButtonText)
            }
        },
        icon = dialogState.icon,
        title = dialogTitle,
        text = dialogText,
    )
}

@Composable
private fun DialogContent(
    state: ConfirmationDialogState,
) {
    Column {
        state.subtitle?.let {
            Text(it)
        }
        state.extraSubtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
        state.listItems?.let {
            // The spacer depends on subtitle being non-null, not on extraSubtitle.
            if (state.subtitle != null) {
                Spacer(modifier = Modifier.height(8.dp))
            }
            it.forEach {
                // Each item gets a bullet, two spaces and 8dp of top padding.
                Text(
                    text = "•  $it",
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
