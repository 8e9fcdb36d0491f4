/*
 * Renders one snooze choice as a Material list item and reports the chosen moment as a Long
 * through onItemClicked, after toMilliseconds in the date case. The dismiss and next day, week or
 * month choices send the first value of the type's snooze pair on click. The timestamp choice
 * instead opens a date picker and converts the picked date.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.extensions.snoozeTimePair
import org.valnoria.areabook.core.ui.extensions.snoozeTitle

@Composable
fun TemporalTimeItemView(
    temporalTimeType: TemporalTimeType,
    onItemClicked: (Long) -> Unit,
) {
    // The non-null assertions below require snoozeTimePair and snoozeTitle to be non-null for
    // every choice except TIMESTAMP; otherwise composing or clicking throws a
    // NullPointerException.
    val snoozePair = temporalTimeType.snoozeTimePair
    val timeString = temporalTimeType.snoozeTitle
    val listItemColors = ListItemDefaults.colors(
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
    )

    when (temporalTimeType) {
        // Dismiss passes an empty supporting slot, so only the title shows.
        TemporalTimeType.DISMISS -> ListItem(
            headlineContent = { Text(timeString!!) },
            modifier = Modifier
                .clickable {
                    onItemClicked(snoozePair!!.first)
                },
            supportingContent = {},
            colors = listItemColors,
        )

        // These three relative choices also show the pair's second string as supporting text under
        // the title.
        TemporalTimeType.NEXT_DAY,
        TemporalTimeType.NEXT_WEEK,
        TemporalTimeType.NEXT_MONTH,
            -> ListItem(
                headlineContent = { Text(timeString!!) },
                modifier = Modifier
                    .clickable {
                        onItemClicked((snoozePair!!.first))
                    },
                supportingContent = { Text(snoozePair!!.second) },
                colors = listItemColors,
            )

        // Neither the title nor the snooze pair is read in this branch, so they may be null for
        // TIMESTAMP.
        TemporalTimeType.TIMESTAMP -> {
            // rememberSaveable keeps the dialog's open flag across configuration changes; the row
            // click sets it to true, and DatePickerField gets the same state.
            val showDatePicker = rememberSaveable { mutableStateOf(false) }

            // The picker allows tomorrow through 60 days after today, both computed at each
            // recomposition. A null selection is ignored, so onItemClicked fires only for a real
            // date.
            ListItem(
                headlineContent = {
                    DatePickerField(
                        null,
                        minDate = LocalDate.now().plusDays(1),
                        maxDate = LocalDate.now().plusDays(60),
                        showDialogState = showDatePicker,
                        onDateSelected = remember(onItemClicked) { { date: LocalDate? -> date?.let { onItemClicked(it.toMilliseconds()) } } },
                    ) {}
                },
                modifier = Modifier
                    .clickable { showDatePicker.value = true },
                colors = listItemColors,
            )
        }
    }
}
