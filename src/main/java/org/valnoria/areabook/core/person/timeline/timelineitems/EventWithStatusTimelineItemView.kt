/*
 * Renders one timeline entry for an event that carries a status, as a Compose column: a header row
 * naming the event and contact type, then optional time, author, status and description lines. The
 * caller's `now` value picks the middle content. A future itemDateTime shows the formatted time,
 * and a past one shows a status row. An item dated exactly at `now`, or with no date, shows
 * neither. The status row branches on event type: teaching events use the event-status helpers,
 * and all other types use the contact-status helpers keyed by contact type.
 */
package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.person.timeline.R
import org.valnoria.areabook.core.ui.event.getContactStatusColor
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.eventStatusDisplayName
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.event.outlinedImageVector
import org.valnoria.areabook.core.ui.extensions.dashedBorder

/**
 * `now` is compared directly against itemDateTime, so both must be Longs in the same time base.
 */
@Composable
internal fun EventWithStatusTimelineItemView(item: EventWithStatusTimelineItem, now: Long) {
    // Backup events are outlined with a dashed border
    val modifier: Modifier
    if (item.backupEvent) {
        modifier = Modifier.dashedBorder(1.dp, MaterialTheme.colorScheme.onSurface, 2.dp)
    } else {
        modifier = Modifier
    }

    // The padding comes after the optional border modifier in the chain, so the 16dp sits inside
    // whatever that border draws.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = item.contactType.outlinedImageVector,
                contentDescription = item.contactType.displayName,
                modifier = Modifier.padding(end = 4.dp)
            )
            // The nested template always appends a colon and the contact type name, so an event
            // type shown as "A" with contact type "B" reads "A: B".
            Text(
                text = "${item.eventType.displayName}${": ${item.contactType.displayName}"}",
                style = MaterialTheme.typography.titleMedium
            )
            // The members icon appears only for teaching events flagged as having members
            // participating.
            if (item.eventType == EventType.TEACHING && item.membersParticipating) {
                // The weighted spacer takes the row's leftover width, which pushes the members
                // icon to the far end of the header.
                Spacer(Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.ic_with_member_24dp),
                    contentDescription = stringResource(id = R.string.members_participating),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }

        // The check is strictly greater than `now`: with now = 1000, a time of 1500 is printed
        // here, 500 falls to the status block below, and 1000 shows in neither place.
        if (item.itemDateTime != null && item.itemDateTime!! > now) {
            Text(
                text = item.itemDateTime!!.formatTime(),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
        }

        // Null and whitespace-only author values are both skipped.
        if (!item.addedBy.isNullOrBlank()) {
            Text(
                text = item.addedBy!!,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
        }

        // This is strictly less than `now`, which mirrors the future check above, so the two
        // blocks never both render.
        val isPast = (item.itemDateTime != null && item.itemDateTime!! < now)
        if (isPast) {
            Spacer(Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (item.eventType == EventType.TEACHING) {
                    val statusDisplay = when {
                        // A missed teaching event combines two string resources, the missed label
                        // followed by attempted or not attempted in parentheses. Any other status
                        // uses its own display name.
                        item.eventStatus.missedStatus -> "${stringResource(id = R.string.missed)} (${if (item.eventStatus.attempted) stringResource(id = R.string.attempted) else stringResource(id = R.string.not_attempted)})"
                        else -> item.eventStatus.eventStatusDisplayName
                    }
                    // The same label serves as the icon's content description, and the same status
                    // colour tints both the icon and the text.
                    Icon(
                        painter = painterResource(item.eventStatus.filledStatusIconResId),
                        contentDescription = statusDisplay,
                        modifier = Modifier.padding(end = 4.dp),
                        tint = item.eventStatus.getStatusColor()
                    )
                    Text(
                        text = statusDisplay,
                        color = item.eventStatus.getStatusColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // For non-teaching events, the label depends on the contact type as well as
                    // the status, so the same status can read differently per contact type.
                    Icon(
                        imageVector = item.eventStatus.contactStatusImageVector,
                        contentDescription = item.eventStatus.getContactStatusDisplayName(item.contactType),
                        modifier = Modifier.padding(end = 4.dp),
                        tint = item.eventStatus.getContactStatusColor()
                    )
                    Text(
                        text = item.eventStatus.getContactStatusDisplayName(item.contactType),
                        color = item.eventStatus.getContactStatusColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Blank descriptions are skipped. Longer ones are cut to two lines with an ellipsis, which
        // keeps every timeline entry compact.
        if (item.description != null && item.description!!.isNotBlank()) {
            Text(
                text = item.description!!,
                modifier = Modifier.padding(top = 1.dp),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
