/*
 * Renders one event as a tappable row: a tinted background with a colored stripe on the start
 * edge, a left column with the title, the people being taught and the participating members, and a
 * right column with the start date and, for confirmed teaching events, a check icon. The stripe,
 * background, text and icon colors all come from ColorSettingsService, keyed by the event type or
 * derived from the background color. A tap passes the event id to onEventClicked.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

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
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun EventInfoItemView(eventInfo: EventInfo, onEventClicked: (String) -> Unit) {
    // A null title becomes an empty string, so the title Text always gets a value and keeps its
    // line in the layout.
    val eventTitle: String = eventInfo.eventTitle ?: ""
    // Full names are joined with ", ", so two people give "first, second". An empty list gives "",
    // but that case never shows because the Text that uses it only runs when the list is not
    // empty.
    val teachingPeopleString = eventInfo.people.joinToString(
        separator = ", ",
        transform = {
            it.getFullName()
        }
    )
    val participatingString = eventInfo.members.joinToString(
        separator = ", ",
        transform = {
            it.getFullName()
        }
    )
    // Copied into a local val so that the null check inside the click lambda smart-casts it. Rows
    // without an id can still be tapped, but the tap does nothing.
    val eventId: String? = eventInfo.eventId

    // The IntrinsicSize.Max height fixes the row at its tallest content. Without it, the stripe's
    // fillMaxHeight would have no bounded height to fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 1.dp,
                bottom = 1.dp
            )
            .clickable { if (eventId != null) onEventClicked(eventId) }
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val context = LocalContext.current
        // Both the stripe color and the background color are looked up from the event type, so
        // every event of a given type shares the same colors.
        val eventColor = ColorSettingsService.getEventColor(context, eventInfo.eventType)
        val eventBackgroundColor = ColorSettingsService.getEventBackgroundColor(context, eventInfo.eventType)

        // Both theme colors are passed in as candidates, and the service picks whichever suits the
        // background color.
        val textColor = ColorSettingsService.getTextColorForBackgroundColor(eventBackgroundColor, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.inverseOnSurface)

        Box(
            // background
            modifier = Modifier
                .background(color = eventBackgroundColor, shape = RectangleShape)
                .fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // event color stripe along the start edge
            Box(
                modifier = Modifier
                    .background(color = eventColor, shape = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
                    .width(3.dp)
                    .fillMaxHeight(1f)
                    .align(Alignment.CenterStart),
            )
            // Both columns sit in the same Box and overlap. The 64dp end padding keeps the left
            // text clear of the date column aligned to the end. The 13dp start padding clears the
            // 3dp stripe and leaves a 10dp gap.
            Column(
                modifier = Modifier
                    .padding(start = 13.dp, top = 8.dp, bottom = 8.dp, end = 64.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shared by the people and members lines. The title line further down overrides
                // this style's color and weight.
                val baseTextStyle = MaterialTheme.typography.bodySmall.copy(color = textColor, fontWeight = FontWeight.SemiBold)

                // The title is limited to one line with an ellipsis and uses the extended warning
                // color instead of textColor. The people and member lines can wrap.
                Text(eventTitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = baseTextStyle.copy(color = LocalExtendedColorScheme.current.warning.color, fontWeight = FontWeight.Medium))
                if (eventInfo.people.isNotEmpty())
                    Text(stringResource(R.string.being_taught_in_event, teachingPeopleString), style = baseTextStyle)
                if (eventInfo.members.isNotEmpty())
                    Text(stringResource(R.string.members_participating_in_event, participatingString), style = baseTextStyle)
            }
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A missing start time gives an empty string, so the date Text is still laid out
                // but shows nothing.
                val formattedDate = eventInfo.startTime?.toLocalDate()?.formatDateNoYear(context) ?: ""
                Text(
                    formattedDate,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Only teaching events that are also confirmed get the icon. The modifier sets the
                // size to 16dp and then applies 4dp of top padding inside it, so the drawn icon is
                // 12dp tall.
                if (eventInfo.eventType == EventType.TEACHING && eventInfo.isConfirmed) {
                    Icon(
                        painter = painterResource(id = org.valnoria.areabook.core.event.R.drawable.ic_confirmed_appointment_24dp),
                        contentDescription = stringResource(org.valnoria.areabook.core.event.R.string.confirmed_appointment),
                        modifier = Modifier
                            .size(16.dp)
                            .padding(top = 4.dp),
                        tint = ColorSettingsService.getSuccessColorForBackgroundColor(eventBackgroundColor),
                    )
                }
            }
        }
    }
}
