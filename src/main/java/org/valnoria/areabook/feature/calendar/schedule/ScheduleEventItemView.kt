package org.valnoria.areabook.feature.calendar.schedule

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.ConfirmedAppointmentIcon
import org.valnoria.areabook.core.event.ContactTypeIcon
import org.valnoria.areabook.core.event.shouldShowEventStatusDrawable
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.date.toImmutable
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.event.toFormattedTimeText
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.calendar.R

@Composable
fun ScheduleEventItemView(
    item: ScheduleItem.ScheduleEventItem,
    onDayClicked: (Event) -> Unit,
    onEventClicked: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val event = item.event
    val context = LocalContext.current
    val eventColor = ColorSettingsService.getEventColor(context, event.eventType)
    val eventBackgroundColor = ColorSettingsService.getEventBackgroundColor(context, event.eventType)
    // The title color is picked against the event background from the theme's on-surface and
    // inverse colors, so text stays readable on light and dark event colors.
    val textColorForBackgroundColor = ColorSettingsService.getTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurface,
        MaterialTheme.colorScheme.inverseOnSurface
    )
    // The smaller time text starts from on-surface-variant, so it can differ from the title color
    // on the same background.
    val tinyTextColorForBackgroundColor = ColorSettingsService.getTinyTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurfaceVariant,
        MaterialTheme.colorScheme.inverseOnSurface
    )

    // The 1dp top and bottom padding leaves a 2dp gap between stacked event rows (1 + 1).
    Row(
        modifier = modifier
            .padding(top = 1.dp, end = 8.dp, bottom = 1.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ScheduleItemDay(item.startDate.toImmutable(), item.firstItemForDay, onDayClicked)

        // The intrinsic max height gives this row a definite height equal to its tallest child, so
        // the 7dp color stripe's fillMaxHeight matches the card's content height instead of
        // stretching to whatever height constraint the parent offers.
        Row(
            modifier = modifier
                .clickable { onEventClicked(event) }
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The stripe rounds only its left corners, so it joins the square-cornered background
            // to its right with no visible seam.
            Box(
                modifier = Modifier
                    .background(eventColor, RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
                    .width(7.dp)
                    .fillMaxHeight(1f)
            )
            Row(
                modifier = Modifier
                    .background(eventBackgroundColor, RectangleShape)
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text column all width left over after the trailing icons, so
                // those icons stay pinned to the end and long titles wrap instead of pushing them
                // off the card.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ConfirmedAppointmentIcon(
                            event,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        if (event.eventType == EventType.LOCAL_UNIT_ACTIVITY) {
                            Icon(
                                painter = painterResource(R.drawable.ic_lds_chapel_24dp),
                                contentDescription = stringResource(R.string.church_activity),
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(16.dp)
                            )
                        }
                        ContactTypeIcon(
                            event,
                            modifier = Modifier.padding(end = 8.dp)
                        )

                        // A subject that trimToNull turns into null falls back to the display name
                        // of the event type, so the title line always has text.
                        Text(
                            text = event.subject.trimToNull() ?: event.eventType.displayNameResourceId.toResourceString(),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                            color = textColorForBackgroundColor,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(bottom = 1.dp)
                        )
                    }
                    // An event missing either its start or its end time gets no time line at all,
                    // not a partial one.
                    if (event.startTime != null && event.endTime != null) {
                        Row(verticalAlignment = Alignment.Top) {
                            Text(
                                text = event.toFormattedTimeText(context),
                                color = tinyTextColorForBackgroundColor,
                                style = MaterialTheme.typography.bodySmall
                            )

                            // Only an explicit true shows the end-of-repeat label, in the theme's
                            // error color.
                            if (event.loadedIsEndOfSeries == true) {
                                Text(
                                    text = stringResource(R.string.end_repeat),
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodySmall,
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                        }
                    }
                }
                // Any event with a repeating id gets a repeat icon, and the last event of its
                // series gets the repeat-off variant instead.
                if (event.repeatingId != null) {
                    Icon(
                        painter = painterResource(
                            if (event.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp
                        ),
                        contentDescription = stringResource(R.string.refresh),
                        modifier = Modifier.padding(start = 16.dp),
                        tint = eventColor
                    )
                }
                // The members icon needs both a teaching event and members participating.
                if (event.isTeachingEvent() && event.membersParticipating) {
                    Icon(
                        painterResource(R.drawable.ic_with_member_24dp),
                        contentDescription = stringResource(R.string.members_participating),
                        modifier = Modifier.padding(start = 16.dp),
                        tint = textColorForBackgroundColor
                    )
                }
                if (event.shouldShowEventStatusDrawable) {
                    // Attempts take their icon and tint from the contact-status helpers, with the
                    // tint chosen against the event background and the theme's normal and inverse
                    // surface colors. Every other type uses the filled status drawable.
                    if (event.eventType == EventType.ATTEMPT) {
                        Icon(
                            event.eventStatus.contactStatusImageVector,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp),
                            tint = ColorSettingsService.getContactEventStatusColor(
                                event.eventStatus,
                                eventBackgroundColor,
                                MaterialTheme.colorScheme.onSurface,
                                MaterialTheme.colorScheme.inverseOnSurface
                            ),
                        )
                    } else {
                        Icon(
                            painterResource(event.eventStatus.filledStatusIconResId),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp),
                            tint = ColorSettingsService.getEventStatusColor(event.eventStatus, eventBackgroundColor)
                        )
                    }
                }
            }
        }
    }
}
