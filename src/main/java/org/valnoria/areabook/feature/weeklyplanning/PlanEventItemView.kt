/*
 * Draws one event row of the weekly plan as a clickable strip: a thin bar in the event type's
 * color, then a tinted content area with status icons, a one-line title, an optional members icon,
 * the start time and, for series events, a repeat icon. All colors come from ColorSettingsService
 * keyed by the event's type, and the text color is picked to suit the background. A tap anywhere
 * in the strip hands the underlying Event to the caller's callback, so the row holds no state of
 * its own.
 */
@file:JvmName("PlanEventItemViewKt")

package org.valnoria.areabook.feature.weeklyplanning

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.event.ConfirmedAppointmentIcon
import org.valnoria.areabook.core.event.ContactTypeIcon
import org.valnoria.areabook.core.event.EventStatusIcon
import org.valnoria.areabook.core.extensions.formatDateTimeOptionalYear
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.database.entities.Event

/**
 * Takes only the event variant of PlanItem; onEventClicked receives the wrapped Event, not the
 * PlanItem, so the caller decides what a tap opens.
 */
@Composable
fun PlanEventItemView(
    item: PlanItem.EventItem,
    onEventClicked: (Event) -> Unit
) {
    val event = item.event
    val context = LocalContext.current

    // The strong event color tints both the left bar and the repeat icon, while the lighter
    // background color fills the content area.
    val expectedEventColor = ColorSettingsService.getEventColor(context, event.eventType)
    val expectedEventBackgroundColor = ColorSettingsService.getEventBackgroundColor(context, event.eventType)
    // One of the two theme colors passed in, onSurface or inverseOnSurface, is chosen to go with
    // the event background; it is reused for the title, the members icon and the time so they stay
    // readable together.
    val expectedTextColorForBackground = ColorSettingsService.getTextColorForBackgroundColor(expectedEventBackgroundColor, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.inverseOnSurface)

    Row(
        modifier = Modifier.padding(vertical = 1.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Clickable comes first so the whole strip, bar included, reacts to taps;
        // IntrinsicSize.Max gives the row a bounded height so the bar's fillMaxHeight can stretch
        // to the content's height instead of collapsing.
        val eventMainRowModifier = Modifier
            .clickable { onEventClicked(event) }
            .height(IntrinsicSize.Max)
        Row(
            modifier = eventMainRowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Colored bar along the left edge of the item
            Box(
                modifier = Modifier
                    .background(
                        color = expectedEventColor,
                        shape = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
                    )
                    .width(3.dp)
                    .fillMaxHeight(),
            )

            // fillMaxWidth takes whatever width is left after the 3dp bar.
            Row(
                modifier = Modifier
                    .background(
                        color = expectedEventBackgroundColor,
                        shape = RectangleShape
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets this column absorb leftover width, so the optional repeat icon
                // on the right always keeps its natural size.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The three leading icons sit in a fixed order, each with an 8dp gap after
                        // it; only the status icon has a forced 16dp size.
                        EventStatusIcon(event, Modifier
                            .padding(end = 8.dp)
                            .size(16.dp)
                        )

                        ConfirmedAppointmentIcon(event, Modifier.padding(end = 8.dp))

                        ContactTypeIcon(event, Modifier.padding(end = 8.dp))

                        // Uses the same rule as PlanItem.title for events, so an event reads alike
                        // in both places; if one changes, the other should match.
                        val resolvedTitle = event.subject
                            .trimToNull() ?: event.eventType.displayNameResourceId.toResourceString()
                        // weight(1f) with one line and ellipsis makes a long title shrink and
                        // truncate, keeping the members icon and time fully visible on the right.
                        Text(
                            text = resolvedTitle,
                            color = expectedTextColorForBackground,
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            modifier = Modifier
                                .padding(end = 8.dp, top = 8.dp, bottom = 8.dp)
                                .weight(1f),
                        )

                        // The members icon needs both conditions; a non-teaching event with
                        // membersParticipating set shows nothing.
                        if (event.isTeachingEvent() && event.membersParticipating) {
                            Icon(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(20.dp),
                                painter = painterResource(R.drawable.ic_with_member_24dp),
                                contentDescription = stringResource(R.string.members_participating),
                                tint = expectedTextColorForBackground,
                            )
                        }

                        // With no start time the row simply has no time text and the title takes
                        // the extra width.
                        event.startTime
                            ?.let { startTime ->
                                Text(
                                    text = startTime.formatDateTimeOptionalYear(context),
                                    color = expectedTextColorForBackground,
                                    style = MaterialTheme.typography.bodySmall,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                    }
                }

                // Only events in a series get the icon; loadedIsEndOfSeries equal to true shows
                // the repeat-off icon, while false or null shows the normal repeat icon.
                if(event.repeatingId != null) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        painter = painterResource(
                            if (event.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp
                            else R.drawable.ic_repeats_24dp
                        ),
                        contentDescription = stringResource(R.string.refresh),
                        tint = expectedEventColor,
                    )
                }
            }
        }
    }
}
