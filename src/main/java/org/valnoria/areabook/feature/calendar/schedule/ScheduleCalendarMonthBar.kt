/*
 * Renders a horizontally scrolling bar of month cells for a schedule calendar.
 * ScheduleCalendarMonthBar finds the selected month in the supplied list, starts the LazyRow one
 * item before it, and scrolls back there whenever the selected month changes. MonthBarMonth draws
 * each cell: it highlights the selected month, puts a stripe under today's month and shows the
 * year only outside the current year. Month names are drawn by MonthBarMonthText, which wraps a
 * platform TextView. Clicks send the cell's LocalDate back through onMonthClicked.
 */
package org.valnoria.areabook.feature.calendar.schedule

import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.extensions.noRippleClickable

@Composable
fun ScheduleCalendarMonthBar(
    selectedMonth: ImmutableLocalDate,
    months: ImmutableList<ImmutableLocalDate>,
    onMonthClicked: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    val monthsValues = months.map { it.value }
    // Matching uses the first day of the month, so only list entries dated on the 1st can be
    // found. A miss gives -1, which the clamp below turns into 0. For example, a match at index 5
    // gives listIndex 4, and a match at 0 or a miss gives 0.
    val closestMonth = monthsValues.indexOf(selectedMonth.value.withDayOfMonth(1))

    // Set position to previous month
    val listIndex = (closestMonth - 1).coerceAtLeast(0)

    // The initial index applies only when the state is first created; later selection changes are
    // handled by the LaunchedEffect at the end.
    val state = rememberLazyListState(listIndex)

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state
    ) {
        items(months) { monthItem ->
            val containerColor =
                if (months.indexOf(monthItem) % 2 == 0)
                    MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp)
                else
                    MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp)

            MonthBarMonth(
                date = monthItem,
                selectedMonth = selectedMonth,
                onMonthClicked = onMonthClicked,
                containerColor = containerColor
            )
        }
    }

    // Negative offset leaves some space before the previous month
    val offsetDp = (-30).dp
    // Passing -30dp as the scroll offset moves the row back, so part of the item before listIndex
    // stays in view.
    val offsetPx = with(LocalDensity.current) { offsetDp.roundToPx() }
    val selectedMonthDate = selectedMonth.value.withDayOfMonth(1)
    // The key is the first of the selected month, so choosing another day in the same month does
    // not scroll again.
    LaunchedEffect(selectedMonthDate) { state.scrollToItem(listIndex, offsetPx) }
}

@Composable
private fun MonthBarMonth(
    date: ImmutableLocalDate,
    selectedMonth: ImmutableLocalDate,
    onMonthClicked: (LocalDate) -> Unit,
    containerColor: Color,
) {
    val localDate = date.value
    val localSelectedMonth = selectedMonth.value
    // Only month and year are compared, so any day of a month selects it.
    val isSelectedMonth = (localDate.month == localSelectedMonth.month) &&
            (localDate.year == localSelectedMonth.year)

    val thisContainerColor =
        if (isSelectedMonth) MaterialTheme.colorScheme.secondaryContainer
        else containerColor

    val borderWidth = if (isSelectedMonth) 2.dp else 0.dp

    // An unselected cell gets a zero width border in its own background color.
    val borderColor =
        if (isSelectedMonth) MaterialTheme.colorScheme.primary
        else thisContainerColor

    val monthString = localDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())

    // IntrinsicSize.Min sizes the cell to its content, and the today stripe's fillMaxWidth then
    // spans exactly that width.
    Box(
        modifier = Modifier
            .noRippleClickable { onMonthClicked(localDate) }
            .border(borderWidth, borderColor, RectangleShape)
            .background(thisContainerColor, RectangleShape)
            .width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        val currentYear = LocalDate.now().year

        // The transparent column still takes up space, so current-year cells keep the height of
        // cells that show a year. The month text is then drawn centered over it.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The year is only shown for months outside the current year
            Column(
                modifier = Modifier
                    .alpha(if (localDate.year == currentYear) 0f else 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "${localDate.year}", modifier = Modifier, style = MaterialTheme.typography.bodySmall)
                MonthBarMonthText(month = monthString)
            }
            if (localDate.year == currentYear) {
                MonthBarMonthText(month = monthString)
            }
        }

        // Only the cell for the current month and year gets the bottom stripe.
        if (localDate.month == LocalDate.now().month && localDate.year == LocalDate.now().year) {
            Box(
                Modifier
                    .background(MaterialTheme.colorScheme.primary, RectangleShape)
                    .fillMaxWidth()
                    .height(4.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun MonthBarMonthText(
    month: String,
) {
    // The factory runs once per cell, and update sets the text again on each recomposition. minEms
    // of 3 gives every name the same minimum width.
    AndroidView(
        factory = { context ->
            TextView(context, null, 0, R.style.text_standard_text_style).apply {
                minEms = 3
                gravity = Gravity.CENTER
            }
        },
        update = {
            it.text = month
        }
    )
}
