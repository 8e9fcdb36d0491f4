/*
 * Shows a row of fixed-width day cells that scrolls sideways, covering a date range built from the
 * selected date, and keeps the selected day in view. On each recomposition the date list is
 * rebuilt from the start and end callbacks, and an effect keyed on the selected date moves the
 * scroll position.
 */
package org.valnoria.areabook.feature.calendar.day

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.DateBarDay
import kotlin.math.max

@Composable
fun DayCalendarDateBar(
    selectedDateFlow: StateFlow<LocalDate>,
    onDayClicked: (LocalDate) -> Unit,
    getStartDate: (LocalDate) -> LocalDate,
    getEndDate: (LocalDate) -> LocalDate,
    modifier: Modifier = Modifier
) {
    val selectedDate by selectedDateFlow.collectAsStateWithLifecycle()

    val dates = mutableListOf<LocalDate>()
    var date = getStartDate(selectedDate)
    // The range includes the end date, and getEndDate is called again on every pass; if the start
    // is after the end, the list stays empty.
    while (date <= getEndDate(selectedDate)) {
        dates.add(date)
        date = date.plusDays(1)
    }
    // With no dates, neither the row nor the scroll effect is created.
    if (dates.isEmpty()) return

    val dayWidth = 60.dp
    val dayWidthPixels = with (LocalDensity.current) { dayWidth.toPx() }
    // This is minus half a cell in whole pixels, so subtracting it below adds half a cell.
    val scrollOffset = with(LocalDensity.current) { (-(dayWidth / 2)).roundToPx() }

    val scrollState = rememberScrollState()

    Row(
        modifier = modifier.horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        for (boxDate in dates) {
            DateBarDay(
                immutableDate = boxDate.toImmutable(),
                selectedDate = selectedDate.toImmutable(),
                onDayClicked = onDayClicked,
                modifier = Modifier
                    .width(dayWidth)
            )
        }
    }

    // Scroll so the selected day stays visible
    LaunchedEffect(selectedDate) {
        val indexOfSelectedDate = dates.indexOf(selectedDate)

        // Puts the day before the selected one at the left edge, plus half a cell. For example, at
        // index 3 with 120 px cells the target is 2*120+60 = 300; index 0, index 1 or a date not
        // in the list (-1) all give 60.
        val scrollValue = (max(0, indexOfSelectedDate - 1)) * dayWidthPixels - scrollOffset
        // scrollBy takes a change in position, not a target, so the current value is subtracted
        // first.
        scrollState.scrollBy((scrollValue.toInt() - scrollState.value).toFloat())
    }
}
