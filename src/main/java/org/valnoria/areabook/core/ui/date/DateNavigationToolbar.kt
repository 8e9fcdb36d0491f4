/*
 * Renders a toolbar row that labels the selected day, week, month or year and lets the user step
 * to the neighbouring period or pick a date from a calendar button. The public composable gets the
 * neighbouring dates from the two private step functions, checks them against the optional bounds
 * and reports any choice through onDateSelected. It keeps no selected date of its own: the caller
 * owns the date and must pass the new value back in for the label and arrows to change. The only
 * local state is the calendar dialog's open flag.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.DateNavigationType
import org.valnoria.areabook.core.extensions.formatDateRangeAlwaysShowYear
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.getEndOfDay
import org.valnoria.areabook.core.extensions.getEndOfMissionaryMonth
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeekAtEndOfDay
import org.valnoria.areabook.core.extensions.getStartOfMissionaryMonth
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
fun DateNavigationToolbar(
    selectedDate: LocalDate,
    dateNavigationType: DateNavigationType,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    showDateSelectorButton: Boolean = true,
) {
    Row(
        modifier = modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the picker button is hidden, a spacer the width of the side gutter keeps the label
        // off the left edge.
        if (showDateSelectorButton)
            DateSelectorButton(minDate, maxDate, selectedDate, onDateSelected)
        else
            Spacer(modifier = Modifier.width(getSideGutter()))

        // The weight gives the label all the leftover width, which pushes both arrows to the end
        // of the row.
        DateText(
            type = dateNavigationType,
            date = selectedDate,
            modifier = Modifier.weight(1f),
        )

        val navigateBeforeDate = getNavigateBeforeDate(
            selectedDate,
            dateNavigationType,
        )
        // A null bound means no limit. The test is inclusive, so a step that lands exactly on
        // minDate is allowed. In monthly mode the target is the last day of the previous period,
        // so going back is allowed whenever minDate falls on or before that day, even if it is
        // mid-period.
        val canGoBack = minDate == null || navigateBeforeDate >= minDate
        // The remember keys cover every captured value, so the click lambda is rebuilt when the
        // target date changes and never fires with a stale one.
        IconButton(
            onClick = remember(canGoBack, onDateSelected, navigateBeforeDate) {
                {
                    // A button with zero alpha still receives taps, so without this guard a tap on
                    // the invisible arrow would move past the bound.
                    if (canGoBack) {
                        onDateSelected(navigateBeforeDate)
                    }
                }
            },
            // Hidden rather than removed so the layout keeps its width
            modifier = Modifier.alpha(if (canGoBack) 1f else 0f),
            content = {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous")
            },
        )

        val navigateNextDate = getNavigateNextDate(
            selectedDate = selectedDate,
            navigationType = dateNavigationType,
        )
        // This mirrors the backward check with an inclusive upper bound. In monthly mode the
        // target is the first day after the current period.
        val canGoForward = maxDate == null || navigateNextDate <= maxDate
        IconButton(
            onClick = remember(canGoForward, onDateSelected, navigateNextDate) {
                {
                    if (canGoForward) {
                        onDateSelected(navigateNextDate)
                    }
                }
            },
            modifier = Modifier.alpha(if (canGoForward) 1f else 0f),
            content = {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next")
            },
        )
    }
}

@Composable
private fun DateSelectorButton(
    minDate: LocalDate?,
    maxDate: LocalDate?,
    selectedDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit
) {
    // rememberSaveable keeps the open flag through configuration changes. The same state object
    // goes to DatePickerField and is set by the icon, so both work on one flag.
    val showDialogState = rememberSaveable { mutableStateOf(false) }

    DatePickerField(
        onDateSelected = onDateSelected,
        date = selectedDate,
        minDate = minDate,
        maxDate = maxDate,
        showDialogState = showDialogState,
    ) {
        IconButton(
            onClick = remember(showDialogState) {{ showDialogState.value = true }},
            content = {
                Icon(Icons.Default.DateRange, "Calendar")
            }
        )
    }
}

@Composable
private fun DateText(type: DateNavigationType, date: LocalDate, modifier: Modifier) {
    val context = LocalContext.current

    // Daily mode shows one formatted day and yearly mode only the year number. Weekly and monthly
    // modes show a start-to-end range built from epoch milliseconds.
    val text = when (type) {
        DateNavigationType.DAILY ->
            date.formatMediumPlusWeekday(context)

        DateNavigationType.WEEKLY -> {
            formatDateRangeAlwaysShowYear(
                context,
                date.getStartOfMissionaryWeek().toMilliseconds(),
                date.getEndOfMissionaryWeekAtEndOfDay()
            )
        }

        DateNavigationType.MONTHLY -> {
            // The month end is moved to the end of its day before conversion, so the range covers
            // the whole last day instead of stopping at its start.
            formatDateRangeAlwaysShowYear(
                context,
                date.getStartOfMissionaryMonth().toMilliseconds(),
                date.getEndOfMissionaryMonth().getEndOfDay().toMilliseconds(),
            )
        }

        DateNavigationType.YEARLY -> date.year.toString()
    }

    Text(
        text = text,
        modifier = modifier,
        color =  MaterialTheme.colorScheme.onSurfaceVariant,
        style =  MaterialTheme.typography.bodyMedium,
    )
}

private fun getNavigateBeforeDate(
    selectedDate: LocalDate,
    dateNavigationType: DateNavigationType,
) = when (dateNavigationType) {
    DateNavigationType.DAILY -> selectedDate.minusDays(1)
    // The weekday is kept, and the label then works out the week's bounds again from the shifted
    // date.
    DateNavigationType.WEEKLY -> selectedDate.minusWeeks(1)
    // Monthly mode does not subtract a calendar month. It takes the day before the current
    // period's start, which lies in the previous period whatever that period's length.
    DateNavigationType.MONTHLY -> selectedDate.getStartOfMissionaryMonth().minusDays(1)
    // LocalDate clamps an invalid result, so stepping a year back from a leap day lands on the
    // 28th.
    DateNavigationType.YEARLY -> selectedDate.minusYears(1)
}

private fun getNavigateNextDate(
    selectedDate: LocalDate,
    navigationType: DateNavigationType
) = when (navigationType) {
    DateNavigationType.DAILY -> selectedDate.plusDays(1)
    DateNavigationType.WEEKLY -> selectedDate.plusWeeks(1)
    // The day after the current period's end is the first day of the next period.
    DateNavigationType.MONTHLY -> selectedDate.getEndOfMissionaryMonth().plusDays(1)
    DateNavigationType.YEARLY -> selectedDate.plusYears(1)
}
