package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.feature.event.R

@Composable
private fun PrivacyInfoHeader(
    info: EventInfo,
) {
    // The notice appears only when some person lacks the full privacy level.
    if (info.isAnyPersonNotFullAbpPrivacyLevel()) {
        val textType = stringResource(
            when (info.eventType) {
                EventType.TEACHING -> R.string.lesson_plan
                EventType.ATTEMPT -> R.string.description
                else -> R.string.notes
            }
        )
        InfoMessage(
            message = stringResource(
                if (info.eventType.isOtherType()) R.string.privacy_policy_events_removal else R.string.privacy_policy_events_happened_removal,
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
    val modifier = Modifier.padding(top = 8.dp, bottom = 24.dp)

    // A missed event shows only Reschedule, even if it is also marked happened.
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
    DialogHandler(model = model)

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
                EventPager(model, orderedEventIds!!)
            }
        } else {
            // With zero or one id, the screen shows model.eventId, not the list entry.
            ScrollableContent(model, model.eventId)
        }
    } ?: run {
        // A null id list also shows only the current event, so the screen has content before the
        // ordered ids arrive.
        ScrollableContent(model, model.eventId)
    }
}
