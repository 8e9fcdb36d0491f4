/*
 * Renders one timeline card for an RSVP item as a padded vertical stack: a header row with a
 * drawable icon and a title, then a row in the error colour only when the item's status is
 * Cancelled, then a block of one-line name and unit name texts. Every value is read straight from
 * the passed item during composition, and no state is kept between calls.
 */
package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoNotDisturbAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem
import org.valnoria.areabook.core.person.timeline.R

/**
 * Stateless composable; the card's height depends on which optional rows the item's status and
 * text fields enable.
 */
@Composable
fun LocalUnitActivityRsvpTimelineItemView(item: LocalUnitActivityRsvpTimelineItem) {
    // The 16dp padding surrounds the whole card, so each optional section adds its own 8dp top gap
    // instead of relying on spacing here.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted, and the null content
            // description marks it as decorative because the title beside it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_gospel_library_24dp),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )

            // The start padding keeps 8dp between the 24dp icon and the title.
            Text(
                text = stringResource(R.string.church_activity_rsvp),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // Any status other than Cancelled skips this row entirely, so it adds no gap.
        if (item.status == LocalUnitActivityStatus.Cancelled) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Error tint and the same label string as the text make the cancelled state
                // readable both visually and to accessibility services.
                Icon(
                    imageVector = Icons.Outlined.DoNotDisturbAlt,
                    contentDescription = stringResource(R.string.canceled_event),
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.error,
                )

                Text(
                    text = stringResource(R.string.canceled_event),
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }

        // The guard keeps the 8dp top padding out of the layout when there is nothing to show:
        // with name null and unitName blank, no column is emitted at all; with name null and
        // unitName "X", the column shows only the unit line.
        if (!item.name.isNullOrBlank() || !item.unitName.isNullOrBlank()) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each line is capped at one line with an ellipsis, so long names never push the
                // card taller.
                item.name?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Drawn under the name in the same muted style, so the two read as a single
                // details block.
                item.unitName?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
