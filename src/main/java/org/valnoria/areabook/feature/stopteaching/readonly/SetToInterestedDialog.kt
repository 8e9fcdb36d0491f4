/*
 * Shows a confirmation dialog for setting someone to a person with interest, with a date and a
 * time picker. The picked date and time live in two separate remembered states, and the pickers
 * write to them directly. On confirm they are joined into one LocalDateTime and handed to
 * onConfirm. Cancel goes straight to onCancelled.
 */
package org.valnoria.areabook.feature.stopteaching.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.date.TimeField
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun SetToInterestedDialog(
    timeInputType: TimeInputType,
    onConfirm: (LocalDateTime) -> Unit,
    onCancelled: () -> Unit
) {
    // Both values start at the moment of first composition and survive recomposition, so the
    // pickers open on today and the current time until the user changes them.
    val dateState = remember { mutableStateOf(LocalDate.now()) }
    val timeState = remember { mutableStateOf(LocalTime.now()) }

    // The confirm lambda is remembered per onConfirm and reads the states only when clicked, so it
    // always uses the latest picks; for example, a date two days back and 14:30 yields that date
    // at 14:30.
    ContentDialog(
        title = stringResource(R.string.set_to_person_with_interest),
        confirmButtonText = stringResource(R.string.ok),
        onConfirmed = remember(onConfirm) { { onConfirm(LocalDateTime.of(dateState.value, timeState.value)) } },
        onCancelled = onCancelled,
        cancelButtonText = stringResource(R.string.cancel),
        dialogContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                Text(
                    text = stringResource(R.string.set_to_person_with_interest_confirm_text),
                    modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp)
                )

                // Only dates within the last week can be picked
                DateField(
                    date = dateState.value,
                    onDateChange = remember { { value -> dateState.value = value } },
                    minDate = LocalDate.now().minusDays(7),
                    maxDate = LocalDate.now(),
                )

                // timeInputType only sets the picker's starting input mode; the chosen time still
                // goes into timeState.
                TimeField(
                    time = timeState.value,
                    onTimeSelected = remember { { value -> timeState.value = value } },
                    defaultInputType = timeInputType,
                )

            }
        },
    )

}
