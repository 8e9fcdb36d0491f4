/*
 * Renders one event as a clickable card row: a thin stripe in the event-type color on the left,
 * then a tinted body holding a contact icon, a subject line and, when both times are set, a
 * formatted date and time range. Colors come from ColorSettingsService keyed by the event's type.
 * Both text colors are chosen by the service from the body's background color, each between two
 * theme colors. A click anywhere on the row passes the event to the caller's callback.
 */
package org.valnoria.areabook.core.event

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.extensions.formatDateAndTimeRange
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.database.entities.Event

@Composable
fun EventItem(
    event: Event,
    onEventClicked: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    val eventColor = ColorSettingsService.getEventColor(context, event.eventType)
    val eventBackgroundColor = ColorSettingsService.getEventBackgroundColor(context, event.eventType)

    // The service picks the subject color from the background, with onSurface and inverseOnSurface
    // as the two candidates; which one wins is decided inside the service.
    val textColor = ColorSettingsService.getTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurface,
        MaterialTheme.colorScheme.inverseOnSurface,
    )
    // The time-range text follows the same rule, but with onSurfaceVariant as the normal-contrast
    // candidate.
    val tinyTextColor = ColorSettingsService.getTinyTextColorForBackgroundColor(
        eventBackgroundColor,
        MaterialTheme.colorScheme.onSurfaceVariant,
        MaterialTheme.colorScheme.inverseOnSurface,
    )

    // IntrinsicSize.Max sets the outer row's height from its tallest child, so the stripe's
    // fillMaxHeight matches the content's height.
    Row(
        modifier = modifier
            .clickable {
                onEventClicked(event)
            }
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The stripe is a fixed 3 dp wide, painted in the event color and filling the row's
        // height.
        Box(
            modifier = Modifier
                .background(eventColor, RectangleShape)
                .width(3.dp)
                .fillMaxHeight(1f)
                .clip(RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
        )
        // With weight(1f), the body takes all the width left after the 3 dp stripe.
        Row(
            modifier = Modifier
                .background(eventBackgroundColor, RectangleShape)
                .weight(1f)
                .padding(6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(verticalAlignment = Alignment.CenterVertically) {
                    ContactTypeIcon(event, modifier = Modifier.padding(end = 8.dp))

                    // The trimmed subject is shown if trimToNull returns a value; when it returns
                    // null, the event type's localized display name is used instead.
                    val eventSubject = event.subject.trimToNull()
                        ?: event.eventType.displayNameResourceId.toResourceString()
                    Text(
                        text = eventSubject,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = MaterialTheme.typography.bodySmall.copy(color = textColor, fontWeight = FontWeight.Medium),
                    )
                }

                val startTime = event.startTime
                val endTime = event.endTime
                // Both times must be set. If either is null, the time line is left out and only
                // the icon and subject row is drawn.
                if (startTime != null && endTime != null) {
                    Text(
                        text = formatDateAndTimeRange(context, startTime, endTime),
                        modifier = Modifier
                            .weight(1f),
                        style = MaterialTheme.typography.bodySmall.copy(color = tinyTextColor),
                    )
                }
            }
        }
    }
}
