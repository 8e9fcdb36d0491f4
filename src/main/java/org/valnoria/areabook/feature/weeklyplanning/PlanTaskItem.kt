/*
 * Draws one task row for the weekly plan: a thin colored bar, then a tinted strip holding a
 * checkbox icon, the task note, an optional due date and an optional repeat icon. Both colors come
 * from ColorSettingsService for EventType.TASK, and the text color is then chosen against the
 * strip's background. Tapping the row reports the item through onTaskClicked, while tapping the
 * checkbox reports it through onTaskCompleted with true.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatDateTimeOptionalYear
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.database.entities.Task

/**
 * onTaskCompleted may be null, and then tapping the checkbox does nothing.
 */
@Composable
fun PlanTaskItem(
    item: PlanItem.TaskItem,
    onTaskClicked: (PlanItem.TaskItem) -> Unit,
    onTaskCompleted: ((PlanItem.TaskItem, Boolean) -> Unit)?,
) {
    val task = item.task
    val context = LocalContext.current
    val eventColor = ColorSettingsService.getEventColor(context, EventType.TASK)
    val backgroundColor = ColorSettingsService.getEventBackgroundColor(context, EventType.TASK)
    // Picks onSurface or inverseOnSurface depending on backgroundColor, so the note and date text
    // contrast with the strip they sit on.
    val contentColor = ColorSettingsService.getTextColorForBackgroundColor(backgroundColor, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.inverseOnSurface)

    Row(
        modifier = Modifier.padding(vertical = 1.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // IntrinsicSize.Max gives this row the height of its tallest child, which bounds
        // fillMaxHeight on the color bar so the bar spans the whole row.
        Row(
            modifier = Modifier
                .clickable { onTaskClicked(item) }
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Event Color Bar
            Box(
                modifier = Modifier
                    .background(eventColor, RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
                    .width(3.dp)
                    .fillMaxHeight()
            )

            // Event Wrapper
            Row(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This icon has its own clickable nested inside the row's clickable, so a tap on
                // it goes to onTaskCompleted instead of onTaskClicked. The icon is always the
                // empty outline, and the call always passes true.
                Icon(
                    imageVector = Icons.Rounded.CheckBoxOutlineBlank,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            onTaskCompleted?.invoke(item, true)
                        }
                )

                // weight(1f) gives the note only the width left over after the icons and date, so
                // a long note is cut to one line with an ellipsis. A null note shows as an empty
                // string.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .weight(1f),
                    text = task.note.orEmpty(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall,
                    color = contentColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The date text is added only when the task has a due date, so undated tasks show
                // only the note and icons.
                if (task.dueDate != null) {
                    Text(
                        text = task.dueDate!!.formatDateTimeOptionalYear(context),
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Medium,
                        color = contentColor
                    )
                }

                // The repeat icon appears only for tasks with a repeatingId. The off variant is
                // used only when loadedIsEndOfSeries is exactly true, so both null and false show
                // the normal repeat icon.
                if (task.repeatingId != null) {
                    Icon(
                        painter = painterResource(if (task.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp),
                        contentDescription = stringResource(R.string.refresh),
                        modifier = Modifier.padding(start = 16.dp),
                        tint = eventColor
                    )
                }
            }
        }
    }
}
