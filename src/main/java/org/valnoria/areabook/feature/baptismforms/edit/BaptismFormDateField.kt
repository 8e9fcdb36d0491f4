/*
 * Wraps DateField in a row and adds a clear button while a date is set. A picked date goes to
 * onDateChange and a clear tap goes to onClear, and this code clears nothing itself.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.LocalDate
import org.valnoria.areabook.core.ui.date.DateField

/**
 * The form's date field: a DateField with a clear button beside it while a date is set.
 */
@Composable
internal fun BaptismFormDateField(
    date: LocalDate?,
    onDateChange: (LocalDate?) -> Unit,
    label: String,
    onClear: () -> Unit,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field the width left after the button, so the button stays at the
        // end.
        DateField(date = date, onDateChange = onDateChange, modifier = Modifier.weight(1f), label = label, minDate = minDate, maxDate = maxDate)
        if (date != null) {
            // The clear button has a null content description, so it has no spoken label.
            IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = null) }
        }
    }
}
