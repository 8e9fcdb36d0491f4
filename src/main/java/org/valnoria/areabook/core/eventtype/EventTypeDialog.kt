package org.valnoria.areabook.core.eventtype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.dialog.dialogs.ContentDialog
import org.valnoria.areabook.core.ui.event.displayNameResourceId

/**
 * Rows appear in this order; callers can pass a subset or reordered list through eventTypes.
 */
private val allEventTypes =
    listOf(
        EventType.ATTEMPT,
        EventType.TEACHING,
        EventType.FINDING,
        EventType.MEETING,
        EventType.STUDY,
        EventType.SERVICE,
        EventType.BAPTISM,
        EventType.TRAVEL,
        EventType.MEAL,
        EventType.OTHER,
        EventType.TASK,
    )

@Composable
fun EventTypeDialog(
    onEventTypeSelected: (eventType: EventType) -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.select_event_type),
    eventTypes: List<EventType> = allEventTypes,
) {
    // Tapping outside the dialog and pressing cancel both call onCancelled, so callers handle one
    // cancel path.
    ContentDialog(
        title = title,
        confirmButtonText = stringResource(R.string.cancel),
        onConfirmed = onCancelled,
        modifier = modifier,
        onCancelled = onCancelled
    ) {
        // An empty eventTypes list leaves only the title and the cancel button.
        eventTypes.forEach { eventType ->
            Row (
                Modifier
                    .fillMaxWidth()
                    .clickable { onEventTypeSelected(eventType) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon repeats the type's label as its description, so a screen reader
                // announces the colored dot by name.
                Icon(
                    Icons.Outlined.Circle,
                    contentDescription = stringResource(id = eventType.displayNameResourceId),
                    modifier = Modifier.padding(start = 23.dp, end = 13.dp),
                    tint = ColorSettingsService.getEventColor(LocalContext.current, eventType),
                )

                Text(
                    text = stringResource(id = eventType.displayNameResourceId),
                    modifier = Modifier.padding(top = 9.dp, bottom = 11.dp)
                )
            }
        }
    }
}
