/*
 * Draws one task row of a schedule list: a day column, then a tappable card with a coloured start
 * stripe, the task note, a status or due-time line, an optional repeat icon and a completion
 * checkbox. The view keeps no state of its own and reports taps on the day, the card and the
 * checkbox through the caller's three callbacks. Colours come from ColorSettingsService for the
 * task event type. Text colours are picked against that background from theme colours passed in as
 * candidates.
 */
package org.valnoria.areabook.feature.calendar.schedule

import java.time.LocalDate
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.calendar.R

/**
 * Composes the row from the given item. Whether the task shows as done comes only from its
 * completed date, so the caller must update the task for the checkbox or the strike-through to
 * change.
 */
@Composable
fun ScheduleTaskItemView(
    item: ScheduleItem.ScheduleTaskItem,
    onDayClicked: (LocalDate) -> Unit,
    onTaskClicked: (task: Task) -> Unit,
    onTaskCheckboxChanged: (task: Task, isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Zero start padding keeps the day column flush with the list edge. The 1dp top and bottom
    // padding separates stacked task rows.
    Row(
        modifier = modifier.padding(start = 0.dp, top = 1.dp, end = 8.dp, bottom = 1.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Labels appear only when firstItemForDay is true, so several tasks on one day show the
        // date once, beside the first of them.
        ScheduleItemDay(
            immutableItemDate = item.startDate.toImmutable(),
            showLabels = item.firstItemForDay,
            onDayClicked = onDayClicked
        )

        val task = item.task
        val context: Context = LocalContext.current
        val color = ColorSettingsService.getEventColor(context, EventType.TASK)
        val backgroundColor = ColorSettingsService.getEventBackgroundColor(context, EventType.TASK)
        // Each call gets the background plus two theme colours, and ColorSettingsService returns
        // the text colour to use on it. The next line does the same for the smaller secondary
        // text.
        val textColorForBackgroundColor = ColorSettingsService.getTextColorForBackgroundColor(backgroundColor, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.inverseOnSurface)
        val tinyTextColorForBackgroundColor = ColorSettingsService.getTinyTextColorForBackgroundColor(backgroundColor, MaterialTheme.colorScheme.onSurfaceVariant, MaterialTheme.colorScheme.inverseOnSurface)
        // A non-null completedDate drives the strike-through, the "complete" label and the checked
        // box together.
        val isComplete = task.completedDate != null

        // IntrinsicSize.Max gives the row a definite height, which the stripe's fillMaxHeight
        // needs to match the tallest content. A tap anywhere on the card, apart from the checkbox,
        // calls onTaskClicked.
        Row(
            modifier = modifier
                .clickable { onTaskClicked(task) }
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top
        ) {
            // Only the start corners are rounded, so the 7dp stripe meets the square-cornered
            // background with no seam.
            Box(
                modifier = Modifier
                    .background(
                        color,
                        shape = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
                    )
                    .width(7.dp)
                    .fillMaxHeight()
            )

            Row(
                modifier = Modifier
                    .background(backgroundColor, RectangleShape)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text take the width left over, which pushes the repeat icon
                // and checkbox to the end of the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (isComplete) {
                        // A null note is drawn as empty text, so the row keeps its height and
                        // layout.
                        Text(
                            text = task.note ?: "",
                            color = textColorForBackgroundColor,
                            modifier = Modifier.padding(bottom = 1.dp),
                            style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough, fontSize = 14.sp),
                            fontWeight = FontWeight.Medium,
                        )
                        // For completed tasks this label replaces the due time, so dueDate is
                        // never read on this branch.
                        Text(
                            text = stringResource(R.string.task_complete),
                            color = tinyTextColorForBackgroundColor,
                            style = MaterialTheme.typography.bodySmall,
                            fontSize = 12.sp,
                        )
                    } else {
                        Text(
                            text = task.note ?: "",
                            color = textColorForBackgroundColor,
                            modifier = Modifier.padding(bottom = 1.dp),
                            style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.None, fontSize = 14.sp),
                            fontWeight = FontWeight.Medium,
                        )

                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Incomplete tasks must have a due date, since the !! would throw on
                            // null.
                            Text(
                                text = task.dueDate!!.toLocalDateTime().formatTime(),
                                color = tinyTextColorForBackgroundColor,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // The flag is nullable, and the == true test treats null the same as
                            // false.
                            if (task.loadedIsEndOfSeries == true) {
                                Text(
                                    stringResource(R.string.end_repeat),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }

                // Only tasks with a repeatingId get the icon. The end-of-series flag chooses
                // between the repeat-off drawable and the repeating drawable.
                if (task.repeatingId != null) {
                    Icon(
                        painter = painterResource(if (task.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp),
                        contentDescription = stringResource(R.string.refresh),
                        modifier = Modifier.padding(start = 16.dp),
                        tint = color,
                    )
                }

                // The checkbox sends the requested state to the caller without changing
                // isComplete, so it only flips after the task is updated and the row recomposes.
                // The offset moves it 16dp to the end without changing its layout size.
                Checkbox(
                    checked = isComplete,
                    onCheckedChange = { onTaskCheckboxChanged(task, it) },
                    modifier = Modifier.offset(x = 16.dp)
                )
            }
        }
    }
}
