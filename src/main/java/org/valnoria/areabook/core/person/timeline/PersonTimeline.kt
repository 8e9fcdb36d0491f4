/*
 * Renders one person's timeline as a scrolling list with a "future" section and a "history"
 * section. A loading indicator shows until both the timeline items and the person have arrived
 * from the view model. PersonTimeline splits the items using one timestamp taken per composition.
 * It passes that same timestamp to each row, to the content dispatcher and to the per-type views,
 * so the section split and the dashed-or-solid track agree. Each row has a date column, a vertical
 * track with a colored dot, and a clickable content box chosen by item type. A one-shot effect
 * scrolls to the history section once the list has measured its height.
 */
package org.valnoria.areabook.core.person.timeline

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import java.util.Locale
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.people.BaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.CampaignSubscriptionTimelineItem
import org.valnoria.areabook.core.data.dto.people.ConfirmationDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.DoNotContactDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem
import org.valnoria.areabook.core.data.dto.people.NoteTimelineItem
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonOfferTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.people.ResetTimelineItem
import org.valnoria.areabook.core.data.dto.people.SacramentAttendanceTimelineItem
import org.valnoria.areabook.core.data.dto.people.ScheduledBaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.SocialInteractionTimelineItem
import org.valnoria.areabook.core.data.dto.people.StoppedTeachingTimelineItem
import org.valnoria.areabook.core.data.dto.people.SystemCreationDateTimelineTime
import org.valnoria.areabook.core.data.dto.people.TaskTimelineItem
import org.valnoria.areabook.core.data.dto.people.TimelineItem
import org.valnoria.areabook.core.data.dto.people.YearMarkerTimelineItem
import org.valnoria.areabook.core.extensions.formatShortMonth
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.ReferralTimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.EventWithStatusTimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.LocalUnitActivityRsvpTimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.OtherEventTimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.TaskTimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.TimelineItemView
import org.valnoria.areabook.core.person.timeline.timelineitems.YearMarkerTimelineItemView
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.timeline.TimelineItemBox
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * The opt-in is needed for stickyHeader. The person id is pushed to the view model on every
 * recomposition, before its flows are collected. Nothing below the null check runs until both
 * flows have emitted, and that includes the scroll effect.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PersonTimeline(
    viewModel: PersonTimelineViewModel,
    personId: String,
    topContent: @Composable () -> Unit
) {
    viewModel.setPersonId(personId)
    HandleViewModelActions(viewModel)

    val timelineItems by viewModel.timelineItemsFlow.collectAsStateWithLifecycle()
    val person by viewModel.personFlow.collectAsStateWithLifecycle()

    // Returning here skips the whole list and its LaunchedEffect, so the initial scroll cannot
    // fire before data exists.
    if (timelineItems == null || person == null) {
        PageLoadingProgressIndicator()
        return
    }

    // The cutoff is captured once so both filters and every row's line style use the same instant.
    // An item whose time passes while the screen is open only changes section on a later
    // recomposition.
    val nowTime = Instant.now().toEpochMilli()
    // The two filters use the same predicate negated, so each item lands in exactly one section
    // and keeps its order from timelineItems.
    val futureTimelineItems = timelineItems?.filter { !it.isItemHistory(nowTime) } ?: listOf()
    // Last-in-group is decided by comparing ids only, not item types.
    val lastFutureTimelineItem = futureTimelineItems.lastOrNull()
    val historyTimelineItems = timelineItems?.filter { it.isItemHistory(nowTime) } ?: listOf()
    val lastHistoryTimelineItem = historyTimelineItems.lastOrNull()

    val lazyListState = rememberLazyListState()

    // This is true only for members who are neither recent converts nor RETURNING_MEMBER. Here it
    // only shifts the scroll target index by one.
    val showMemberEventsInfoMessage = person?.isMember == true &&
        person?.isRecentConvert != true &&
        person?.status != PersonStatus.RETURNING_MEMBER

    // This is the LazyColumn's measured height in pixels. It stays 0 until the first layout, and
    // the scroll effect waits for a non-zero value.
    var listSize by remember { mutableIntStateOf(0) }
    // The flag is saveable, so the automatic scroll to history happens once and is not repeated
    // when the state is restored.
    var scrollToHistory by rememberSaveable{ mutableStateOf(true) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topContent()
        // weight(1f) gives the list whatever height topContent leaves. The 72dp bottom padding
        // lets the last row scroll clear of the bottom edge.
        LazyColumn(
            modifier = Modifier
                .onSizeChanged { listSize = it.height }
                .weight(1f),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 72.dp)
        ){
            if (futureTimelineItems.isNotEmpty()) {
                stickyHeader {
                    ListHeader(stringResource(R.string.future))
                }

                // The key joins the class's simple name with the id, for example
                // "NoteTimelineItem: 42". Items of different types that share an id therefore get
                // distinct keys, which LazyColumn requires. Stable keys also let animateItem
                // animate moves.
                items(
                    items = futureTimelineItems,
                    key = { "${it.javaClass.simpleName}: ${it.id}" },
                    contentType = { "timeline-item" }
                ) {
                    // Only the last future item gets a shortened track, so the line does not run
                    // past the end of the group.
                    TimelineItem(
                        viewModel = viewModel,
                        item = it,
                        isLastInGroup = it.id == lastFutureTimelineItem?.id,
                        nowTime = nowTime,
                        modifier = Modifier.animateItem(),
                    )
                }
            }

            if (historyTimelineItems.isNotEmpty()) {
                stickyHeader {
                    ListHeader(stringResource(R.string.history))
                }

                // These keys cannot collide with the future section's keys, because each item
                // belongs to only one section.
                items(
                    items = historyTimelineItems,
                    key = { "${it.javaClass.simpleName}: ${it.id}" },
                    contentType = { "timeline-item" }
                ) {
                    TimelineItem(
                        viewModel = viewModel,
                        item = it,
                        isLastInGroup = it.id == lastHistoryTimelineItem?.id,
                        nowTime = nowTime,
                        modifier = Modifier.animateItem(),
                    )
                }
            }

            // The empty-state message appears only when neither section has items. With no items,
            // no header is shown.
            if (futureTimelineItems.isEmpty() && historyTimelineItems.isEmpty()) {
                item(contentType = "empty state") {
                    Text(
                        text = stringResource(R.string.no_timeline_items),
                        modifier = Modifier.padding(sideGutter).fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // The effect is keyed on both values, so it reruns when the list is first measured or
        // resized. It clears the flag before any other check, so it acts at most once even if
        // scrolling is skipped.
        LaunchedEffect(scrollToHistory, listSize) {
            if (listSize == 0 || !scrollToHistory) return@LaunchedEffect

            scrollToHistory = false

            // If either section is empty, the flag is already cleared, so no automatic scroll is
            // ever attempted for this saved state.
            if (futureTimelineItems.isEmpty() || historyTimelineItems.isEmpty()) return@LaunchedEffect

            // The target index is built from the future item count. For example, 4 future items
            // with no info message give 4 + 3 = 7. The negative offset of half the list height
            // places that item about mid-screen: with listSize 1200 the offset is -600.
            var index = futureTimelineItems.size
            if (showMemberEventsInfoMessage) index++
            index += 3

            // A failed scroll is logged instead of thrown, so the list simply stays where it is.
            try {
                lazyListState.scrollToItem(index, listSize / -2)
            } catch (e: Exception) {
                Logs.e("Error scrolling timeline", e)
            }
        }
    }
}

/**
 * Draws one timeline row. Year markers get their own view with no date column, track or click
 * handling. Every other item gets a date column, a 15dp track column and a content box that
 * forwards clicks to the view model.
 */
@Composable
private fun TimelineItem(
    viewModel: PersonTimelineViewModel,
    item: TimelineItem,
    nowTime: Long,
    isLastInGroup: Boolean,
    modifier: Modifier = Modifier
) {
    if (item is YearMarkerTimelineItem) {
        YearMarkerTimelineItemView(item.year)
        return
    }

    // IntrinsicSize.Min sizes the row to its tallest child. That lets the track's fillMaxHeight
    // Canvas span the full row height, so the lines of adjacent rows join up.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TimelineItemDate(item)

        Box(
            modifier = Modifier.width(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val lineColor = MaterialTheme.colorScheme.outlineVariant
            // The dash pattern is 30px drawn and 15px skipped, starting at phase 0. Future items
            // use it; history items pass a null effect and draw a solid line.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(30f, 15f), 0f)
            // The line is drawn at the canvas's left edge (x = 0). The 3dp canvas is centered in
            // the 15dp box, and the 1.5dp offset moves that edge onto the box's center at 7.5dp,
            // so the line lines up with the dot.
            Canvas(
                modifier = Modifier
                    .width(3.dp)
                    .fillMaxHeight()
                    .offset(x = 1.5.dp)
                    .align(Alignment.TopCenter),
                onDraw = {
                    drawLine(
                        color = lineColor,
                        start = Offset(0f, 0f),
                        end = Offset(0f, if (isLastInGroup) 34.dp.toPx() else size.height),
                        strokeWidth = 3.dp.toPx(),
                        pathEffect = if (item.isItemHistory(nowTime)) null else pathEffect
                    )
                }
            )

            // This 9dp dot is centered on the track 28dp from the top. Its color comes from
            // getDotColor for the item's type.
            Box(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .background(item.getDotColor(LocalContext.current), CircleShape)
                    .size(9.dp)
                    .align(Alignment.TopCenter)
            )
        }

        // Arguments are passed by position: the item, the clickable content, an end padding of the
        // side gutter minus 8dp, and 16dp.
        TimelineItemBox(
            item,
            {
                // The 70dp minimum height matches the date column's fixed 70dp height, so short
                // items still fill the row.
                Column(
                    modifier = Modifier
                        .clickable { viewModel.onItemClicked(item) }
                        .defaultMinSize(minHeight = 70.dp)
                        .fillMaxWidth()
                ) {
                    TimelineItemContent(viewModel, item, nowTime)
                }
            },
            Modifier.padding(end = sideGutter - 8.dp),
            16.dp
        )
    }
}

/**
 * Chooses the content for a non-year item by its runtime type. Simple items use TimelineItemView
 * with a string-resource title and, where relevant, a description and addedBy. Referral, RSVP,
 * event, other-event and task items get their own views. Some of those views receive the view
 * model or the shared timestamp.
 */
@Composable
private fun TimelineItemContent(
    viewModel: PersonTimelineViewModel,
    item: TimelineItem,
    nowTime: Long
) {
    when (item) {
        is BaptismDateTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.baptized)
            )
        }
        is ConfirmationDateTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.confirmed)
            )
        }
        is CampaignSubscriptionTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.email_subscription),
                description = stringResource(if (item.subscriptionStatus == CampaignSubscriptionStatus.UNSUBSCRIBED) R.string.unsubscribed_email_campaign else R.string.subscribed_email_campaign, item.category ?: "")
            )
        }
        is DoNotContactDateTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.do_not_contact)
            )
        }
        is SacramentAttendanceTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.sacrament_attendance),
                addedBy = item.addedBy
            )
        }
        is ScheduledBaptismDateTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.scheduled_baptism)
            )
        }
        is SocialInteractionTimelineItem -> {
            TimelineItemView(
                title = stringResource(when(item.interactionTypeId) {
                    InteractionType.FacebookChat.id -> R.string.facebook_chat_started
                    InteractionType.FacebookResponse.id -> R.string.facebook_response_started
                    InteractionType.WhatsApp.id -> R.string.whatsapp_chat_started
                    else -> R.string.interaction
                }),
                addedBy = item.addedBy
            )
        }
        is NoteTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.note),
                description = item.note,
                addedBy = item.addedBy
            )
        }
        is StoppedTeachingTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.stop_teaching),
                description = item.status.toPersonStatusString(),
                addedBy = if (item.status == PersonStatus.NOT_RECENTLY_TAUGHT) null else item.addedBy
            )
        }
        is PersonOfferTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.offer_request),
                description = item.description
            )
        }
        is ReferralTimelineItem -> {
            ReferralTimelineItemView(item, viewModel)
        }
        is LocalUnitActivityRsvpTimelineItem -> {
            LocalUnitActivityRsvpTimelineItemView(item)
        }
        is EventWithStatusTimelineItem -> {
            EventWithStatusTimelineItemView(item, nowTime)
        }
        is OtherEventTimelineItem -> {
            OtherEventTimelineItemView(item, item.addedBy, nowTime)
        }
        is TaskTimelineItem -> {
            TaskTimelineItemView(viewModel, item, item.addedBy, nowTime)
        }
        is ResetTimelineItem -> {
            TimelineItemView(
                title = stringResource(R.string.reset_to_interested_person),
                addedBy = item.addedBy
            )
        }
        is SystemCreationDateTimelineTime -> {
            TimelineItemView(
                title = stringResource(R.string.system_created_date),
                addedBy = item.addedBy
            )
        }
        is YearMarkerTimelineItem -> { /* no-op */ }
    }
}

/**
 * Shows the date in a fixed 60×70dp column. The top line is the short month name, uppercased in
 * the device's default locale, and below it is the day of the month (for the fifth, "5"). An item
 * with no date time shows a single dash in the day's style instead.
 */
@Composable
private fun TimelineItemDate(item: TimelineItem) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .size(width = 60.dp, height = 70.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val itemDateTime = item.itemDateTime
        if (itemDateTime != null) {
            val monthText = itemDateTime.toLocalDate().formatShortMonth().uppercase(Locale.getDefault())
            Text(
                text = monthText,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
            val dayText = itemDateTime.toLocalDate().dayOfMonth
            Text(
                text = dayText.toString(),
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 23.sp, fontWeight = FontWeight.Light)
            )
        } else {
            Text(
                text = "-",
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 23.sp, fontWeight = FontWeight.Light)
            )
        }
    }
}

/**
 * Returns the track dot's color for an item. It is composable because some branches read
 * MaterialTheme. Baptism, confirmation and scheduled baptism all use the BAPTISM event color.
 * Events and other events use their own eventType. Notes use the theme's tertiary color, and the
 * listed non-event types use onSurfaceVariant.
 */
@Composable
fun TimelineItem.getDotColor(context: Context) : Color {
    // This when is used as a value and has no else branch. A new TimelineItem subtype must
    // therefore be listed here before the code compiles.
    return when (this) {
        is BaptismDateTimelineItem -> ColorSettingsService.getEventColor(context, EventType.BAPTISM)
        is ConfirmationDateTimelineItem -> ColorSettingsService.getEventColor(context, EventType.BAPTISM)
        is DoNotContactDateTimelineItem -> ColorSettingsService.getDoNotContactColor(context)
        is EventWithStatusTimelineItem -> ColorSettingsService.getEventColor(context, eventType)
        is NoteTimelineItem -> MaterialTheme.colorScheme.tertiary
        is OtherEventTimelineItem -> ColorSettingsService.getEventColor(context, eventType)
        is SacramentAttendanceTimelineItem -> ColorSettingsService.getSacramentAttendanceColor(context)
        is ScheduledBaptismDateTimelineItem -> ColorSettingsService.getEventColor(context, EventType.BAPTISM)
        is TaskTimelineItem -> ColorSettingsService.getEventColor(context, EventType.TASK)
        is CampaignSubscriptionTimelineItem,
        is LocalUnitActivityRsvpTimelineItem,
        is PersonOfferTimelineItem,
        is ReferralTimelineItem,
        is ResetTimelineItem,
        is SocialInteractionTimelineItem,
        is StoppedTeachingTimelineItem,
        is SystemCreationDateTimelineTime,
        is YearMarkerTimelineItem -> MaterialTheme.colorScheme.onSurfaceVariant
    }
}
