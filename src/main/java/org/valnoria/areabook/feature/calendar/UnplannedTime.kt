/*
 * Shows a new-event placeholder and an event-type dialog for the pending unplanned time, but only
 * on the matching day; picking a type or dismissing clears the shared state.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.eventtype.EventTypeDialog
import org.valnoria.areabook.core.ui.date.ImmutableLocalDate

@Composable
fun UnplannedTime(
    date: ImmutableLocalDate,
    unplannedTimeState: MutableState<LocalDateTime?>,
    onCreateEvent: (EventType, LocalDateTime) -> Unit,
) {
    val unplannedTime = unplannedTimeState.value ?: return
    // Only the day whose date equals the pending time's date draws it, e.g. a 10:30 on the 5th
    // appears only for the 5th.
    if(date.value != unplannedTime.toLocalDate())
        return

    val time = unplannedTime.toLocalTime()
    NewEventPlaceholder(time)

    // Keyed on unplannedTime so the callback never creates an event at a stale time.
    val onEventTypeSelected = remember(unplannedTimeState, onCreateEvent, unplannedTime) { { eventType: EventType ->
        unplannedTimeState.value = null
        onCreateEvent(eventType, unplannedTime)
    }}

    val onDismiss = remember(unplannedTimeState) { { unplannedTimeState.value = null }}

    EventTypeDialog(
        onEventTypeSelected = onEventTypeSelected,
        onDismiss = onDismiss,
    )
}
