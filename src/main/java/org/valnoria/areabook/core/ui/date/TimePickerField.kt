/*
 * Wraps any display composable with a modal time picker whose visibility lives in a MutableState
 * owned by the caller. The caller sets the state to true to open the dialog, and this code sets it
 * back to false on confirm, cancel or dismiss. The picker state is remembered only inside the
 * shown branch, so it is dropped when the dialog closes and each opening starts again from the
 * given time.
 */
package org.valnoria.areabook.core.ui.date

import android.text.format.DateFormat
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType

/**
 * Shows [displayContent]; while [showDialogState] is true a time picker dialog (dial or keyboard
 * input, as [defaultInputType] says) starts at [time] (else now). OK passes the chosen time to
 * [onTimeSelected]; cancel or dismiss calls [onDismiss]. Either closes the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerField(
    time: LocalTime? = null,
    onTimeSelected: (LocalTime) -> Unit,
    defaultInputType: TimeInputType,
    onDismiss: (() -> Unit)? = null,
    showDialogState: MutableState<Boolean>,
    displayContent: @Composable () -> Unit,
) {
    // The display content is composed on every pass, open dialog or not, so the field stays in
    // place behind the dialog.
    displayContent()

    if (showDialogState.value) {
        // With a null time, the start comes from the clock when the dialog first composes; opening
        // at 14:37 starts the picker at hour 14, minute 37.
        val initialTime = time ?: LocalTime.now()
        // The clock face follows the device's 12- or 24-hour setting.
        val timePickerState = rememberTimePickerState(
            initialHour = initialTime.hour,
            initialMinute = initialTime.minute,
            is24Hour = DateFormat.is24HourFormat(LocalContext.current),
        )
        // Used for both the Cancel button and a tap outside the dialog. The OK path closes the
        // dialog without calling onDismiss.
        val dismiss: () -> Unit = {
            showDialogState.value = false
            onDismiss?.invoke()
        }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(onClick = {
                    showDialogState.value = false
                    onTimeSelected(LocalTime.of(timePickerState.hour, timePickerState.minute))
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = dismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            text = {
                if (defaultInputType == TimeInputType.Keyboard) TimeInput(timePickerState) else TimePicker(timePickerState)
            },
        )
    }
}
