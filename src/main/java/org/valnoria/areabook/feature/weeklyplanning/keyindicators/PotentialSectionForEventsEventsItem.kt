/*
 * Renders one collapsible card in a lazy list that counts and lists events, split by whether
 * members take part, and passes a tapped event to the view model. The header label and the expand
 * icon read one remembered flag that starts expanded, and tapping the header flips it to hide or
 * show the rows. Each row builds a small Event from its own info plus the clicked id before
 * handing it to onEventClicked. An empty list still shows the header with its count.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.weeklyplanning.R

/**
 * The isMembers flag only chooses the header text; the event list is shown in the order given.
 */
class PotentialSectionForEventsEventsItem(
    val isMembers: Boolean,
    val eventInfoList: List<EventInfo>,
    val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel
) {

    /**
     * Declared on LazyItemScope so it can only be called from a lazy list item; the body uses none
     * of that scope's own members.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .padding(start = sideGutter, top = 2.dp, end = sideGutter, bottom = 8.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp),
                    shape = RoundedCornerShape(4.dp)
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Held with remember rather than rememberSaveable, so it is lost when the item leaves
            // composition, such as when scrolled out of the lazy list, and it comes back expanded.
            var isExpanded by remember { mutableStateOf(true) }

            // The whole header width is the tap target, not only the icon.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 6.dp, end = sideGutter, bottom = 2.dp)
                    .noRippleClickable { isExpanded = !isExpanded }
            ) {
                // The list size fills the chosen string's count placeholder, so three events show
                // a count of 3 with either string.
                TinyLabel(
                    text = stringResource(
                        when (isMembers) {
                            true -> R.string.members_participating_count
                            false -> R.string.without_members_participating_count
                        },
                        eventInfoList.size
                    ),
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 4.dp)
                        .align(Alignment.CenterStart)
                )

                Row(
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    // The icon only mirrors the flag; the click is handled by the enclosing Box.
                    ExpandIcon(
                        expanded = isExpanded,
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }

            // When collapsed, neither the rows nor the placeholder are composed.
            if (isExpanded) {
                Column(
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    eventInfoList.forEach { eventInfo ->
                        Row(
                            modifier = Modifier.padding(start = 8.dp, end = sideGutter),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The lambda gets the clicked id, while type and status come from this
                            // row's captured eventInfo.
                            EventInfoItemView(eventInfo) { eventId ->
                                // Minimal event carrying what the click handler needs
                                val event = Event().apply {
                                    // Only these three fields are set; any other field
                                    // onEventClicked reads keeps the value Event() starts with.
                                    id = eventId
                                    eventType = eventInfo.eventType
                                    eventStatus = eventInfo.eventStatus
                                }
                                viewModel.onEventClicked(event)
                            }
                        }
                    }

                    // The loop above adds nothing for an empty list, so the placeholder appears
                    // alone under a header showing 0.
                    if (eventInfoList.isEmpty()) {
                        NoPlansAdded()
                    }
                }
            }
        }
    }
}
