/*
 * Renders one timeline card for a generic event: a title row with optional time and detail lines,
 * an optional backup label at the right end, and an optional two-line description below. Backup
 * events are set apart by a dashed border drawn around the whole card. The caller supplies the
 * extra detail text and the user's creation time, which decides whether the event's time is shown.
 */
package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.extensions.dashedBorder

/**
 * additionalDetailText is shown as given; null hides that line.
 */
@Composable
fun OtherEventTimelineItemView(
    item: OtherEventTimelineItem,
    additionalDetailText: String?,
    userCreatedAtInMillis: Long,
) {
    // An unchanged Modifier makes the later then() call a no-op for events that are not backups.
    val borderStyle = if (item.backupEvent) {
        Modifier.dashedBorder(1.dp, MaterialTheme.colorScheme.onSurface, cornerRadiusDp = 2.dp)
    } else {
        Modifier
    }
    // The border is applied before padding, so it sits on the card's outer edge with the 16dp
    // space inside it; reversing the order would draw the border inside the padding.
    Column(
        modifier = Modifier
            .then(borderStyle)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all width not taken by the backup label, pushing that
            // label to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(item.eventType.displayNameResourceId),
                    style = MaterialTheme.typography.titleMedium,
                )

                // The time appears only when it is set and strictly later than
                // userCreatedAtInMillis; with itemDateTime 1000 and userCreatedAtInMillis 2000,
                // the line is skipped.
                if (item.itemDateTime != null && item.itemDateTime!! > userCreatedAtInMillis) {
                    Text(
                        text = item.itemDateTime!!.formatTime(),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                    )
                }

                if (additionalDetailText != null) {
                    Text(
                        text = additionalDetailText,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                    )
                }
            }

            // The label shares the row with the text column and is aligned to its top.
            if (item.backupEvent) {
                Text(
                    text = stringResource(R.string.backup),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                )
            }
        }

        // A null description adds nothing; otherwise it is capped at two lines with an ellipsis.
        item.description?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 1.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
