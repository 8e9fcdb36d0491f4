/*
 * Draws the day view's current-time marker: a time label above a triangle and a thin horizontal
 * line, placed vertically by the calendar settings' time-to-position mapping. The label starts
 * with the time at first composition, and a coroutine loop replaces it once a minute. The vertical
 * offset is recomputed from the clock whenever this function composes.
 */
package org.valnoria.areabook.feature.calendar.day

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.feature.calendar.CalendarCurrentTimeTriangle
import org.valnoria.areabook.feature.calendar.LocalCalendarSettings

@Composable
fun DayCalendarCurrentTimeIndicator(
    modifier: Modifier = Modifier
) {
    val calendarSettings = LocalCalendarSettings.current

    // Held in state so the loop below can replace it, and the label shows a time from the first
    // frame.
    val timeText = remember { mutableStateOf(Instant.now().toEpochMilli().formatTimeNoAmPm(applicationContext)) }

    val indicatorHeight = 18.dp
    // The top offset is the time's y position minus the label height and half of 11dp (5.5dp), so
    // the line rather than the label sits at that time. A negative result returns early, drawing
    // nothing and starting no refresh loop.
    val currentTime = LocalTime.now().let {
        calendarSettings.getYPositionForTime(it) - indicatorHeight - (11.dp / 2)
    }.also { if (it < 0.dp) return }

    // Refresh the displayed time at the start of every minute
    LaunchedEffect(Unit) {
        while(true) {
            val currentTime = LocalTime.now()
            // Waits until the next minute mark. For example, at 10:15:42 the target is 10:16:00
            // and the delay is 18000 ms.
            val delayMs = currentTime.until(currentTime.plusMinutes(1).withSecond(0), ChronoUnit.MILLIS)
                .let { if (it < 0) it + ChronoUnit.DAYS.duration.toMillis() else it }
            delay(delayMs)
            timeText.value = Instant.now().toEpochMilli().formatTimeNoAmPm(applicationContext)
        }
    }

    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .padding(start = 3.dp, top = currentTime)
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        Text(
            text = timeText.value,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp)
                .offset(y = 5.dp)
                .height(indicatorHeight)
        )
        // The line is 2dp tall, stretches across the remaining width and uses the label's
        // secondary colour.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            CalendarCurrentTimeTriangle()
            Box(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth(1f)
                    .padding(start = 1.dp)
                    .background(MaterialTheme.colorScheme.secondary, RectangleShape)
            )
        }
    }
}
