/*
 * Shows a tapped, read-only text field holding a formatted time, which opens a time picker dialog.
 * A saveable flag records whether the dialog is shown; TimeField passes it to TimePickerField with
 * the selection and dismiss callbacks, and a click on the field sets it to true.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AbpTextField

/**
 * The default formatter pairs the time with today's date, so the date-time formatTime extension
 * can render it.
 */
@Composable
fun TimeField(
    time: LocalTime?,
    onTimeSelected: (LocalTime) -> Unit,
    defaultInputType: TimeInputType,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    timeFormatter: (LocalTime) -> String = { selectedTime ->
        LocalDate.now().atTime(selectedTime).formatTime()
    },
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    val showDialogState = rememberSaveable { mutableStateOf(false) }

    TimePickerField(
        time = time,
        onTimeSelected = onTimeSelected,
        defaultInputType = defaultInputType,
        onDismiss = onDismiss,
        showDialogState = showDialogState
    ) {
        // A null time shows an empty field, and typing is ignored. The click lambda is remembered
        // per state object, so recomposition reuses the same instance.
        AbpTextField(
            value = time?.let { timeFormatter(it) } ?: "",
            onValueChange = {},
            modifier = modifier.clickable(onClick = remember(showDialogState) { { showDialogState.value = true } }),
            readOnly = true,
            label = stringResource(R.string.time)
        )
    }
}
