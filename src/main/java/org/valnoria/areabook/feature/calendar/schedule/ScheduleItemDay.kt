/*
 * Draws the day gutter beside schedule rows: a 40dp column with the upper-cased short weekday
 * above the day of month. The column is shaded with the secondary container colours when the date
 * is today. When showLabels is false, the column stays empty and gets a null click handler, so it
 * only reserves width. When showLabels is true, a tap reports the unwrapped date through
 * onDayClicked.
 */
package org.valnoria.areabook.feature.calendar.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.Locale
import org.valnoria.areabook.core.extensions.formatDayOfWeekShort
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate
import org.valnoria.areabook.core.ui.extensions.conditionalClick

@Composable
fun ScheduleItemDay(
    immutableItemDate: ImmutableLocalDate,
    showLabels: Boolean,
    onDayClicked: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    val itemDate = immutableItemDate.value
    // Both colours compare against LocalDate.now() at composition time, so the today highlight
    // moves only when this composable recomposes.
    val containerColor = if (itemDate == LocalDate.now()) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
    val onContainerColor =
        if (itemDate == LocalDate.now()) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface
    // Padding comes before width and background, so the 8dp side margins sit outside the 40dp
    // shaded box but inside the clickable area. This gives a 56dp touch width.
    Column(
        modifier = modifier
            .conditionalClick(
                onClick = if (showLabels) {
                    { onDayClicked(itemDate) }
                } else null
            )
            .padding(horizontal = 8.dp)
            .width(40.dp)
            .background(
                color = containerColor,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showLabels) {
            // Upper-casing uses Locale.getDefault(), so the label follows the device locale.
            Text(
                text = itemDate.formatDayOfWeekShort().uppercase(Locale.getDefault()),
                modifier = Modifier.padding(3.dp),
                color = onContainerColor,
                style = MaterialTheme.typography.bodySmall,
            )
            // dayOfMonth prints without zero padding, for example 5 rather than 05.
            Text(
                text = itemDate.dayOfMonth.toString(),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = onContainerColor,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}
