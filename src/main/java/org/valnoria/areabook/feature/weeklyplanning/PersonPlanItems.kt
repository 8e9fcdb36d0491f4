/*
 * Renders a list of plan items as a column under a small label. Each event or task is drawn by its
 * own view, and clicks are passed up through the given callbacks.
 */
package org.valnoria.areabook.feature.weeklyplanning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
internal fun PersonPlanItems(
    items: ImmutableList<PlanItem>,
    onEventClicked: (PlanItem.EventItem) -> Unit,
    onTaskClicked: (PlanItem.TaskItem) -> Unit,
    onTaskCompleted: ((PlanItem.TaskItem, Boolean) -> Unit)?,
) {
    // An empty list emits nothing, not even the label, so no padded space is left behind.
    if (items.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .padding(start = sideGutter + 8.dp, top = 8.dp, end = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TinyLabel(stringResource(R.string.plans), modifier = Modifier.padding(bottom = 4.dp))

        items.forEach {
            when (it) {
                is PlanItem.EventItem -> {
                    // The event view's argument is ignored, so the outer callback always receives
                    // this list's item.
                    PlanEventItemView(
                        item = it,
                        onEventClicked = { _ -> onEventClicked(it) },
                    )
                }

                is PlanItem.TaskItem -> {
                    // A null onTaskCompleted is passed through unchanged to PlanTaskItem.
                    PlanTaskItem(
                        item = it,
                        onTaskClicked = onTaskClicked,
                        onTaskCompleted = onTaskCompleted,
                    )
                }
            }
        }
    }
}
