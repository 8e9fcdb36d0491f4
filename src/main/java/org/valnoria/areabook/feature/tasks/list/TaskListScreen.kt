/*
 * Renders the task list screen: a drawer scaffold with a title, a toolbar dropdown for switching
 * view type, an add button, and a body that pages between incomplete and completed tasks.
 * TaskListScreen passes the view model to every slot, and ScreenContent hosts the dialog handler
 * and the tab pager. Each page collects one of the view model's task flows and draws each task
 * through TaskItem. A null flow value shows a loading indicator and an empty list shows an empty
 * state. Taps, checkbox changes, chip clicks, adds and type choices all go to the view model, and
 * the pager position is the only state kept here.
 */
package org.valnoria.areabook.feature.tasks.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.date.getDateColor
import org.valnoria.areabook.core.ui.date.getDateMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.iconDrawableResourceId
import org.valnoria.areabook.core.ui.extensions.textResourceId
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.tasks.R

/**
 * The tab row and the pager read and drive one pager state, so tapping a tab animates the pager
 * and swiping the pager moves the selected tab.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TaskTabs(model: TaskListViewModel) {
    val coroutineScope = rememberCoroutineScope()
    // The screen always opens on the incomplete tasks page.
    val initialIndex = 0

    // The page count of 2 must match the two Tab entries and the two branches of the page switch
    // below; adding a page means changing all three.
    val tabPagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { 2 },
    )

    AbpTabRow(
        selectedTabIndex = tabPagerState.currentPage,
    ) {
        Tab(
            selected = tabPagerState.currentPage == 0,
            onClick = { coroutineScope.launch { tabPagerState.animateScrollToPage(0) } },
            text = { Text(stringResource(R.string.tasks)) },
        )
        Tab(
            selected = tabPagerState.currentPage == 1,
            onClick = { coroutineScope.launch { tabPagerState.animateScrollToPage(1) } },
            text = { Text(stringResource(R.string.completed)) },
        )
    }

    // Top alignment keeps a short page, such as an empty state, at the top of the pager instead of
    // centred.
    HorizontalPager(
        state = tabPagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Page 0 shows incomplete tasks, page 1 completed ones
            when (page) {
                0 -> IncompleteTasksTab(model)
                1 -> CompletedTasksTab(model)
            }
        }
    }
}

/**
 * Builds the toolbar dropdown from one unselected entry per calendarTypeOptions item, each calling
 * onCalendarTypeSelected, followed by a Tasks entry marked selected whose action does nothing
 * because this screen is already the task list. The anchor icon's own action is empty as well. It
 * must be composable because the labels come from stringResource.
 */
@Composable
private fun getTypeSwitcherMenuItem(model: TaskListViewModel): ToolbarMenuItem.Dropdown =
    ToolbarMenuItem.Dropdown(
        ToolbarMenuItem.IconDrawable(
            R.drawable.ic_task_list_with_caret_toolbar,
            stringResource(R.string.type),
            action = {},
        ),
        dropdownMenuItems = model.calendarTypeOptions
            .map { calendarType ->
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(calendarType.textResourceId),
                    action = { model.onCalendarTypeSelected(calendarType) },
                    selected = false,
                    iconSource = IconSource.DrawableIconSource(calendarType.iconDrawableResourceId),
                )
            }
            .plus(
                listOf(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.tasks),
                        action = {},
                        selected = true,
                        iconSource = IconSource.DrawableIconSource(R.drawable.ic_task_list_24dp),
                    )
                )
            ),
    )

@Composable
private fun ToolbarActions(model: TaskListViewModel) {
    ToolbarMenuItems(
        menuItems = listOf(
            getTypeSwitcherMenuItem(model),
        )
    )
}

@Composable
private fun FloatingActionButtonContent(model: TaskListViewModel) {
    FloatingActionButton(
        onClick = { model.onAddButtonClicked() }
    ) {
        Icon(Icons.Filled.Add, contentDescription = "Add Task")
    }
}

@Composable
private fun ScreenContent(model: TaskListViewModel) {
    // The dialog handler is composed alongside the content, so dialogs the view model raises can
    // appear whenever this screen is shown.
    DialogHandler(model)

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaskTabs(model)
    }
}

@Composable
fun TaskListScreen(viewModel: TaskListViewModel, drawerViewModel: DrawerViewModel) {
    // NavigationScreen.TASKS tells the drawer scaffold which destination this screen is, and the
    // title, actions and fab slots all reuse the same view model.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.TASKS,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.tasks)) },
        actions = { ToolbarActions(viewModel) },
        fab = { FloatingActionButtonContent(viewModel) },
    )
}

@Composable
private fun TaskItem(task: Task, model: TaskListViewModel) {
    val tasksCompletedIdList = model.tasksCompletedIdList
    // A task counts as checked if it has a completed date or if its id is in the view model's
    // completed id list. For example, a task with a null completedDate but an id in that list
    // still shows a ticked box.
    val isChecked = task.completedDate != null || tasksCompletedIdList.contains(task.id)
    Column(
        modifier = Modifier
            .clickable { model.onTaskClicked(task) }
            .padding(horizontal = sideGutter)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f)) {
                // A null note renders as a blank line, and long notes are cut to two lines.
                Text(text = task.note ?: "", fontSize = 16.sp, maxLines = 2)
                // The date line appears only when getDateMessage returns a message, and its colour
                // is derived from the same due and completed dates.
                getDateMessage(task.dueDate, task.completedDate)?.let {
                    Text(
                        text = it,
                        color = getDateColor(task.dueDate, task.completedDate),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Only repeating tasks get an icon. loadedIsEndOfSeries equal to true picks the
            // repeat-off icon, while false or null picks the repeat icon.
            if (task.repeatingId != null) {
                Icon(
                    painter = painterResource(if (task.loadedIsEndOfSeries == true) R.drawable.ic_repeat_off_24dp else R.drawable.ic_repeats_24dp),
                    contentDescription = stringResource(R.string.refresh),
                    modifier = Modifier.padding(start = 16.dp),
                )

            }
            // The checkbox keeps no state of its own. It only reports the tap, and its checked
            // value is worked out again from the task and the id list on the next recomposition.
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    model.onTaskCheckboxClicked(task)
                }
            )
        }

        // Each row collects its own people flow for its task id. A null value means nothing has
        // arrived yet, and both null and an empty list leave out the chip row.
        val taskPersons: List<PersonInfoAndStatusContainer>? by model.getTaskPersonsFlow(task.id).collectAsStateWithLifecycle()
        taskPersons?.let { taskPersons ->
            if (taskPersons.isNotEmpty()) {
                PersonChipList(
                    persons = taskPersons,
                    onPersonChipClicked = { personCard -> model.onPersonChipClicked(personCard) },
                    modifier = Modifier.padding(
                        bottom = 12.dp,
                    ),
                    maxLines = 3,
                )
            }
        }
    }
}

@Composable
fun IncompleteTasksTab(viewModel: TaskListViewModel) {
    // A null value means the tasks are still loading, an empty list means there are none, and
    // anything else is drawn as a list.
    val incompleteTaskCards by viewModel.incompleteTasksFlow.collectAsStateWithLifecycle()
    // let returns Unit whenever the list is non-null, so the elvis branch runs only for null,
    // which shows the loading indicator.
    incompleteTaskCards?.let { incompleteTaskCards ->
        if (incompleteTaskCards.isNotEmpty()) {
            LazyColumn {
                // Rows are keyed by task id so each row keeps its state when the list changes
                // order. Ids must be unique within the list, because LazyColumn rejects duplicate
                // keys.
                itemsIndexed(incompleteTaskCards, key = { _, item ->
                    item.id
                }) { _, task ->
                    TaskItem(task, viewModel)
                }
            }
        } else {
            EmptyState(
                title = stringResource(R.string.add_task),
                subtitle = stringResource(R.string.add_tasks_tapping_plus),
                primaryImageResourceId = R.drawable.ic_incomplete_task_empty_state,
                modifier = Modifier.padding(top = 40.dp)
            )
        }
    } ?: PageLoadingProgressIndicator()
}

@Composable
fun CompletedTasksTab(viewModel: TaskListViewModel) {
    // This follows the same null, empty and list handling as the incomplete tab, but it adds an
    // explanatory header above the rows.
    val completedTaskCards by viewModel.completedTasksFlow.collectAsStateWithLifecycle()
    completedTaskCards?.let { completedTaskCards ->
        if (completedTaskCards.isNotEmpty()) {
            LazyColumn {
                // The header is an unkeyed first item, so it scrolls away with the list instead of
                // staying fixed.
                item {
                    Text(
                        text = stringResource(R.string.completed_tasks_message),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Completed rows are keyed by task id just like the incomplete rows.
                items(completedTaskCards, key = { item ->
                    item.id
                }) {
                    TaskItem(it, viewModel)
                }
            }
        } else {
            // The empty state reuses the same message as the list header for its subtitle.
            EmptyState(
                title = stringResource(R.string.no_completed_tasks_to_display),
                subtitle = stringResource(R.string.completed_tasks_message),
                primaryImageResourceId = R.drawable.ic_completed_task_empty_state,
                modifier = Modifier.padding(top = 40.dp)
            )
        }
    } ?: PageLoadingProgressIndicator()
}
