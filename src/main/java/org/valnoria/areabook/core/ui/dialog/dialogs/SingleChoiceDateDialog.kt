/*
 * Shows a modal dialog that lists date options from a SingleChoiceDateDialogState, one
 * TemporalTimeItemView per option. SingleChoiceDateDialog builds the AlertDialog frame and passes
 * the state, a remembered copy of the options and the dismiss callback to DialogContent. Picking
 * an item reports the timestamp and option through onDateSelected and then dismisses. The cancel
 * button runs onCancel, if set, and then dismisses.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.ui.date.TemporalTimeItemView
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDateDialogState

@Composable
fun SingleChoiceDateDialog(
    dialogState: SingleChoiceDateDialogState,
    dismissDialog: () -> Unit,
) {
    // The initializer runs only on first composition, so later changes to dialogState.options do
    // not reach the list shown.
    val optionsState = rememberSaveable { mutableStateOf(dialogState.options) }

    // onDismissRequest ignores outside taps and back presses, so the dialog closes only through
    // the cancel button or an item selection. The confirm slot is left empty.
    AlertDialog(
        onDismissRequest = { /* no-op (don't dismiss) */ },
        title = dialogState.title?.let { title -> @Composable { Text(title) } },
        text = { DialogContent(state = dialogState, optionsState = optionsState, dismissDialog = dismissDialog) },
        confirmButton = { },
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
        shape = RoundedCornerShape(25.dp)
    )
}

@Composable
private fun DialogContent(
    state: SingleChoiceDateDialogState,
    optionsState: MutableState<List<TemporalTimeType>>,
    dismissDialog: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider goes before every item except the first, so three options draw two dividers.
        optionsState.value.forEachIndexed { index, option ->
            if (index != 0) {
                HorizontalDivider()
            }

            // The callback is rebuilt only when state, option or dismissDialog change. It reports
            // the selection before dismissing.
            val onClick = remember(state, option, dismissDialog) {
                { timestampMillis: Long ->
                    state.onDateSelected(timestampMillis, option)
                    dismissDialog()
                }
            }

            TemporalTimeItemView(
                temporalTimeType = option,
                onItemClicked = onClick
            )
        }
  }
}
