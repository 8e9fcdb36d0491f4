/*
 * Shows a gap in the schedule as an add button labelled with its span, indented from the start
 * edge. Clicking hands the same item back to the caller's onClick, so the caller decides what to
 * create for that gap.
 */
package org.valnoria.areabook.feature.calendar.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.ui.common.AddButton

@Composable
fun ScheduleUnplannedTimeItemView(
    item: ScheduleItem.ScheduleUnplannedTimeItem,
    onClick: (ScheduleItem.ScheduleUnplannedTimeItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When formatAsDays is set, the label shows the dates from startTime to endTime. Otherwise it
    // shows the times of day for the same span.
    val text = if (item.formatAsDays) {
        formatDateRange(applicationContext, item.startTime, item.endTime)
    } else {
        formatTimeRange(applicationContext, item.startTime, item.endTime)
    }
    // The 44dp start padding is added on top of whatever modifier the caller passes in.
    AddButton(
        text = text,
        onClick = { onClick(item) },
        modifier = modifier.padding(start = 44.dp)
    )
}
