/*
 * Shows one event, or a swipeable run of events, as a read-only screen built from Jetpack Compose
 * functions that read state from an EventReadOnlyViewModel. The public entry point places the
 * content, title and toolbar into a drawer scaffold. The content picks a pager or a single page,
 * and each page collects its own event flows. A loaded page shows either church activity content
 * or stacked detail rows with report status and people. Every tap goes back to the view model. The
 * pager, the title and the toolbar all read selectedEventIdFlow, so the title and actions match
 * the page the user is on.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.feature.event.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.LabeledImage
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.filledImageVector
import org.valnoria.areabook.database.entities.NurtureMessageType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.domain.event.notificationNotApplicable
import org.valnoria.areabook.core.notification.getNotificationTimeFromMinutes
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.PersonItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.event.EventReportStatusBar
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.event.getContactStatusColor
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityContent
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.icons.filled.Edit
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.LoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.event.displayName
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
private fun Attempted(info: EventInfo) {
    // Contact attempts never show this row, because their status dropdown already shows whether
    // the contact was attempted.
    if (info.eventType == EventType.ATTEMPT) {
        return
    }

    // The row needs three things: a non-"other" event type, an event marked missed, and a status
    // other than MissedUnknown. The yes or no answer then comes from the status's attempted flag.
    // For example, a missed teaching event whose status reports attempted shows "Yes".
    if (!info.eventType.isOtherType && info.missed && info.eventStatus != EventVerifyStatus.MissedUnknown) {
        LabelValueItem(
            stringResource(R.string.attempted),
            stringResource(
                if (info.eventStatus.attempted) R.string.yes else R.string.no
            )
        )
    }
}

@Composable
private fun EventAddress(info: EventInfo, onAddressClicked: () -> Unit) {
    if (info.eventType == EventType.ATTEMPT) return
    // This expression returns only when there is neither a usable address nor coordinates. So in
    // the else branch below latLong is null and the address is known to be non-blank, which is why
    // address!! cannot throw there.
    info.address.isNullOrBlank() && info.latLong == null && return

    // A known location makes the address clickable; a location without an address shows as a dropped pin
    if (info.latLong != null) {
        LabelValueItem(
            label = stringResource(R.string.address),
            value = info.address ?: stringResource(R.string.dropped_pin),
            startIconRes = R.drawable.ic_lds_maps_location_pin_filled_24dp,
            startIconTint = MaterialTheme.colorScheme.primary,
            onClick = remember(onAddressClicked) { { onAddressClicked() } },
        )
    } else {
        LabelValueItem(
            label = stringResource(R.string.address),
            value = info.address!!,
        )
    }
}

@Composable
private fun EventConfirmed(info: EventInfo) {
    // Confirmation only applies to teaching appointments. For any other event type the expression
    // returns before anything is drawn.
    info.eventType != EventType.TEACHING && return

    if (info.isConfirmed) {
        LabeledImage(
            text = stringResource(R.string.appointment_confirmed),
            imageResource = R.drawable.ic_confirmed_appointment_24dp,
            imageTint = MaterialTheme.colorScheme.onSurface
        )
    } else {
        // An unconfirmed appointment shows only the text, with no image or tint.
        LabeledImage(
            text = stringResource(R.string.appointment_not_confirmed),
        )
    }
}

@Composable
private fun EventContactType(info: EventInfo) {
    // Contact type has no meaning for "other" event types, so they skip this row.
    info.eventType.isOtherType && return

    LabelValueItem(
        label = stringResource(R.string.contact_type),
        value = info.contactType.displayName,
        icon = info.contactType.filledImageVector,
    )
}

@Composable
private fun EventCreatedDate(info: EventInfo) {
    // Events without a creation timestamp show no "created" row.
    val creationDate = info.creationDate ?: return

    LabelValueItem(
        label = stringResource(R.string.created),
        value = creationDate.toLocalDateTime().formatMediumShort()
    )
}

@Composable
private fun EventDateAndTime(info: EventInfo) {
    val eventDate = info.startTime?.toLocalDate()
    val startTime = info.startTime
    val endTime = info.endTime
    // If the start date, start time or end time is missing, the event counts as unscheduled. For
    // example, a start time with no end time still shows "Unscheduled" rather than a partial
    // range.
    if (eventDate == null || startTime == null || endTime == null) {
        LabelValueItem(
            label = stringResource(R.string.date),
            value = stringResource(R.string.unscheduled),
        )
        return
    }
    // The date and time items sit side by side, each with weight 1f, so they split the row width
    // equally and align at the top.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        LabelValueItem(
            label = stringResource(R.string.date),
            value = eventDate.formatMediumPlusWeekday(LocalContext.current),
            modifier = Modifier.weight(1f),
        )
        LabelValueItem(
            label = stringResource(R.string.time),
            value = formatTimeRange(LocalContext.current, startTime, endTime),
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun EventInfoContent(
    eventInfo: EventInfo,
    type: NurtureMessageType?,
    onSchedulingClick: () -> Unit,
    onAddressClicked: () -> Unit,
    onInvitedToChurchActivityClick: (String) -> Unit,
) {
    // The call order here sets the vertical order of the rows, because the caller places this
    // content inside a Column. Attempted status and scheduling buttons come first, and audit dates
    // come last.
    Attempted(eventInfo)
    SchedulingButtons(eventInfo, onSchedulingClick)

    PrivacyInfoHeader(eventInfo)
    EventType(eventInfo)
    FindingApproachInfo(eventInfo)

    // The title and both notes share one selection container, so the user can select and copy
    // their text. Rows outside it cannot be selected.
    AbpSelectionContainer {
        EventTitle(eventInfo)
        EventReportedNote(eventInfo)
        EventUnreportedNote(eventInfo)
    }

    NurturingMessage(type)

    EventDateAndTime(eventInfo)
    EventConfirmed(eventInfo)
    EventNotification(eventInfo)

    // The address has its own selection container, so its text stays copyable while it can also be
    // clicked.
    AbpSelectionContainer {
        EventAddress(eventInfo, onAddressClicked)
    }

    EventContactType(eventInfo)
    InvitedToChurchActivity(eventInfo, onInvitedToChurchActivityClick)

    EventCreatedDate(eventInfo)
    EventLastModifiedDate(eventInfo)
    EventLastModifiedBy(eventInfo)
}

@Composable
private fun EventLastModifiedBy(info: EventInfo) {
    // A null or blank last-modified-by value hides the row completely instead of showing an empty
    // value.
    val modBy = info.modBy?.takeIf { it.isNotBlank() } ?: return

    LabelValueItem(
        label = stringResource(R.string.last_modified_by),
        value = modBy,
    )
}

@Composable
private fun EventLastModifiedDate(info: EventInfo) {
    // A missing update timestamp skips the row, like the created date. Both timestamps use the
    // same medium-and-short format.
    val updatedDate = info.updatedDate ?: return
    val updatedDateText = updatedDate.toLocalDateTime().formatMediumShort()

    LabelValueItem(
        label = stringResource(R.string.updated),
        value = updatedDateText,
    )
}

@Composable
private fun EventMembers(model: EventReadOnlyViewModel, info: EventInfo) {
    // With no members, nothing is drawn, not even the divider or section header.
    if (info.members.isEmpty()) {
        return
    }

    AbpSpacerDivider()

    SectionHeader(stringResource(R.string.members_participating))

    // Each member row forwards its own member to onPersonClicked, so the view model receives the
    // tapped person rather than an index.
    info.members.forEach { eventMember ->
        PersonItem(
            person = eventMember,
            onClick = { model.onPersonClicked(eventMember) },
        )
    }
}

@Composable
private fun EventNotification(info: EventInfo) {
    // The reminder row needs a reminder in minutes. It is also hidden when the event marks
    // notifications as not applicable, even if minutes are set.
    val minutes = info.reminderMinutes ?: return
    if (info.notificationNotApplicable) return

    val notificationTimeFromMinutes = minutes.getNotificationTimeFromMinutes()

    // The unit from the conversion picks the plural resource. DAYS and HOURS have their own
    // wording, and any other unit falls back to minutes wording.
    val pluralResId = when (notificationTimeFromMinutes.timeUnit) {
        TimeUnit.DAYS -> R.plurals.days_before_amount
        TimeUnit.HOURS -> R.plurals.hours_before_amount
        else -> R.plurals.minutes_before_amount
    }
    val amount = notificationTimeFromMinutes.timeAmount.toInt()
    // The amount is passed for both the quantity and the argument. For example, a conversion to
    // DAYS with amount 2 uses days_before_amount with 2 in both positions.
    val notificationText = pluralResId.toQuantityString(amount, amount)

    LabelValueItem(
        label = stringResource(R.string.notification),
        value = notificationText,
    )
}

@Composable
private fun EventPager(viewModel: EventReadOnlyViewModel, orderedEventIds: List<String>) {
    val selectedEventId by viewModel.selectedEventIdFlow.collectAsStateWithLifecycle()

    // If the selected id is not in the ordered list, indexOf gives -1. The screen then falls back
    // to a single page for the view model's own eventId instead of opening a pager at an invalid
    // page.
    val index = orderedEventIds.indexOf(selectedEventId)

    if (index == -1) {
        ScrollableContent(viewModel, viewModel.eventId)
    } else {
        // initialPage is only read when the pager state is first created. Later changes to the
        // selected id do not move the pager by themselves. pageCount is a lambda, so it always
        // reflects the current list size.
        val pagerState = rememberPagerState(
            initialPage = index,
            pageCount = { orderedEventIds.size }
        )

        // Keyed on pagerState, this effect starts once per pager state. It hands page changes to
        // eventPagerPageChangeEffect together with the view model.
        LaunchedEffect(pagerState) {
            eventPagerPageChangeEffect(pagerState, viewModel)
        }

        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { pageIndex ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                val currentEventId = orderedEventIds[pageIndex]
                // Every page renders the full content for its own event id, so neighbouring pages
                // collect their own event flows independently of the selected one.
                ScrollableContent(viewModel, currentEventId)
            }
        }
    }
}

@Composable
private fun EventPeople(model: EventReadOnlyViewModel, info: EventInfo) {
    // The people section, with its divider, only appears when the event has people. Members are
    // handled separately below and show whether or not people exist.
    if (info.people.isNotEmpty()) {
        AbpSpacerDivider()

        when (info.eventType) {
            // Teaching and contact events list people with their teaching items from per-event
            // flows, keyed by eventId. Those branches require a non-null eventId. Any other type
            // lists the plain people from the event info.
            EventType.TEACHING -> {
                TeachingItemPeople(
                    model = model,
                    title = stringResource(R.string.people_taught),
                    listFlow = model.getTeachingEventPeopleFlow(info.eventId!!),
                    eventInfo = info,
                )
            }

            EventType.ATTEMPT -> {
                TeachingItemPeople(
                    model = model,
                    title = stringResource(R.string.people),
                    listFlow = model.getContactEventPeopleFlow(info.eventId!!),
                    eventInfo = info,
                )
            }

            else -> OtherEventPeople(model, info)
        }
    }

    EventMembers(model, info)
}

@Composable
fun EventReadOnlyScreen(
    viewModel: EventReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The content, title and toolbar are separate slots that each read the same view model, so
    // each can recompose on its own.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.READ_ONLY_EVENT,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun EventReportStatus(model: EventReadOnlyViewModel, eventInfo: EventInfo) {
    // The view model decides whether any report status control appears for this event. If it says
    // no, neither the dropdown nor the status bar is drawn.
    if (!model.shouldShowEventReportStatus(eventInfo)) {
        return
    }

    if (eventInfo.eventType == EventType.ATTEMPT) {
        // Contact attempts get a dropdown of the statuses the view model offers for this contact
        // type. Every other event type uses the shared status bar.
        val eventStatuses = model.getContactEventStatuses(eventInfo.contactType)
        // This open or closed flag is local UI state. It is not stored in the view model, so it
        // resets when this part of the screen leaves composition.
        var showDropdown by remember { mutableStateOf(false) }

        Column {
            // Tapping the current status opens the list of selectable statuses
            Row(
                modifier = Modifier
                    .clickable { showDropdown = true }
                    .padding(horizontal = sideGutter, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = eventInfo.eventStatus.contactStatusImageVector,
                    contentDescription = null,
                    tint = eventInfo.eventStatus.getContactStatusColor(),
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = eventInfo.eventStatus.getContactStatusDisplayName(eventInfo.contactType),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Light),
                )
                Spacer(Modifier.width(8.dp))
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            }
            // The menu is shifted by the side gutter so it lines up with the padded status row
            // above it.
            DropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { showDropdown = false },
                offset = DpOffset(sideGutter, 0.dp),
            ) {
                eventStatuses.forEach { status ->
                    DropdownMenuItem(
                        text = {
                            Text(status.getContactStatusDisplayName(eventInfo.contactType))
                        },
                        onClick = {
                            model.onEventStatusClicked(status, eventInfo)
                            showDropdown = false
                        },
                    )
                }
            }
        }
    } else {
        // The status bar reports the chosen status through its callback. This code passes it on
        // with the event info, just as the dropdown does.
        EventReportStatusBar(eventInfo.eventStatus, {
            model.onEventStatusClicked(it, eventInfo)
        })
    }
}

@Composable
private fun EventReportedNote(eventInfo: EventInfo) {
    // The reported note only applies once the event has been reported. An Unreported event never
    // shows it.
    if (eventInfo.eventStatus == EventVerifyStatus.Unreported) {
        return
    }
    val lessonReport = eventInfo.lessonReport
    if (lessonReport.isNullOrBlank()) {
        return
    }
    // For an event that has happened, the note is hidden when any person on it is below the full
    // privacy level. The privacy header explains this removal.
    if (eventInfo.happened && eventInfo.isAnyPersonNotFullAbpPrivacyLevel) {
        return
    }
    val label = stringResource(
        if (eventInfo.missed && eventInfo.eventStatus != EventVerifyStatus.AwaitingResponse) {
            R.string.missed_note
        } else if (eventInfo.eventType == EventType.ATTEMPT) {
            R.string.contact_note
        } else {
            R.string.lesson_review
        }
    )
    LabelValueItem(label = label, value = lessonReport)
}

@Composable
private fun PrivacyInfoHeader(
    info: EventInfo,
) {
    // The banner only appears when at least one person on the event is below the full privacy
    // level.
    if (info.isAnyPersonNotFullAbpPrivacyLevel) {
        // The field name in the message follows the event type: lesson plan for teaching,
        // description for contacts, and notes for anything else.
        val textType = stringResource(
            when (info.eventType) {
                EventType.TEACHING -> R.string.lesson_plan
                EventType.ATTEMPT -> R.string.description
                else -> R.string.notes
            }
        )
        InfoMessage(
            text = stringResource(
                if (info.eventType.isOtherType) R.string.privacy_policy_events_removal else R.string.privacy_policy_events_happened_removal,
                stringResource(R.string.title),
                textType,
            )
        )
    }
}

@Composable
private fun SchedulingButtons(
    info: EventInfo,
    onClick: () -> Unit,
) {
    // Both possible buttons share this padding, so a single modifier is built once.
    val modifier = Modifier.padding(top = 8.dp, bottom = 24.dp)

    // Missed takes priority. A missed event always offers rescheduling. Scheduling a next
    // appointment is only offered for an event that happened and has no repeatingId. In every
    // other case no button is shown.
    if (info.missed) {
        CenterButton(
            text = stringResource(R.string.reschedule),
            onClick = onClick,
            modifier = modifier,
        )
    } else if (info.happened && info.repeatingId == null) {
        CenterButton(
            text = stringResource(R.string.schedule_next_appointment),
            onClick = onClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun ScreenContent(
    model: EventReadOnlyViewModel,
) {
    // The dialog handler is placed before any content, so view model dialogs can show while the
    // event list is still loading.
    DialogHandler(model)

    val orderedEventIds by model.orderedEventIdsFlow.collectAsStateWithLifecycle()

    // With more than one event, show a swipeable pager; otherwise a single scrollable event
    orderedEventIds?.let { eventIds ->
        if (eventIds.size > 1) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SwipeEventMessage(model)
                // orderedEventIds!! reads the same delegated state that let has just confirmed is
                // non-null, so it refers to the same list as eventIds.
                EventPager(model, orderedEventIds!!)
            }
        } else {
            // A list with zero or one id shows the view model's own eventId rather than the list
            // entry.
            ScrollableContent(model, model.eventId)
        }
    } ?: run {
        // While the ordered ids are still null, the single event is shown right away instead of
        // waiting for the list.
        ScrollableContent(model, model.eventId)
    }
}

// Scrollable content of the event read-only screen: either the loaded church activity,
// or the event's report status, details and people.
@Composable
private fun ScrollableContent(model: EventReadOnlyViewModel, eventId: String) {
    // Each call collects flows for the given id. The pager can therefore draw several events at
    // once, each from its own flows.
    val eventInfo = model.getEventInfoFlow(eventId).collectAsStateWithLifecycle().value

    val localUnitActivity = model.getLoadedLocalUnitActivityFlow(eventId).collectAsStateWithLifecycle().value
    // Keep loading until the event and, for church activities, its activity data are available
    if (eventInfo == null || (eventInfo.localUnitActivityId != null && localUnitActivity == null && eventInfo.eventType == EventType.LOCAL_UNIT_ACTIVITY)) {

        // The spinner covers two cases: no event info yet, or a church activity event whose linked
        // activity has not loaded. For example, a contact attempt that has an activity id does not
        // wait for the activity.
        PageLoadingProgressIndicator()
        return
    }

    // Once an activity is loaded, it replaces the whole detail layout. Its people come from the
    // event info, and every activity action goes to the view model.
    if (localUnitActivity != null) {
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChurchActivityContent(
                localUnitActivity = localUnitActivity,
                friendsInfoWithStatus = eventInfo.people,
                onChurchActivityAddressClicked = model::onChurchActivityAddressClicked,
                onChurchActivityNameClicked = model::onChurchActivityNameClicked,
                onViewFullDescriptionClicked = model::onChurchActivityViewFullDescriptionClicked,
                onAddFriendsClicked = model::onChurchActivityAddFriendsClicked,
                onRemoveFriendClicked = model::onRemoveFriendClicked,
                onPersonChipClicked = model::onPersonClicked,
                onShareActivityClicked = model::onShareActivityClicked,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
            )
        }
    } else {
        // The nurture message type is collected only on the detail branch, because the church
        // activity branch never shows it.
        val nurtureMessageType = model.getNurtureMessageTypeFlow(eventId).collectAsStateWithLifecycle().value
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EventReportStatus(model = model, eventInfo = eventInfo)
            Spacer(modifier = Modifier.height(8.dp))
            EventInfoContent(
                eventInfo = eventInfo,
                type = nurtureMessageType,
                onSchedulingClick = remember(model, eventInfo) { { model.onSchedulingButtonClicked(eventInfo.eventType, eventInfo.eventStatus) } },
                onAddressClicked = remember(eventInfo, model) { { eventInfo.latLong?.let { model.onAddressClicked(eventInfo.address, it) } } },
                onInvitedToChurchActivityClick = model::onViewLocalUnitActivityClicked,
            )
            Spacer(modifier = Modifier.height(8.dp))
            EventPeople(model = model, info = eventInfo)
        }
    }
}

@Composable
private fun SwipeEventMessage(model: EventReadOnlyViewModel) {
    val isHideSwipeEventMessage by model.isHideSwipeEventMessageFlow.collectAsStateWithLifecycle()
    // Comparing to false means a null value, before the preference is known, keeps the banner
    // hidden. Only an explicit false shows it.
    if (isHideSwipeEventMessage == false) {
        Banner(
            title = stringResource(R.string.swipe_between_events),
            text = stringResource(R.string.swipe_between_events_message),
            onActionClicked = model::onSwipeEventsMessageDismissed
        )
    }
}

@Composable
private fun TeachingItemPeople(
    model: EventReadOnlyViewModel,
    title: String,
    listFlow: StateFlow<List<TeachingItemPerson>?>,
    eventInfo: EventInfo
) {
    SectionHeader(title = title)

    // A null list means the people are still loading
    when (val teachingItemPeople = listFlow.collectAsStateWithLifecycle().value) {
        // The minimum height stops the section from collapsing to nothing while the spinner is
        // shown.
        null -> Box(modifier = Modifier.defaultMinSize(minHeight = 64.dp), contentAlignment = Alignment.TopStart) {
            LoadingProgressIndicator(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
        }

        else -> {
            // Dividers appear only if at least one person has items, and never above the first
            // person. For example, with three people where one has items, dividers go before the
            // second and third people.
            val showDivider = teachingItemPeople.any { it.hasItems }
            teachingItemPeople.forEachIndexed { i, teachingItemPerson ->
                if (showDivider && i != 0) {
                    AbpSpacerDivider()
                }

                EventReadOnlyTeachingItemPerson(
                    eventType = eventInfo.eventType,
                    eventStatus = eventInfo.eventStatus,
                    teachingItemPerson = teachingItemPerson,
                    onPersonClicked = { model.onPersonClicked(teachingItemPerson.person) },
                    showShare = model.userSyncedIntoOwnArea,
                    onContentItemClicked = { model.onContentItemClicked(eventInfo.eventType, it) },
                    onContentItemShareClicked = { model.onContentItemShareClicked(eventInfo.eventType, it) },
                )
            }
        }
    }
}

@Composable
private fun TitleContent(model: EventReadOnlyViewModel) {
    // The title follows the selected event id, so in the pager it changes as the user swipes
    // between event types.
    val selectedEventId = model.selectedEventIdFlow.collectAsStateWithLifecycle().value
    val eventInfo = model.getEventInfoFlow(selectedEventId).collectAsStateWithLifecycle().value
    Text(text = when (eventInfo?.eventType) {
        // Until the event info loads, the title is empty instead of showing a generic label.
        null -> ""
        EventType.TEACHING -> stringResource(R.string.teaching)
        EventType.ATTEMPT -> stringResource(R.string.contact)
        EventType.LOCAL_UNIT_ACTIVITY -> stringResource(R.string.church_activity)
        else -> stringResource(R.string.event)
    }
    )
}

@Composable
private fun ToolbarActions(model: EventReadOnlyViewModel) {
    val selectedEventId = model.selectedEventIdFlow.collectAsStateWithLifecycle().value
    val eventInfo = model.getEventInfoFlow(selectedEventId).collectAsStateWithLifecycle().value
    val eventType = eventInfo?.eventType

    ToolbarMenuItems(buildList {
        // Edit, change type and duplicate need loaded event info, and they are never offered for
        // church activities.
        if (eventInfo != null && eventType != null && eventType != EventType.LOCAL_UNIT_ACTIVITY) {
            add(
                ToolbarMenuItem.Icon(
                    icon = Icons.Default.Edit,
                    contentDescription = stringResource(R.string.edit),
                    onClick = { model.onMenuEdit(eventType, eventInfo.eventStatus) },
                )
            )
            // Only two changes are offered. A teaching event can become a contact, and any other
            // type, including "other" events, can become teaching.
            if (eventType != EventType.TEACHING) {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.change_to_teaching),
                        action = { model.onMenuChangeToTeaching(eventType, eventInfo.eventStatus) },
                    )
                )
            } else {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.change_to_contact),
                        action = { model.onMenuChangeToContact(eventType, eventInfo.eventStatus) },
                    )
                )
            }
            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.duplicate),
                    action = { model.onMenuDuplicate(eventType, eventInfo.eventStatus) },
                )
            )
        }

        // Delete is always added, even before the event loads. In that case the view model
        // receives a null event type.
        add(
            ToolbarMenuItem.OverflowMenuItem(
                text = stringResource(R.string.delete),
                action = { model.onMenuDelete(eventType) },
            )
        )
    })
}

@Composable
private fun EventTitle(
    info: EventInfo
) {
    val eventTitle = info.eventTitle
    // The title is hidden when it is null or blank, or when the event has happened and some person
    // is below the full privacy level. That makes the !! below safe.
    val shouldShow = when {
        (eventTitle == null || eventTitle.isBlank()) -> false
        (info.isAnyPersonNotFullAbpPrivacyLevel && info.happened) -> false
        else -> true
    }
    if (shouldShow) {
        LabelValueItem(
            label = stringResource(R.string.title),
            value = info.eventTitle!!
        )
    }
}

@Composable
private fun EventType(
    info: EventInfo
) {
    // Only "other" event types show their type as a row. Teaching and contact events show their
    // type in the screen title instead.
    if (info.eventType.isOtherType)
        LabelValueItem(
            label = stringResource(R.string.event_type),
            value = stringResource(info.eventType.displayNameResourceId)
        )
}

@Composable
private fun EventUnreportedNote(
    info: EventInfo
) {
    val lessonPlan = info.lessonPlan
    // The lesson plan uses the same visibility rules as the title. Unlike the reported note, it is
    // shown whatever the report status is.
    val shouldShow = when {
        (lessonPlan == null || lessonPlan.isBlank()) -> false
        (info.isAnyPersonNotFullAbpPrivacyLevel && info.happened) -> false
        else -> true
    }
    if (shouldShow) {
        LabelValueItem(
            label = stringResource(
                when(info.eventType){
                    EventType.TEACHING -> R.string.lesson_plan
                    EventType.ATTEMPT -> R.string.description
                    // Finding events label their plan as a detailed plan. Types with no specific
                    // case fall back to notes.
                    EventType.FINDING -> R.string.detailed_plan
                    else -> R.string.notes
            }
            ),
            value = info.lessonPlan!!
        )
    }
}

@Composable
private fun FindingApproachInfo(
    info: EventInfo
) {
    // Only finding events have an approach. For any other type, the source id is ignored.
    if(info.eventType != EventType.FINDING) return

    info.findingSourceId?.let { sourceId ->
        val approach = FindingApproach.fromFindingSourceId(sourceId)
                ?: FindingApproach.Other
        val displayName = approach.displayName
        if(displayName != null) {
            LabelValueItem(
                label = stringResource(R.string.finding_approach),
                value = displayName
            )
        }
    }
}

@Composable
private fun InvitedToChurchActivity(
    info: EventInfo,
    goToChurchActivity: (String) -> Unit,
) {
    // The link needs both a linked activity id and a contact attempt event. Other event types with
    // an activity id show nothing here.
    val activityId = info.localUnitActivityId ?: return

    if (info.eventType != EventType.ATTEMPT) return

    Column(
        modifier = Modifier.padding(getSideGutter(), 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TinyLabel(stringResource(R.string.invited_to_church_activity))

        Text(
            text = stringResource(R.string.view_activity_details),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .clickable { goToChurchActivity(activityId) }
                .padding(top = 4.dp)
        )
    }
}

@Composable
private fun NurturingMessage(
    type: NurtureMessageType?
) {
    // With no nurture message type, the row is left out.
    if(type == null) return

    LabelValueItem(
        label = stringResource(R.string.nurturing_message),
        value = type.description,
    )
}

@Composable
private fun OtherEventPeople(
    model: EventReadOnlyViewModel,
    info: EventInfo
) {
    SectionHeader(
        title = stringResource(R.string.people)
    )

    // Unlike the teaching and contact lists, these people come straight from the event info, so
    // there is no loading state or item list.
    info.people.forEach { person ->
        PersonItem(
            person = person,
            onClick = { model.onPersonClicked(person) }
        )
    }
}
