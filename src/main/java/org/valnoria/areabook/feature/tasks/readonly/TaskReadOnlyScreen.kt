/*
 * Renders a read-only view of one task inside the app's child-drawer scaffold, reading all
 * displayed data from flows on TaskReadOnlyViewModel. TaskReadOnlyScreen places ScreenContent and
 * ToolbarActions into the scaffold's slots. ScreenContent waits for a non-null task and then hands
 * it to ScrollableContent, which stacks the status bar, an optional privacy notice, the
 * description, dates, owner, last modifier and linked people. Checkbox toggles, person chip taps,
 * edit and delete are passed to view model callbacks instead of changing anything here, so the
 * screen changes when those flows emit new values.
 */
package org.valnoria.areabook.feature.tasks.readonly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.tasks.R

@Composable
fun TaskReadOnlyScreen(
    viewModel: TaskReadOnlyViewModel,
    drawerViewModel: DrawerViewModel
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.TASK_READ_ONLY,
        screenContent = {
            ScreenContent(
                viewModel = viewModel
            )
        },
        title = {
            Text(stringResource(R.string.task))
        },
        actions = {
            ToolbarActions(viewModel)
        }
    )
}

@Composable
private fun ScreenContent(viewModel: TaskReadOnlyViewModel) {
    // DialogHandler sits before the null check, so dialogs driven by the view model can still
    // appear while the task is loading.
    DialogHandler(viewModel)

    // A null task is treated as still loading: the spinner is shown and the early return skips the
    // rest of the tree for this composition.
    val task = viewModel.taskFlow.collectAsStateWithLifecycle().value
    if (task == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        // The imported sideGutter is passed in explicitly, so the person chip list uses the same
        // horizontal inset as the status bar.
        ScrollableContent(task, viewModel, sideGutter)
    }
}

@Composable
private fun ScrollableContent(
    task: Task,
    viewModel: TaskReadOnlyViewModel,
    sideGutter: Dp
) {
    TaskStatusBar(task, viewModel)
    Spacer(Modifier.height(8.dp))

    // The privacy notice depends only on its own flow and not on the task's fields, so it can
    // appear or disappear independently of the task.
    val showDataPrivacyMessage = viewModel.showDataPrivacyMessageFlow.collectAsStateWithLifecycle().value
    if (showDataPrivacyMessage) {
        InfoMessage(
            text = stringResource(R.string.privacy_policy_tasks_removal)
        )
    }

    AbpSelectionContainer {
        // A missing note becomes an empty value instead of hiding the row, so the description
        // label is always shown.
        LabelValueItem(
            label = stringResource(R.string.description),
            value = task.note ?: ""
        )
    }

    TaskDate(task)

    // The owner row is left out whenever the owner name flow holds null.
    val taskOwnerName = viewModel.taskOwnerName.collectAsStateWithLifecycle().value
    taskOwnerName?.also {
        LabelValueItem(
            label = stringResource(R.string.task_owner),
            value = taskOwnerName
        )
    }

    // The last-modified row appears only when the task's modBy is set.
    task.modBy?.also {
        LabelValueItem(
            label = stringResource(R.string.last_modified_by),
            value = it
        )
    }

    val taskPersons = viewModel.taskPersonsFlow.collectAsStateWithLifecycle().value
    // With an empty person list, the chip list and its label are skipped entirely.
    if (taskPersons.isNotEmpty()) {
        PersonChipList(
            persons = taskPersons,
            onPersonChipClicked = { viewModel.onPersonChipClicked(it) },
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 16.dp),
            label = stringResource(R.string.people)
        )
    }
}

@Composable
private fun TaskDate(task: Task) {
    // With no dates, a single unscheduled row is shown. Otherwise each non-null date gets its own
    // row, due date first. For example, a completed task that had a due date shows two rows, while
    // a task that was completed without a due date shows only the completed row.
    if (task.dueDate == null && task.completedDate == null) {
        LabelValueItem(
            label = stringResource(R.string.date),
            value = stringResource(R.string.unscheduled)
        )
    } else {
        task.dueDate?.also {
            TaskDate(
                date = it,
                label = stringResource(R.string.due_date)
            )
        }
        task.completedDate?.also {
            TaskDate(
                date = it,
                label = stringResource(R.string.completed_date)
            )
        }
    }
}

/**
 * Splits one timestamp into two equal-weight columns: the date on the left and the time on the
 * right, each formatted by the core extensions.
 */
@Composable
private fun TaskDate(date: Long, label: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LabelValueItem(
            label = label,
            value = date.formatDateMedium(),
            modifier = Modifier
                .weight(1f),
        )
        LabelValueItem(
            label = stringResource(R.string.time),
            value = date.toLocalDateTime().formatTime(),
            modifier = Modifier
                .weight(1f),
        )
    }
}

@Composable
private fun TaskStatusBar(task: Task, viewModel: TaskReadOnlyViewModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(horizontal = sideGutter)
    ) {
        // Status depends only on whether completedDate is set. Any non-null value reads as
        // completed, and null reads as incomplete.
        Text(
            text = stringResource(id = if (task.completedDate != null) R.string.completed else R.string.incomplete),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Light)
        )

        Spacer(Modifier.width(sideGutter))

        // The checked state comes from the task, not local state. The callback ignores the new
        // boolean and passes the whole task to the view model, so the box changes only after the
        // task flow emits an updated completedDate.
        Checkbox(
            checked = task.completedDate != null,
            onCheckedChange = {
                viewModel.onTaskCheckboxClicked(task)
            }
        )
    }
}

@Composable
private fun ToolbarActions(viewModel: TaskReadOnlyViewModel) {
    // In read-only mode no toolbar actions are shown. Otherwise an edit icon and an overflow
    // delete item are shown.
    val readOnlyMode = viewModel.readOnlyModeFlow.collectAsStateWithLifecycle().value
    if (!readOnlyMode) {
        ToolbarMenuItems(
            listOf(
                ToolbarMenuItem.Icon(
                    icon = Icons.Default.Edit,
                    contentDescription = stringResource(R.string.edit),
                    onClick = viewModel::onMenuEditItemSelected
                ),
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.delete),
                    action = viewModel::onMenuDeleteItemSelected
                )
            )
        )
    }
}
