/*
 * Fills a dropdown with one item for each of task, teaching, attempt and other, in that order.
 * Picking an item asks the view model to create that event type for the value held in state, then
 * clears the state.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.event.EventType

@Composable
internal fun ColumnScope.AddPlanButtonDropdownContent(state: MutableState<String?>, model: WeeklyPlanningPeopleListViewModel) {
    for (item in listOf(EventType.TASK, EventType.TEACHING, EventType.ATTEMPT, EventType.OTHER)) {
        DropdownMenuItem(
            text = {
                AddPlanButtonMenuItemContent(item)
            },
            onClick = remember(state, model, item) { {
                // If state is already null, no event is created, but the next line still resets
                // it.
                state.value?.let { model.onCreateEvent(item, it) }
                state.value = null
            } },
        )
    }
}
