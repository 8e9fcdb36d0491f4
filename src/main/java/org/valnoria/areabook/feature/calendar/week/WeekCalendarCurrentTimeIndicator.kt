package org.valnoria.areabook.feature.calendar.week

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.valnoria.areabook.feature.calendar.CalendarCurrentTimeTriangle
import org.valnoria.areabook.feature.calendar.CalendarSettings
import org.valnoria.areabook.feature.calendar.LocalCalendarSettings
import java.time.LocalTime

@Composable
fun WeekCalendarCurrentTimeIndicator(
    modifier: Modifier = Modifier
) {
    val calendarSettings = LocalCalendarSettings.current

    val currentTimeTriangleHeight = 11.dp
    // Kept across recompositions while the zoom and start hour stay the same; otherwise only the
    // update loop below changes it. The settings object itself never changes identity.
    val topPosition = remember(calendarSettings.zoomLevel, calendarSettings.calendarStartHour) { mutableStateOf(calculateTopPosition(calendarSettings, currentTimeTriangleHeight)) }

    // Don't draw it if it won't be visible
    if (topPosition.value < 0.dp) {
        // Returning here also skips launching the update loop below.
        return
    }

    // Keyed on the zoom and start hour, so the loop restarts with the current position state when
    // they change, and stops when the indicator leaves composition.
    LaunchedEffect(calendarSettings.zoomLevel, calendarSettings.calendarStartHour) {
        while (true) {
            val now = LocalTime.now()
            // Only whole seconds are counted, so at 10:15:42.300 the target is 10:16:00.300
            // and the wait is 18000 ms.
            val nextMinute = (60 - now.second) * 1000L
            // Wait until the next minute happens
            delay(nextMinute)
            // Recalculate the top position and have compose recompose
            topPosition.value = calculateTopPosition(calendarSettings, currentTimeTriangleHeight)
        }
    }

    Row(
        modifier = modifier
            .padding(start = 3.dp, top = topPosition.value)
            .background(SolidColor(MaterialTheme.colorScheme.background)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CalendarCurrentTimeTriangle()

        Box(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .padding(start = 1.dp)
                .background(MaterialTheme.colorScheme.onSurface, RectangleShape)
        )
    }
}

private fun calculateTopPosition(
    calendarSettings: CalendarSettings,
    currentTimeTriangleHeight: Dp
): Dp {
    val time = LocalTime.now()
    // Half the triangle height is subtracted so the triangle is centred on the time line, e.g.
    // 11.dp moves it up 5.5.dp.
    return calendarSettings.getYPositionForTime(time) - currentTimeTriangleHeight / 2
}
