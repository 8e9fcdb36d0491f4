package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.getDisplayName
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.util.getSideGutter

// Shown only for finding events.
@Composable
private fun FindingApproach(model: EventEditViewModel) {
    val eventType = model.eventTypeFlow.collectAsStateWithLifecycle()
    // The event type is collected before the early return, so changing the type to or from FINDING
    // recomposes this and shows or hides the dropdown.
    if (eventType.value != EventType.FINDING) return

    val selectedFindingApproachState = model.selectedFindingApproachFlow.collectAsStateWithLifecycle()

    // The selection lambda is keyed on the State holder, which stays the same across
    // recompositions. It reads .value at call time, so it always compares against the current
    // selection.
    Dropdown(
        label = stringResource(R.string.finding_approach),
        items = model.findingApproaches,
        isItemSelected = remember(selectedFindingApproachState) {{ it == selectedFindingApproachState.value }},
        getItemText = remember {{ it: FindingApproach -> it.getDisplayName() }},
        onItemSelected = remember(model) {{ model.selectedFindingApproachFlow.value = it }},
        isNoSelection = selectedFindingApproachState.value == null,
        noSelectionText = stringResource(R.string.not_recorded))
}

@Composable
private fun FindingPlanMessage(model: EventEditViewModel) {
    if (!model.weeklyPlanningFindingEvent) return

    // Modifier order matters here. The first padding is the outer side gutter, left outside the
    // rounded surface. The second padding insets the content inside the background.
    Box(
        modifier = Modifier
            .padding(horizontal = getSideGutter(), vertical = 0.dp)
            .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is decorative, so it has no content description and the text carries the
            // meaning. Because the Row aligns to the top, the 2.dp offset nudges the icon down
            // relative to the text.
            Icon(Icons.Outlined.Lightbulb, contentDescription = null, modifier = Modifier.padding(top = 2.dp))
            Text(
                text = stringResource(R.string.finding_plan_message),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
