package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.event.getDisplayNameResourceId

// No event type picker is shown for weekly planning finding events.
@Composable
private fun AllEventTypesDropdown(model: EventEditViewModel) {
    if (!model.weeklyPlanningFindingEvent) {
        // Collected only while the picker is shown, and paused below the STARTED lifecycle state;
        // each new value recomposes so the selection mark follows it.
        val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
        // A pick goes to the view model; the highlight moves only once eventTypeFlow emits the new
        // type.
        Dropdown(
            label = stringResource(R.string.event_type),
            options = model.allEventTypes,
            isSelected = { it == eventType },
            displayName = { it: EventType -> it.getDisplayNameResourceId().toResourceString() },
            onSelect = { model.onEventTypeChanged(it) },
        )
    }
}
