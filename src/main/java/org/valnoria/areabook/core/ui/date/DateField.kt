/*
 * A date picker field in its closed form: a read-only text field shows the date, and a click opens
 * the picker dialog. The field and DatePickerField share showDialogState. The field only sets it
 * to true, and the picker's choice goes straight to onDateChange.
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
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.AbpTextField

/**
 * A read-only field showing [date]; a click opens the date picker, whose choice goes to
 * [onDateChange]. A null date shows an empty field.
 */
@Composable
fun DateField(
    date: LocalDate?,
    onDateChange: (LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.date),
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    dateFormatter: (LocalDate) -> String = { it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) },
) {
    // rememberSaveable keeps the dialog's open flag across configuration changes, so an open
    // picker reopens after rotation.
    val showDialogState = rememberSaveable { mutableStateOf(false) }

    DatePickerField(
        date = date,
        onDateSelected = onDateChange,
        minDate = minDate,
        maxDate = maxDate,
        showDialogState = showDialogState,
    ) {
        // Typing never changes the value: onValueChange ignores input and the text comes only from
        // date. The click lambda is remembered per state, so recompositions reuse one instance.
        AbpTextField(
            value = date?.let { dateFormatter(it) } ?: "",
            onValueChange = {},
            modifier = modifier.clickable(onClick = remember(showDialogState) { { showDialogState.value = true } }),
            readOnly = true,
            label = label,
        )
    }
}
