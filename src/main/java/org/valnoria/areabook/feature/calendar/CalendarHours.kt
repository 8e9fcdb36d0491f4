/*
 * Draws the hour labels and divider lines for a day calendar's time gutter, with one row for each
 * hour strictly between the configured start and end hours. All rows are overlaid in one Box. Each
 * row is placed by top padding taken from the calendar settings' y-position for a time, not
 * stacked one below the other.
 */
package org.valnoria.areabook.feature.calendar

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatHour
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.core.extensions.toMilliseconds

@Composable
fun CalendarHours(
    modifier: Modifier = Modifier
) {
    val calendarSettings = LocalCalendarSettings.current
    // Both ends are excluded. With a start of 6 and an end of 22, labels run from 7 to 21, so no
    // label sits on the grid's top or bottom edge.
    val startHour = calendarSettings.calendarStartHour + 1
    val endHour = calendarSettings.calendarEndHour - 1
    // Half an hour-height of vertical padding adds to the centring inside a row one hour-height
    // tall. Together they put each label's centre one hour-height below the y-position of the
    // previous hour.
    Box(
        modifier = modifier
            .padding(vertical = calendarSettings.calendarHourHeight / 2),
        contentAlignment = Alignment.TopStart
    ) {
        for (hour in startHour..endHour) {
            // Today's date only supplies an epoch instant for the shared formatters, which produce
            // the label text.
            val toMilliseconds = LocalDate.now().atTime(hour, 0).toMilliseconds()
            // Follows the device's 24-hour setting. Twenty-four-hour clocks get the time without
            // an AM/PM marker; others get the hour formatter with its flag set to true.
            val useTwentyFourHour = DateFormat.is24HourFormat(LocalContext.current)
            val t =
                if (useTwentyFourHour) toMilliseconds.formatTimeNoAmPm(applicationContext) else toMilliseconds.formatHour(
                    applicationContext,
                    true
                )
            // Rows are placed from the previous hour's y-position, and the Box padding plus
            // centring move the label down from there.
            val thisHourStartTime = LocalTime.of(hour - 1, 0)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = calendarSettings.getYPositionForTime(thisHourStartTime))
                    .height(calendarSettings.calendarHourHeight),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = t,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 12.dp)
                        .width(40.dp),
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )

                HorizontalDivider(
                    modifier = Modifier.padding(top = 0.75.dp),
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = .5f),
                    thickness = calendarSettings.calendarHourDividerHeight
                )
            }
        }
    }
}
