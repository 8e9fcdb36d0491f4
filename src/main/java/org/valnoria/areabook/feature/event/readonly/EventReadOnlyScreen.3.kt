package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.domain.event.notificationNotApplicable
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.notification.notificationTimeFromMinutes
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.feature.event.R

@Composable
private fun EventLastModifiedBy(info: EventInfo) {
    // A blank name is treated the same as a missing one, so no row is shown.
    val modBy = info.modBy?.takeIf { it.isNotBlank() } ?: return

    LabelValueItem(
        label = stringResource(R.string.last_modified_by),
        value = modBy,
    )
}

@Composable
private fun EventLastModifiedDate(info: EventInfo) {
    val updatedDate = info.updatedDate ?: return
    val updatedDateText = updatedDate.toLocalDateTime().formatMediumShort()

    LabelValueItem(
        label = stringResource(R.string.updated),
        value = updatedDateText,
    )
}

@Composable
private fun EventMembers(model: EventReadOnlyViewModel, info: EventInfo) {
    if (info.members.isEmpty()) {
        return
    }

    AbpSpacerDivider()

    SectionHeader(stringResource(R.string.members_participating))

    info.members.forEach { eventMember ->
        PersonItem(
            container = eventMember,
            onClick = { model.onPersonClicked(eventMember) },
        )
    }
}

@Composable
private fun EventNotification(info: EventInfo) {
    val minutes = info.reminderMinutes ?: return
    // A stored reminder is still hidden when notifications do not apply to this event.
    if (info.notificationNotApplicable) return

    val notificationTimeFromMinutes = minutes.notificationTimeFromMinutes

    // Any unit other than days or hours falls back to the minutes wording.
    val pluralResId = when (notificationTimeFromMinutes.timeUnit) {
        TimeUnit.DAYS -> R.plurals.days_before_amount
        TimeUnit.HOURS -> R.plurals.hours_before_amount
        else -> R.plurals.minutes_before_amount
    }
    // The amount is passed twice: once to pick the plural form and once as the format argument,
    // e.g. 2 hours gives the "hours before" text with 2.
    val amount = notificationTimeFromMinutes.timeAmount.toInt()
    val notificationText = pluralResId.toQuantityString(amount, amount)

    LabelValueItem(
        label = stringResource(R.string.notification),
        value = notificationText,
    )
}

@Composable
private fun EventPager(viewModel: EventReadOnlyViewModel, orderedEventIds: List<String>) {
    val selectedEventId by viewModel.selectedEventIdFlow.collectAsStateWithLifecycle()

    val index = orderedEventIds.indexOf(selectedEventId)

    // indexOf gives -1 when the selected id is not in orderedEventIds (or is null), so the event
    // is shown alone for viewModel.eventId, without a pager.
    if (index == -1) {
        ScrollableContent(viewModel, viewModel.eventId)
    } else {
        // initialPage is read only when the state is first remembered, so later selection changes
        // do not move the pager here; that is left to syncPagerWithSelection.
        val pagerState = rememberPagerState(
            initialPage = index,
            pageCount = { orderedEventIds.size }
        )

        // Keyed on pagerState, so this runs once per pager state and is not restarted on each
        // recomposition.
        LaunchedEffect(pagerState) {
            pagerState.syncPagerWithSelection(viewModel)
        }

        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { pageIndex ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // pageIndex stays below orderedEventIds.size because pageCount reads the same
                // list.
                val currentEventId = orderedEventIds[pageIndex]
                ScrollableContent(viewModel, currentEventId)
            }
        }
    }
}

@Composable
private fun EventPeople(model: EventReadOnlyViewModel, info: EventInfo) {
    if (info.people.isNotEmpty()) {
        AbpSpacerDivider()

        when (info.eventType) {
            EventType.TEACHING -> {
                TeachingItemPeople(
                    model = model,
                    title = stringResource(R.string.people_taught),
                    flow = model.getTeachingEventPeopleFlow(info.eventId!!),
                    info = info,
                )
            }

            EventType.ATTEMPT -> {
                TeachingItemPeople(
                    model = model,
                    title = stringResource(R.string.people),
                    flow = model.getContactEventPeopleFlow(info.eventId!!),
                    info = info,
                )
            }

            else -> OtherEventPeople(model, info)
        }
    }

    // Members are shown even when there are no people.
    EventMembers(model, info)
}
