/*
 * Draws one calendar event as a clickable row: a thin left stripe in the event type's color, then
 * a tinted body holding an optional checkbox, leading icons, the subject and time text, and
 * trailing status icons. Every color comes from ColorSettingsService, keyed by the event type or
 * status and then matched against the body background. The whole row reports clicks with the item
 * it was given. Three previews build sample events for a future event, a past repeating event that
 * ends its series, and a long subject squeezed into a fixed height.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.Instant
import java.time.LocalDateTime

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.ConfirmedAppointmentIcon
import org.valnoria.areabook.core.event.ContactTypeIcon
import org.valnoria.areabook.core.event.shouldShowEventStatusDrawable
import org.valnoria.areabook.core.event.toFormattedTimeText
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.extensions.createStripeBrush
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.database.entities.Event

/**
 * Renders the item's event; a null checked hides the checkbox, while true or false shows it as
 * display only. Text colors are derived from the background color, so font, tiny text and status
 * tints stay readable on each event type's tint.
 */
@Composable
fun CalendarEvent(
    item: CalendarItem.CalendarEventItem,
    checked: Boolean?,
    onCalendarItemClicked: (CalendarItem.CalendarEventItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val event = item.event
    val context = LocalContext.current

    val eventTypeColor = ColorSettingsService.getEventColor(context, event.eventType)
    val backgroundColor = ColorSettingsService.getEventBackgroundColor(context, event.eventType)
    // Passes onSurface and inverseOnSurface as the two candidates, so the choice against
    // backgroundColor stays within the current theme.
    val fontColor = ColorSettingsService.getTextColorForBackgroundColor(
        backgroundColor,
        MaterialTheme.colorScheme.onSurface,
        MaterialTheme.colorScheme.inverseOnSurface,
    )
    val tinyTextColor = ColorSettingsService.getTinyTextColorForBackgroundColor(
        backgroundColor,
        MaterialTheme.colorScheme.onSurfaceVariant,
        MaterialTheme.colorScheme.inverseOnSurface,
    )

    // IntrinsicSize.Max gives the row a definite height equal to its tallest child, so the 3 dp
    // stripe's fillMaxHeight spans exactly the content height.
    Row(
        modifier = modifier
            .clickable { onCalendarItemClicked(item) }
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the left corners are rounded, so the stripe meets the square-edged body without a
        // gap on its right side.
        val shape = RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
        // Backup events get a striped brush at 70% alpha instead of a solid fill, so they can be
        // told apart from regular events of the same type.
        val stripeBoxModifier = if (event.isBackup) {
            Modifier.background(
                brush = createStripeBrush(
                    stripeColor = eventTypeColor.copy(alpha = 0.7f),
                    stripeWidth = 1.0f,
                    // a 1.5 gap to a 1.0 stripe
                    stripeToGapRatio = 1.0f / 1.5f,
                ),
                shape = shape,
            )
        } else {
            Modifier.background(eventTypeColor, shape)
        }
        Box(
            modifier = stripeBoxModifier
                .width(3.dp)
                .fillMaxHeight()
        )
        // There is no start padding here because each leading element adds its own start padding.
        Row(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .fillMaxSize()
                .padding(top = 4.dp, bottom = 4.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The checkbox is disabled and has no onCheckedChange, so it cannot toggle, and a tap
            // on it falls through to the row's clickable and onCalendarItemClicked.
            if (checked != null) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    modifier = Modifier.padding(start = 4.dp),
                    enabled = false
                )
            }
            ConfirmedAppointmentIcon(event, Modifier.padding(start = 3.dp))
            // Only LOCAL_UNIT_ACTIVITY events get the chapel icon; it has no tint argument, so it
            // keeps Icon's default tint rather than fontColor.
            if (event.eventType == EventType.LOCAL_UNIT_ACTIVITY) {
                Icon(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_lds_chapel_24dp),
                    contentDescription = stringResource(id = R.string.church_activity),
                )
            }
            ContactTypeIcon(event, Modifier.padding(start = 4.dp))

            // Every Text in the FlowRow inherits bodySmall at 12 sp with a 16 sp line height,
            // unless a call sets its own values.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.bodySmall
                    .copy(fontSize = 12.sp, lineHeight = 16.sp),
            ) {
                // weight(1f, true) makes the text take all width left over, which pushes the
                // trailing icons to the right edge. clipToBounds cuts off wrapped text when the
                // row's height is constrained, as in the overflow preview at 40 dp.
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f, true)
                        .clipToBounds(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // When trimToNull returns null for the subject, the event type's display name
                    // is shown instead.
                    Text(
                        text = event.subject.trimToNull() ?: event.eventType.displayNameResourceId.toResourceString(),
                        color = fontColor,
                        fontWeight = FontWeight.Medium,
                    )
                    val startTime = event.startTime
                    val endTime = event.endTime
                    // Time text appears only when both start and end are set, and the
                    // end-of-series label is nested inside, so it also needs both times.
                    if (startTime != null && endTime != null) {
                        Text(
                            text = event.toFormattedTimeText(context),
                            color = tinyTextColor,
                        )
                        // loadedIsEndOfSeries is compared with true, so both null and false hide
                        // the label.
                        if (event.loadedIsEndOfSeries == true) {
                            Text(
                                text = stringResource(id = R.string.end_repeat),
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                }
            }

            // Null membersParticipating counts as false, so the icon needs a teaching event that
            // has the flag set explicitly.
            if (event.isTeachingEvent() && event.membersParticipating == true) {
                Icon(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(20.dp),
                    painter = painterResource(id = R.drawable.ic_with_member_24dp),
                    contentDescription = stringResource(id = R.string.members_participating),
                    tint = fontColor,
                )
            }

            // Any non-null repeatingId marks a series. The end of a series swaps in the repeat-off
            // drawable, and the icon is tinted with the stripe color rather than fontColor.
            if (event.repeatingId != null) {
                Icon(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(20.dp),
                    painter = painterResource(if (event.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp),
                    contentDescription = stringResource(id = R.string.refresh),
                    tint = eventTypeColor,
                )
            }

            // Nothing from the status block below is drawn unless this flag is true.
            val showEventStatusDrawable = event.shouldShowEventStatusDrawable

            if (showEventStatusDrawable) {
                // ATTEMPT events use a vector image, with a color picked from the status, the
                // background and two theme candidates. All other types use a filled drawable
                // resource, colored only from the status and the background.
                if (event.eventType == EventType.ATTEMPT) {
                    val eventStatusImage = event.eventStatus.contactStatusImageVector
                    val eventStatusColor = ColorSettingsService.getContactEventStatusColor(
                        event.eventStatus,
                        backgroundColor,
                        MaterialTheme.colorScheme.onSurface,
                        MaterialTheme.colorScheme.inverseOnSurface,
                    )
                    Icon(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(20.dp),
                        imageVector = eventStatusImage,
                        contentDescription = null,
                        tint = eventStatusColor,
                    )
                } else {
                    val eventStatusIcon = event.eventStatus.filledStatusIconResId
                    val eventStatusColor = ColorSettingsService.getEventStatusColor(event.eventStatus, backgroundColor)
                    Icon(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(20.dp),
                        painter = painterResource(eventStatusIcon),
                        contentDescription = null,
                        tint = eventStatusColor,
                    )
                }
            }
        }
    }
}

/**
 * Future case: the event starts one day from now and lasts 30 minutes. It is Unreported and
 * confirmed, and shows a checked box.
 */
@Preview
@Composable
private fun CalendarEventFuturePreview() {
    // Runs before any content below is composed, using the preview's LocalContext.
    setApplicationContext(LocalContext.current)
    val item = CalendarItem.CalendarEventItem(
        event = Event().apply {
            subject = "test subject"
            eventType = EventType.TEACHING
            startTime = LocalDateTime.now().plusDays(1).toMilliseconds()
            endTime = LocalDateTime.now().plusDays(1).plusMinutes(30).toMilliseconds()
            eventStatus = EventVerifyStatus.Unreported
            isConfirmed = true
        }
    )

    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface {
            CalendarEvent(
                item = item,
                checked = true,
                onCalendarItemClicked = { },
            )
        }
    }
}

/**
 * Past repeating case: the event starts now and ends 1000 * 60 * 30 = 1,800,000 ms (30 minutes)
 * later. With membersParticipating true and loadedIsEndOfSeries true, it shows the members icon,
 * the repeat-off icon and the end-repeat label.
 */
@Preview
@Composable
private fun CalendarEventHappenedPreview() {
    setApplicationContext(LocalContext.current)
    val item = CalendarItem.CalendarEventItem(
        event = Event().apply {
            subject = "test subject"
            eventType = EventType.TEACHING
            startTime = Instant.now().toEpochMilli()
            // The offset is in epoch milliseconds, matching Instant.toEpochMilli on the line
            // above.
            endTime = Instant.now().toEpochMilli() + 1000 * 60 * 30
            eventStatus = EventVerifyStatus.ContactedOrTaught
            membersParticipating = true
            repeatingId = "3"
            loadedIsEndOfSeries = true
        }
    )

    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface {
            CalendarEvent(
                item = item,
                checked = true,
                onCalendarItemClicked = { },
            )
        }
    }
}

/**
 * Overflow case: a two-line subject with the members and repeat icons, forced into a 40 dp tall
 * row so the FlowRow's clipping shows.
 */
@Preview
@Composable
private fun CalendarEventOverflowPreview() {
    setApplicationContext(LocalContext.current)
    val item = CalendarItem.CalendarEventItem(
        event = Event().apply {
            subject = "test subject that is long\nWith some text on a new line"
            eventType = EventType.TEACHING
            startTime = Instant.now().toEpochMilli()
            endTime = Instant.now().toEpochMilli() + 1000 * 60 * 30
            eventStatus = EventVerifyStatus.ContactedOrTaught
            membersParticipating = true
            // loadedIsEndOfSeries is left unset, so the normal repeat icon shows and the
            // end-repeat label is hidden.
            repeatingId = "3"
        }
    )

    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface {
            // The cyan 300 × 100 dp box shows how much of the space the 40 dp event row leaves
            // uncovered.
            Box(modifier = Modifier.background(Color.Cyan).height(100.dp).width(300.dp)) {
                CalendarEvent(
                    item = item,
                    checked = true,
                    onCalendarItemClicked = { },
                    modifier = Modifier.height(40.dp)
                )
            }
        }
    }
}
