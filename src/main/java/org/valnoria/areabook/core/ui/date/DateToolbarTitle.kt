/*
 * Shows a toolbar title with a drop-down arrow that opens a date picker when tapped. The title
 * text shrinks until it fits in two lines.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import java.time.LocalDate
import org.valnoria.areabook.core.ui.extensions.noRippleClickable

@Composable
fun DateToolbarTitle(
    title: String,
    selectedDate: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the dialog state across configuration changes. The same state object
    // goes to DatePickerField, so setting it true in the row's click handler shows the picker.
    val openDialog = rememberSaveable { mutableStateOf(false) }

    // The date, its bounds and the callback are forwarded unchanged, and the Row below is the
    // trailing content.
    DatePickerField(
        date = selectedDate,
        onDateSelected = onDateSelected,
        minDate = minDate,
        maxDate = maxDate,
        showDialogState = openDialog
    ) {
        // A tap anywhere on the title or the arrow opens the dialog, with no ripple.
        Row(
            modifier = modifier
                .noRippleClickable { openDialog.value = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shrinks the title by 10% on every layout that still overflows; resets when the date changes
            var textScale by remember(selectedDate) { mutableFloatStateOf(1f) }
            // With visible overflow and a two-line limit, hasVisualOverflow reports the excess.
            // Each overflowing layout sets the font to 90%, then 81%, then 72.9% of the theme
            // size, until a layout fits.
            Text(
                text = title,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                onTextLayout = { if (it.hasVisualOverflow) textScale *= .9f },
                style = LocalTextStyle.current.copy(fontSize = LocalTextStyle.current.fontSize * textScale)
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
