/*
 * Shows a tappable text label as the content of DatePickerField, sharing with it a saveable flag
 * that a tap sets to true.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.time.LocalDate

@Composable
fun DateBasicText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    date: LocalDate? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    onDateSelected: (LocalDate) -> Unit,
) {
    // rememberSaveable keeps this flag across configuration changes and recreation, so its value
    // isn't lost on a rotation; it starts false.
    val showDialogState = rememberSaveable { mutableStateOf(false) }

    DatePickerField(
        date = date,
        onDateSelected = onDateSelected,
        minDate = minDate,
        maxDate = maxDate,
        showDialogState = showDialogState,
    ) {
        // The clickable is appended to the caller's modifier, so the caller's own modifiers apply
        // first, and a tap sets the shared flag to true.
        Text(
            text = text,
            modifier = modifier.clickable { showDialogState.value = true },
            fontSize = fontSize
        )
    }
}
