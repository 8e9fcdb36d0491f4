package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityContent

// Scrollable content of the event read-only screen: either the loaded church activity,
// or the event's report status, details and people.
@Composable
private fun ScrollableContent(model: EventReadOnlyViewModel, eventId: String) {
    val eventInfo = model.getEventInfoFlow(eventId).collectAsStateWithLifecycle().value

    // This is collected before the loading check so the check can wait on it.
    val localUnitActivity = model.getLoadedLocalUnitActivityFlow(eventId).collectAsStateWithLifecycle().value
    // Keep loading until the event and, for church activities, its activity data are available
    if (eventInfo == null || (eventInfo.localUnitActivityId != null && localUnitActivity == null && eventInfo.eventType == EventType.LOCAL_UNIT_ACTIVITY)) {

        // Returning here keeps the rest of the screen from rendering with partial data.
        PageLoadingProgressIndicator()
        return
    }

    // A loaded activity takes priority and shows the church activity view. If the event has no
    // activity id, or is not a local unit activity, it falls through to the plain event view.
    if (localUnitActivity != null) {
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChurchActivityContent(
                localUnitActivityWithLoadedData = localUnitActivity,
                activityFriends = eventInfo.people,
                onAddressClicked = model::onChurchActivityAddressClicked,
                onEditActivityClicked = model::onChurchActivityNameClicked,
                onViewFullDescriptionClicked = model::onChurchActivityViewFullDescriptionClicked,
                onAddFriendClicked = model::onChurchActivityAddFriendsClicked,
                onRemoveFriendClicked = model::onRemoveFriendClicked,
                onFriendClicked = model::onPersonClicked,
                onShareActivityClicked = model::onShareActivityClicked,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
            )
        }
    } else {
        // This is collected only in this branch, since the activity view does not use it.
        val nurtureMessageType = model.getNurtureMessageTypeFlow(eventId).collectAsStateWithLifecycle().value
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EventReportStatus(model = model, info = eventInfo)
            Spacer(modifier = Modifier.height(8.dp))
            // The click lambdas are remembered keyed on eventInfo, so a new event value replaces
            // them instead of leaving callbacks holding an old one. An address click does nothing
            // when latLong is null.
            EventInfoContent(
                eventInfo = eventInfo,
                type = nurtureMessageType,
                onSchedulingClicked = remember(model, eventInfo) { { model.onSchedulingButtonClicked(eventInfo.eventType, eventInfo.eventStatus) } },
                onAddressClicked = remember(eventInfo, model) { { eventInfo.latLong?.let { model.onAddressClicked(eventInfo.address, it) } } },
                onViewFullDescriptionClicked = model::onViewLocalUnitActivityClicked,
            )
            Spacer(modifier = Modifier.height(8.dp))
            EventPeople(model = model, info = eventInfo)
        }
    }
}
