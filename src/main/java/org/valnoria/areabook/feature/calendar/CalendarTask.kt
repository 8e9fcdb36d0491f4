/*
 * Renders one task in the calendar as a clickable row with two parts: a thin leading bar in the
 * task event color, and a tinted body holding an optional read-only checkbox, the note, the start
 * time, an end-of-series marker and a repeat icon. Bar, background and text colors come from
 * ColorSettingsService for EventType.TASK, with theme colors passed in as candidates for the text.
 * A preview builds a sample repeating task that has reached the end of its series, shown inside
 * AppTheme.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.database.entities.Task

/**
 * A null isCompleted hides the checkbox, while true or false shows it checked or unchecked. A
 * click anywhere in the row reports the whole item, not just its task.
 */
@Composable
fun CalendarTask(
    item: CalendarItem.CalendarTaskItem,
    isCompleted: Boolean?,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val task = item.task

    val context = LocalContext.current
    val eventColor = ColorSettingsService.getEventColor(context, EventType.TASK)
    val eventBackgroundColor = ColorSettingsService.getEventBackgroundColor(context, EventType.TASK)
    // The event background plus two theme colors go to the service, so the text color follows the
    // configured task background rather than the surface behind the row.
    val textColor = ColorSettingsService.getTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurface,
        MaterialTheme.colorScheme.inverseOnSurface
    )
    val tinyTextColor = ColorSettingsService.getTinyTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurfaceVariant,
        MaterialTheme.colorScheme.inverseOnSurface
    )

    // IntrinsicSize.Max gives the row a bounded height equal to its tallest child, which the bar's
    // fillMaxHeight needs in order to stretch alongside multi-line content.
    Row(
            modifier = modifier.clickable { onCalendarItemClicked(item) }
                    .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
    ) {
        // Colored bar along the leading edge of the task
        Box(
                Modifier
                    .background(
                        color = eventColor,
                        shape = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
                    )
                    .width(3.dp)
                    .fillMaxHeight(1f)
        )
        Row(
                Modifier
                    .background(
                        color = eventBackgroundColor
                    )
                    .fillMaxSize()
                    .padding(top = 4.dp, bottom = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            // With onCheckedChange set to null the checkbox only displays state and does not
            // toggle, so taps on it reach the row's clickable instead.
            isCompleted?.let {
                Checkbox(
                    checked = it,
                    onCheckedChange = null,
                    modifier = Modifier.padding(start = 4.dp),
                )
            }

            val style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
            // Providing the style through LocalTextStyle lets the time and end-repeat texts
            // inherit 12sp text on a 16sp line height without setting it themselves.
            CompositionLocalProvider(LocalTextStyle provides style) {
                // The weight takes whatever width the checkbox and icon leave. FlowRow moves
                // pieces that do not fit onto a new line, and clipToBounds cuts off anything that
                // still overflows that area.
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f, fill = true)
                        .clipToBounds(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The strike-through follows the task's completedDate, not the isCompleted
                    // parameter, so the checkbox and the strike-through can disagree.
                    val textDecoration = if (task.completedDate != null) TextDecoration.LineThrough else TextDecoration.None
                    // A null note shows as empty text, but the start time still appears.
                    Text(
                        text = task.note ?: "",
                        color = textColor,
                        fontWeight = FontWeight.Medium,
                        style = style.copy(textDecoration = textDecoration),
                    )
                    Text(
                        text = item.startTime.formatTime(),
                        color = tinyTextColor,
                    )
                    // The comparison with true treats a null flag as not being the end of the
                    // series.
                    if (task.loadedIsEndOfSeries == true) {
                        Text(
                            text = stringResource(R.string.end_repeat),
                            color = MaterialTheme.colorScheme.error,
                        )
                    }
                }
            }

            // The icon appears only for tasks that belong to a repeating series. At the end of the
            // series it switches to the repeat-off drawable, and it is tinted like the leading
            // bar.
            if (task.repeatingId != null) {
                Icon(
                    painterResource(if (task.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp),
                    stringResource(R.string.refresh),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(20.dp),
                    tint = eventColor
                )
            }
        }
    }
}
@Preview
@Composable
private fun CalendarTaskPreview() {
    val context = LocalContext.current
    setApplicationContext(context)
    // The sample task has no completedDate. With isCompleted true below, the preview shows a
    // checked box beside a note that is not struck through. The end-of-series flag brings up both
    // the red end-repeat text and the repeat-off icon.
    val task = Task().also {
        it.note = "test note"
        it.dueDate = Instant.now().toEpochMilli()
        it.repeatingId = "3"
        it.loadedIsEndOfSeries = true
    }
    val calendarTaskItem = CalendarItem.CalendarTaskItem(task)
    val themeColorType = ThemeColorType.Red
    AppTheme(
        themeColorTypeFlow = MutableStateFlow(themeColorType),
    ) {
        Surface {
            CalendarTask(
                item = calendarTaskItem,
                isCompleted = true,
                onCalendarItemClicked = {},
            )
        }
    }
}
