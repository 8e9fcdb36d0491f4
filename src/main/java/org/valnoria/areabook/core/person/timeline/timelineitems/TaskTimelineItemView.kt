/*
 * Renders one task entry of a person timeline: a title row with an optional future time and detail
 * text beside a completion checkbox, followed by an optional description. The title, checkbox
 * state and overdue flag are all derived from the passed item on each composition. Checking or
 * unchecking the box is forwarded to the view model rather than held locally.
 */
package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.people.TaskTimelineItem
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.R

@Composable
fun TaskTimelineItemView(
    viewModel: PersonTimelineViewModel,
    item: TaskTimelineItem,
    detail: String?,
    nowMillis: Long,
) {
    val completed = item.completedDate != null
    // A null due date counts as not overdue. Otherwise the task is overdue only when its due time
    // is strictly earlier than the system clock at the moment of composition.
    val overdue = item.dueDate?.let { it < System.currentTimeMillis() } ?: false

    // Completion wins over overdue, so a completed task whose due date has passed still reads as
    // task plus completed. Only an unfinished, past-due task gets the overdue suffix.
    val title = when {
        completed -> "${stringResource(R.string.task)}: ${stringResource(R.string.completed)}"
        overdue -> "${stringResource(R.string.task)}: ${stringResource(R.string.overdue)}"
        else -> stringResource(R.string.task)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A weight of one lets this column fill the width left over, which keeps the checkbox
            // pushed to the row's end.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The time is shown only for a moment strictly after nowMillis; an itemDateTime
                // equal to or earlier than nowMillis is hidden.
                item.itemDateTime?.also { displayMillis ->
                    if (displayMillis > nowMillis) {
                        Text(
                            text = displayMillis.formatTime(),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 13.sp
                            )
                        )
                    }
                }

                detail?.also {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 13.sp
                        )
                    )
                }
            }

            // Because checked comes from the item's completed date, the box changes only after the
            // view model supplies an updated item.
            Checkbox(
                checked = completed,
                onCheckedChange = { viewModel.onTaskCheckChanged(item, it) },
            )
        }

        // Long descriptions are cut to two lines with an ellipsis.
        item.description?.also {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = 1.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
