/*
 * Shows the caller's display content and, while the shared Boolean state is true, a Material 3
 * date picker dialog that limits choices by optional earliest and latest dates and allowed
 * weekdays. The caller opens the dialog by setting the state to true, and confirm, cancel or
 * dismiss each set it back to false. Dates pass between LocalDate and the picker's UTC
 * milliseconds through the extension converters.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.ranges.IntRange
import org.valnoria.areabook.core.extensions.toLocalDateFromUtcMillis
import org.valnoria.areabook.core.extensions.toUtcMilliseconds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerField(
    date: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    onDateCancelled: (() -> Unit)? = null,
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    selectableWeekDays: List<DayOfWeek>? = null,
    showDialogState: MutableState<Boolean>,
    displayContent: @Composable () -> Unit
) {
    displayContent()

    if (showDialogState.value) {
        // A null date leaves the picker with no date selected at first.
        val dateToShow = date?.toUtcMilliseconds()

        // Bounds are checked first, so a date before minDate or after maxDate is rejected whatever
        // its weekday. If weekdays are given, only those days pass, and an empty list rejects
        // every date.
        val dateValidator: SelectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val localDate = utcTimeMillis.toLocalDateFromUtcMillis()

                minDate?.let {
                    if (localDate.isBefore(minDate)) return false
                }

                maxDate?.let {
                    if (localDate.isAfter(maxDate)) return false
                }

                selectableWeekDays?.let {
                    return it.contains(localDate.dayOfWeek)
                }

                return true
            }
        }

        // Missing bounds fall back to 1900 and 2100, so minDate 2024-03-10 with no maxDate gives
        // years 2024 to 2100.
        val yearRange = IntRange(
            minDate?.year ?: 1900,
            maxDate?.year ?: 2100,
        )

        // rememberDatePickerState keeps the state from the first composition, so the state is
        // keyed on the bounds to apply the current minDate, maxDate and weekday bounds.
        val datePickerState = key(minDate, maxDate, selectableWeekDays) {
            rememberDatePickerState(
                initialSelectedDateMillis = dateToShow,
                yearRange = yearRange,
                selectableDates = dateValidator,
            )
        }

        // Short screens get the compact text input mode
        if (LocalConfiguration.current.screenHeightDp < 400) {
            datePickerState.displayMode = DisplayMode.Input
        }

        // Tapping outside the dialog does the same as the cancel button: it closes the dialog and
        // calls onDateCancelled if one was given.
        DatePickerDialog(
            tonalElevation = 0.dp,
            onDismissRequest = {
                showDialogState.value = false
                onDateCancelled?.invoke()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialogState.value = false
                        datePickerState.selectedDateMillis?.toLocalDateFromUtcMillis()?.let {
                            // Runs only when a date is selected, so confirming with nothing chosen
                            // just closes the dialog.
                            onDateSelected(it)
                        }
                    },
                ) {
                    // Button labels come from the platform's own strings, so they follow the
                    // device language.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDialogState.value = false
                        onDateCancelled?.invoke()
                    },
                ) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
        ) {
            // The mode toggle is hidden below the same 400dp height, which keeps short screens in
            // input mode.
            DatePicker(
                state = datePickerState,
                showModeToggle = LocalConfiguration.current.screenHeightDp >= 400,
            )
        }
    }
}
