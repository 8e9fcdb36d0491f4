package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.LoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.feature.event.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the swipe hint until the user dismisses it through the model.
 */
@Composable
private fun SwipeEventMessage(model: EventReadOnlyViewModel) {
    val isHideSwipeEventMessage by model.isHideSwipeEventMessageFlow.collectAsStateWithLifecycle()
    // Only an explicit false shows the banner, so a null value also keeps it hidden.
    if (isHideSwipeEventMessage == false) {
        Banner(
            title = stringResource(R.string.swipe_between_events),
            message = stringResource(R.string.swipe_between_events_message),
            onClose = model::onSwipeEventsMessageDismissed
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
        // The minimum height keeps the section from collapsing while the people load.
        null -> Box(modifier = Modifier.defaultMinSize(minHeight = 64.dp), contentAlignment = Alignment.TopStart) {
            LoadingProgressIndicator(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
        }

        else -> {
            // Dividers appear only when at least one person has items, and never above the first
            // person. For example, three people where one has items get two dividers, and three
            // with no items get none.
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
                    userSyncedIntoOwnArea = model.userSyncedIntoOwnArea,
                    onContentItemClicked = { model.onContentItemClicked(eventInfo.eventType, it) },
                    onContentItemShareClicked = { model.onContentItemShareClicked(eventInfo.eventType, it) },
                )
            }
        }
    }
}

@Composable
private fun TitleContent(model: EventReadOnlyViewModel) {
    val selectedEventId = model.selectedEventIdFlow.collectAsStateWithLifecycle().value
    // The event info is null until it loads for the selected id. The title then stays empty.
    val eventInfo = model.getEventInfoFlow(selectedEventId).collectAsStateWithLifecycle().value
    Text(text = when (eventInfo?.eventType) {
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
        // Edit, change type and duplicate are offered only for a loaded event that is not a local
        // unit activity.
        if (eventInfo != null && eventType != null && eventType != EventType.LOCAL_UNIT_ACTIVITY) {
            add(
                ToolbarMenuItem.Icon(
                    icon = Icons.Default.Edit,
                    tooltip = stringResource(R.string.edit),
                    onClick = { model.onMenuEdit(eventType, eventInfo.eventStatus) },
                )
            )
            // Any type other than teaching can change to teaching. A teaching event can only
            // change to contact.
            if (eventType != EventType.TEACHING) {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.change_to_teaching),
                        onClick = { model.onMenuChangeToTeaching(eventType, eventInfo.eventStatus) },
                    )
                )
            } else {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.change_to_contact),
                        onClick = { model.onMenuChangeToContact(eventType, eventInfo.eventStatus) },
                    )
                )
            }
            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.duplicate),
                    onClick = { model.onMenuDuplicate(eventType, eventInfo.eventStatus) },
                )
            )
        }

        // Delete is always added, even before the event info loads. In that case eventType passed
        // to onMenuDelete is null.
        add(
            ToolbarMenuItem.OverflowMenuItem(
                text = stringResource(R.string.delete),
                onClick = { model.onMenuDelete(eventType) },
            )
        )
    })
}
