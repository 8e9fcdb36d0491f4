/*
 * Renders one event as a full-width list row: a left column with the contact-type icon and a
 * title, then optional date-range and secondary text lines, and an optional members-participating
 * icon at the right edge. Every value comes straight from the Event and the two optional
 * parameters, and nothing is remembered between recompositions. The title prefers the event's own
 * subject and falls back to the localized name of its event type.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.extensions.formatDateAndTimeRange
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event

/**
 * secondaryText and onClick both default to null, so a caller passing only the event gets a row
 * with no extra text line and a null handler given to conditionalClick.
 */
@Composable
fun LessonInfoCard(
    event: Event,
    secondaryText: String? = null,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .conditionalClick(onClick)
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the text column take whatever width is left after the trailing icon is
        // measured, so a long title wraps instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row (verticalAlignment = Alignment.CenterVertically) {
                ContactTypeIcon(event, size = 24.dp)
                Spacer(modifier = Modifier.width(16.dp))
                // The event type's display name is used whenever trimToNull yields null for the
                // subject.
                Text(event.subject.trimToNull() ?: toResourceString(event.eventType.displayNameResourceId),
                    style = MaterialTheme.typography.titleSmall)
            }

            // The times are copied into locals so the null check can smart-cast them; both must be
            // set, so an event with only a start time shows no time line at all.
            val startTime = event.startTime
            val endTime = event.endTime
            if (startTime != null && endTime != null) {
                val context = LocalContext.current
                Text(text = formatDateAndTimeRange(context, startTime, endTime), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
            }

            if (secondaryText != null) {
                Text(text = secondaryText, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
            }
        }
        // No space is reserved when this is false, so the text column then stretches to the row's
        // end padding.
        if (event.membersParticipating) {
            Icon(
                painter = painterResource(R.drawable.ic_with_member_24dp),
                contentDescription = stringResource(R.string.members_participating),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}
