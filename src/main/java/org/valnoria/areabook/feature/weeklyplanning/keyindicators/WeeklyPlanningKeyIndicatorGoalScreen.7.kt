package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.PersonPlanItems
import org.valnoria.areabook.feature.weeklyplanning.PlanItem

@Composable
internal fun PotentialListSegment(
    listPerson: ListPerson,
    fieldValues: List<ItemFieldValue>,
    tasks: Map<String, List<PlanItem>>?,
    isLast: Boolean,
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    // This overwrites the age category on the passed person on every composition, before
    // PersonItem reads it.
    listPerson.ageCategory = PersonAgeCategory.NOT_RECORDED
    // Only the last segment rounds its bottom corners, so stacked segments read as one card.
    Column(
        modifier = Modifier
            .padding(start = sideGutter, end = sideGutter)
            .background(
                MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp), shape = RoundedCornerShape(
                    bottomEnd = if (isLast) 4.dp else 0.dp,
                    bottomStart = if (isLast) 4.dp else 0.dp,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda is remembered per model and person, so the same instance is passed until
        // either changes.
        val onClick = remember(model, listPerson) { { model.onPersonClicked(listPerson) } }

        PersonItem(
            person = listPerson,
            fieldValues = fieldValues,
            onPersonClick = onClick,
            horizontalPadding = 0.dp,
            imagePadding = 8.dp,
            verticalAlignment = Alignment.Top,
        )

        if (!tasks.isNullOrEmpty()) {
            // A non-empty map without an entry for this person still renders PersonPlanItems, with
            // an empty list.
            val personTasks = tasks[listPerson.id].orEmpty().toImmutableList()
            val personTasksOnEventClicked = remember(model) { model::onEventClicked }
            val personTasksOnTaskClicked = remember(model) { model::onTaskClicked }

            PersonPlanItems(
                tasks = personTasks,
                onEventClick = personTasksOnEventClicked,
                onTaskClick = personTasksOnTaskClicked,
                onNoteTextClick = null,
            )
        }

        // The last segment ends with a spacer of the same 16dp instead of a divider.
        if (!isLast) {
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun PotentialSectionForEvents(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    editable: Boolean,
    keyIndicator: KeyIndicatorSummary,
    potentialKeyIndicator: PotentialKeyIndicator,
    modifier: Modifier,
) {
    // Any variant other than Events gives null here. That shows the no-data state, which is
    // distinct from an empty events map.
    val events = (potentialKeyIndicator as? PotentialKeyIndicator.Events)?.events

    if (events == null) {
        NoDataAvailable()
        return
    }

    // An empty map still shows the key indicator, through the no-potentials layout instead of the
    // list.
    if (events.isEmpty()) {
        KeyIndicatorWithNoPotentials(viewModel, editable, keyIndicator)
        return
    }

    val listState = rememberLazyListState()

    LazyColumn(modifier = modifier, state = listState) {
        item {
            KeyIndicatorGoalHeader(viewModel, editable, keyIndicator)
        }

        // Show one segment per group only if at least one group has events
        if (events.values.any { it.isNotEmpty() }) {
            // Once any group has events, every group gets a segment, including groups whose list
            // is empty.
            events.forEach { (isGroup, eventInfos) ->
                item {
                    EventListSegment(isGroup, eventInfos, viewModel)
                }
            }
        } else {
            item {
                NoPotentialsMessage()
            }
        }

        item {
            KeyIndicatorGoalFooter(viewModel, keyIndicator)
        }
    }
}
