/*
 * Shows a dialog of snooze choices for one event reminder. Each choice reports back through
 * dialogState.handleEventSnooze with a label, the event id, the event start time and a snooze
 * moment in milliseconds, or null for dismiss. The preset evening and next-morning choices appear
 * only when their fixed moment is still ahead and earlier than the event start. The custom choice
 * uses only a time picker when the event starts today. Otherwise it chains a date picker into a
 * time picker, keeps the picked date in saveable state, and merges the two in saveDateTime.
 */
package org.valnoria.areabook.core.ui.dialog.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.date.DatePickerField
import org.valnoria.areabook.core.ui.date.TimePickerField
import org.valnoria.areabook.core.ui.dialog.states.RemindMeLaterDialogState
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Builds the dialog from top to bottom: title, the two preset rows (either may render nothing),
 * the custom date/time row, a dismiss row, then a Cancel button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemindMeLaterDialog(
    dialogState: RemindMeLaterDialogState,
    dismissDialog: () -> Unit,
) {
    // Tapping outside the dialog or pressing back only closes it and reports no snooze.
    BasicAlertDialog(
        onDismissRequest = dismissDialog
    ) {
        Card {
            Column(
                modifier = Modifier
                    .padding(horizontal = sideGutter, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 12.dp),
                    text = dialogState.title,
                    style = MaterialTheme.typography.titleLarge,
                )

                EveningTimeLabel(dialogState)
                TomorrowTimeLabel(dialogState)

                ChooseDateTime(dialogState, dismissDialog)

                // Dismiss sends the "dismiss" label with a null snooze time. Unlike saveDateTime,
                // this row does not call dismissDialog itself.
                Row(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                dialogState.handleEventSnooze(
                                    "dismiss",
                                    dialogState.eventId,
                                    dialogState.eventStartTime,
                                    null
                                )
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(vertical = 10.dp),
                        text = stringResource(R.string.dismiss),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // Cancel is the only control here that closes the dialog without calling
            // handleEventSnooze.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(
                    onClick = dismissDialog,
                ) {
                    Text(
                        text = stringResource(R.string.cancel)
                    )
                }
            }
        }
    }
}

/**
 * Offers a custom snooze moment. The time picker is the last step in both branches, so every
 * custom choice ends in saveDateTime.
 */
@Composable
fun ChooseDateTime(
    dialogState: RemindMeLaterDialogState,
    dismissDialog: () -> Unit,
) {
    // Stays null until the user picks a date. Null means "today" in saveDateTime. rememberSaveable
    // keeps the chosen date across configuration changes while the pickers are open.
    val dateState = rememberSaveable { mutableStateOf<LocalDate?>(null) }
    // Despite its name this holds only the event's calendar date, and it serves as the latest
    // selectable date.
    val eventStartDateTime = dialogState.eventStartTime.toLocalDate()

    val showTimePickerDialogState = rememberSaveable { mutableStateOf(false) }
    val showDatePickerDialogState = rememberSaveable { mutableStateOf(false) }

    // The lambda reads dateState when a time is selected, not when it is built. A date picked just
    // before the time picker opens is therefore used.
    val saveDateTime = { time: LocalTime -> saveDateTime(dialogState, dismissDialog, dateState, time) }

    TimePickerField(
        onTimeSelected = saveDateTime,
        defaultInputType = TimeInputType.Clock,
        showDialogState = showTimePickerDialogState
    ) {
        // If the event is today, the date is implied, so only a time is asked for.
        if (dialogState.eventStartTime.toLocalDate() == LocalDate.now()) {
            Row(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .fillMaxWidth()
                    .clickable(onClick = { showTimePickerDialogState.value = true }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 10.dp),
                    text = stringResource(R.string.choose_time),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        } else {
            // Dates range from today through the event's date. Choosing one stores it and opens
            // the time picker at once, so the user sees two dialogs in sequence.
            DatePickerField(
                date = null,
                onDateSelected = {
                    dateState.value = it
                    showTimePickerDialogState.value = true
                },
                minDate = LocalDate.now(),
                maxDate = eventStartDateTime,
                showDialogState = showDatePickerDialogState,
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .fillMaxWidth()
                        .clickable(onClick = { showDatePickerDialogState.value = true }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(vertical = 10.dp),
                        text = stringResource(R.string.choose_date_time),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/**
 * Combines the stored date with the picked time. For example, if no date was picked and 09:30 is
 * chosen, the snooze moment is today at 09:30, converted to milliseconds.
 */
private fun saveDateTime(
    dialogState: RemindMeLaterDialogState,
    dismissDialog: () -> Unit,
    dateState: MutableState<LocalDate?>,
    time: LocalTime,
) {
    val date = dateState.value ?: LocalDate.now()
    val dateTime = date.atTime(time)
    dialogState.handleEventSnooze(
        "choose date time",
        dialogState.eventId,
        dialogState.eventStartTime,
        dateTime.toMilliseconds()
    )
    // Closes the dialog after reporting, so the caller doesn't have to.
    dismissDialog()
}

@Composable
fun EveningTimeLabel(
    dialogState: RemindMeLaterDialogState,
) {
    // Today at 20:00 in milliseconds, recomputed on every composition.
    val eveningTime = LocalDate.now().atTime(20, 0).toMilliseconds()
    // Shown only when 20:00 is strictly after now and strictly before the event start. At 21:00
    // the row is hidden, and so is an event starting today at 19:00.
    if (eveningTime > LocalDateTime.now().toMilliseconds() && eveningTime < dialogState.eventStartTime) {
        // The key includes eveningTime, so if recomposition happens on a later day the callback is
        // rebuilt with that day's 20:00.
        val onClickAction = remember(dialogState, eveningTime) {
            {
                dialogState.handleEventSnooze(
                    "this evening",
                    dialogState.eventId,
                    dialogState.eventStartTime,
                    eveningTime
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .clickable(onClick = onClickAction),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.this_evening_at_time, eveningTime.formatTime()),
                style = MaterialTheme.typography.bodyLarge
            )
            // Secondary line naming today's date with its weekday, formatted for the current
            // context.
            Text(
                text = LocalDate.now().formatMediumPlusWeekday(LocalContext.current),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun TomorrowTimeLabel(
    dialogState: RemindMeLaterDialogState,
) {
    // Tomorrow at 08:00 in milliseconds. The first half of the check below always holds for this
    // value unless the clock moves oddly, so in practice visibility depends on the event start.
    val tomorrowTime = LocalDate.now().plusDays(1).atTime(8, 0).toMilliseconds()
    // Hidden when the event begins at or before tomorrow 08:00, such as an event tomorrow at
    // 07:00.
    if (tomorrowTime > LocalDateTime.now().toMilliseconds() && tomorrowTime < dialogState.eventStartTime) {
        // Keyed like the evening callback, so a changed tomorrowTime produces a fresh lambda.
        val onClick = remember(dialogState, tomorrowTime) {
            {
                dialogState.handleEventSnooze(
                    "tomorrow morning",
                    dialogState.eventId,
                    dialogState.eventStartTime,
                    tomorrowTime
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.tomorrow_morning_at_time, tomorrowTime.formatTime()),
                style = MaterialTheme.typography.bodyLarge
            )
            // Shows tomorrow's date, matching the day used for tomorrowTime.
            Text(
                text = LocalDate.now().plusDays(1).formatMediumPlusWeekday(LocalContext.current),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
