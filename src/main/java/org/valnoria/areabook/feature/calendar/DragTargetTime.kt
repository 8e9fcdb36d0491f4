/*
 * Draws a small time label that follows an event while it is dragged on the calendar. The drag
 * position (y plus dragOffset) is converted to pixels, mapped to a time by the calendar settings,
 * rounded to the settings' drag step, and then passed with the calendar's min and max times to
 * timeInBounds. The label is vertically centred on y and shown without AM/PM.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.core.extensions.timeInBounds
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.toNearestMinutes

@Composable
fun DragTargetTime(
    y: Dp,
    dragOffset: Dp,
    verticalOffset: Dp = 0.dp,
) {
    val calendarSettings = LocalCalendarSettings.current
    // The offset is added before converting, so the label tracks the live drag position rather
    // than the event's starting position.
    val dragPositionPx = with(LocalDensity.current) { (y + dragOffset).toPx() }
    val time = timeInBounds(
        calendarSettings.getTimeForCalendarYPosition(dragPositionPx)
            .toNearestMinutes(calendarSettings.nearestDragTimeMinutes),
        calendarSettings.calendarMinTime,
        calendarSettings.calendarMaxTime,
    )

    // Serves as both the label's fixed height and the centring amount. For example, y = 100.dp
    // places the label top at 93.dp.
    val anchorHeight = 14.dp
    // Center the label on the anchor, but never above the top of the calendar
    val anchorDistanceFromZero = (y - anchorHeight / 2).coerceAtLeast(0.dp)
    // verticalOffset is added after the clamp at zero, so a negative value can still lift the
    // label above the top.
    val timeTopOffset = Modifier.offset(y = anchorDistanceFromZero + verticalOffset)
    Text(
        LocalDate.now().atTime(time).toMilliseconds().formatTimeNoAmPm(LocalContext.current),
        timeTopOffset
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(horizontal = 4.dp)
            .height(anchorHeight),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
    )
}
