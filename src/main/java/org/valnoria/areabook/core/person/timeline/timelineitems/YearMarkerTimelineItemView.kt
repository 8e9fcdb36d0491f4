package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row that starts a year's entries on the timeline: the year alone, full width.
 */
@Composable
fun YearMarkerTimelineItemView(year: Int) {
    Text(
        text = year.toString(),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
