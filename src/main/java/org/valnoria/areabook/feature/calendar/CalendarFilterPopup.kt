/*
 * Builds the calendar's toolbar filter button and its popup of four checkboxes, one for each item
 * type: events, backup events, tasks and completed tasks. Each checkbox shows the current value of
 * one view model flow and sends changes back through the matching change method. The view model
 * holds the filter state, and this popup only reflects it.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem

/**
 * Must run inside composition because it collects flows and reads string resources; each
 * recomposition builds a fresh item with the latest values.
 */
@Composable
fun getCalendarFilterPopup(viewModel: CalendarViewModel): ToolbarMenuItem.CustomPopup {
    val showEvents by viewModel.showNonBackupEventsFlow.collectAsStateWithLifecycle()
    val showBackupEvents by viewModel.showBackupEventsFlow.collectAsStateWithLifecycle()
    val showTasks by viewModel.showTasksFlow.collectAsStateWithLifecycle()
    val showCompletedTasks by viewModel.showCompletedTasksFlow.collectAsStateWithLifecycle()

    // Filled funnel signals that at least one item type is hidden
    val filterIcon = if (showEvents && showBackupEvents && showTasks && showCompletedTasks)
        // The outline icon is used only when all four flags are true; hiding just completed tasks
        // already switches to the filled icon.
        R.drawable.ic_lds_funnel_toolbar_24dp
    else
        R.drawable.ic_lds_funnel_filled_toolbar_24dp

    return ToolbarMenuItem.CustomPopup(
        icon = ToolbarMenuItem.IconSourceIcon(
            iconSource = IconSource.DrawableIconSource(filterIcon),
            text = stringResource(R.string.filter),
            action = { viewModel.onFilterIconClicked() }
        ),
        content = {
            Column {
                // Checked state comes from the collected flow, so a box flips only after the view
                // model emits the new value.
                LabeledCheckbox(
                    label = stringResource(R.string.events),
                    checked = showEvents,
                    onCheckedChange = { viewModel.showNonBackupEventsChanged(it) }
                )
                LabeledCheckbox(
                    label = stringResource(R.string.backup_events),
                    checked = showBackupEvents,
                    onCheckedChange = { viewModel.showBackupEventsChanged(it) }
                )
                LabeledCheckbox(
                    label = stringResource(R.string.tasks),
                    checked = showTasks,
                    onCheckedChange = { viewModel.showTasksChanged(it) }
                )
                LabeledCheckbox(
                    label = stringResource(R.string.completed_tasks),
                    checked = showCompletedTasks,
                    onCheckedChange = { viewModel.showCompletedTasksChanged(it) }
                )
            }
        }
    )
}
