/*
 * Shows a confirm dialog with a single-choice radio list. Confirming passes the chosen index to
 * the state's onConfirm, replaces the confirm button with a progress indicator and hides the
 * cancel button. The selected index lives in one saveable int state that DialogContent writes when
 * a row is tapped. The dialog never closes itself after confirming. Only the cancel path calls
 * dismissDialog, and dismiss requests such as back presses or outside taps run an empty lambda.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.LoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState

@Composable
fun LoadingOnConfirmDialog(
    dialogState: LoadingOnConfirmDialogState,
    dismissDialog: () -> Unit,
) {
    // The initial selection comes from dialogState only when the state is first created, and
    // rememberSaveable keeps later choices across recreation.
    val selectedChoiceIndexState = rememberSaveable {
        mutableIntStateOf(dialogState.selectedChoiceIndex)
    }
    // This uses plain remember, so after recreation the buttons show again even if a confirm was
    // already sent.
    var showLoadingIcon by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = remember { {} },
        confirmButton = {
            if (showLoadingIcon) {
                LoadingProgressIndicator(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(20.dp),
                    strokeWidth = 2.dp,
                )

            } else {
                // The lambda reads intValue at click time, so it sends the current selection
                // rather than the value at the time it was remembered.
                val onConfirmRemember = remember(dialogState, selectedChoiceIndexState) {
                    {
                        dialogState.onConfirm(selectedChoiceIndexState.intValue)
                        // Setting this after onConfirm removes this button and the cancel button
                        // from composition, so confirm can be pressed only once.
                        showLoadingIcon = true
                    }
                }

                TextButton(onClick = onConfirmRemember) {
                    Text(
                        text = dialogState.confirmButtonText,
                        color = if (dialogState.confirmButtonUsesErrorColor) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
                    )
                }
            }
        },
        dismissButton = {
            if (!showLoadingIcon) {
                val onCancelRemember = remember(dialogState, dismissDialog) {
                    {
                        // onCancel is optional, but dismissDialog runs in every case.
                        dialogState.onCancel?.invoke()
                        dismissDialog()
                    }
                }

                TextButton(onClick = onCancelRemember) {
                    Text(dialogState.cancelButtonText)
                }
            }
        },
        title = dialogState.title?.let{
            { Text(text = it) }
        },
        text = {
            DialogContent(dialogState, selectedChoiceIndexState)
        }
    )
}

/**
 * The caller passes the int state as a MutableState<Int>, so writes here are the same ones the
 * confirm lambda reads.
 */
@Composable
private fun DialogContent(dialogState: LoadingOnConfirmDialogState, selectedChoiceIndexState: MutableState<Int>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // offset moves the list 16dp down when drawn without changing its measured height.
        Column(
            modifier = Modifier.offset(0.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With items A, B and C and index 1 stored, only row B is selected. Tapping C stores 2
            // and recomposes every row.
            dialogState.singleChoiceItems.forEachIndexed { index, text ->
                val selected = index == selectedChoiceIndexState.value

                // Keyed on index, so each row keeps its own lambda across recompositions.
                val onClickLambdaRemember = remember(selectedChoiceIndexState, index) {
                    { selectedChoiceIndexState.value = index }
                }

                Row(
                    modifier =
                        Modifier
                            .selectable(
                                selected = selected,
                                onClick = onClickLambdaRemember,
                            )
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // onClick is null so the Row's selectable handles the tap, making the whole
                    // row one target.
                    RadioButton(
                        selected = selected,
                        onClick = null,
                    )
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = text,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
