/*
 * Draws the week calendar's header row: a blank spacer as wide as the hours column, then one
 * clickable day cell for each date from the start to the end of the missionary week around the
 * given date. The cells share the remaining width equally and alternate between two surface
 * shades, and a click passes that cell's date to onDayClicked.
 */
package org.valnoria.areabook.feature.calendar.week

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import java.time.LocalDate
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.feature.calendar.DateBarDay
import org.valnoria.areabook.feature.calendar.LocalCalendarSettings
import org.valnoria.areabook.feature.calendar.calendarHoursWidth

@Composable
fun WeekCalendarDateBar(
    immutableWeekDate: ImmutableLocalDate,
    onDayClicked: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    val weekDate = immutableWeekDate.value
    val calendarSettings = LocalCalendarSettings.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(calendarSettings.weekCalendarDateBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This blank area should have the same width as the time indicator column on the left
        Spacer(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .width(calendarHoursWidth)
                .fillMaxHeight()
        )

        // Both bounds are inclusive, because the loop below runs while currentDay is not after
        // lastDayOfPeriod.
        val firstDayOfPeriod = weekDate.startOfMissionaryWeek
        val lastDayOfPeriod = weekDate.endOfMissionaryWeek
        // Counts from zero only to pick the shade, so cells 0, 2 and 4 get the 1dp elevation
        // colour and cells 1, 3 and 5 get the 4dp one.
        var indexOfDay = 0
        var currentDay = firstDayOfPeriod
        while (currentDay <= lastDayOfPeriod) {
            val immutableDay = currentDay.toImmutable()
            // Alternate the background shade between neighbouring days
            val dateBarDayColor = if (indexOfDay % 2 == 0) {
                MaterialTheme.colorScheme
                    .surfaceColorAtElevation(1.dp)
            } else {
                MaterialTheme.colorScheme
                    .surfaceColorAtElevation(4.dp)
            }
            // Weight 1f on every cell splits the width left after the spacer evenly, so seven days
            // would each get one seventh.
            DateBarDay(
                immutableDay,
                null,
                onDayClicked = onDayClicked,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                backgroundColor = dateBarDayColor
            )
            // LocalDate is immutable, so plusDays returns a new date, and reassigning it here is
            // what moves the loop forward until it ends.
            currentDay = currentDay.plusDays(1)
            indexOfDay++
        }
    }
}
