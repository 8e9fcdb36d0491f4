/*
 * Backs the task list screen: it exposes incomplete and completed tasks as StateFlows that start
 * at null until the first query result, per-task person flows, and click handlers that navigate or
 * toggle completion. When a checkbox is clicked, the task id goes into tasksCompletedIdList right
 * away, and the next incomplete-list emission clears it, so that mark lasts only until the
 * database change arrives. Failures while toggling are logged and shown as a dialog through
 * dialogStateFlow.
 */
package org.valnoria.areabook.feature.tasks.list

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CalendarTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.database.entities.Task

@HiltViewModel
class TaskListViewModel @Inject constructor(
    private val taskService: TaskService,
    private val taskNotificationService: TaskNotificationService,
    private val personService: PersonService,
    val settingsService: SettingsService,
    private val calendarService: CalendarService,
) : AppViewModel() {

    /**
     * The 500 ms debounce passes on only the last of several emissions that arrive within that
     * window, and the upstream query and the clearing both run on Dispatchers.IO.
     */
    val incompleteTasksFlow: StateFlow<List<Task>?> =
        taskService.getIncompleteTasksFlow()
            .debounce(500)
            .mapLatest {
                // A fresh task list supersedes any pending checkbox completions
                tasksCompletedIdList.clear()
                it
            }
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    /**
     * There is no debounce here, so changes to completed tasks reach the UI as soon as the query
     * emits.
     */
    val completedTasksFlow: StateFlow<List<Task>?> =
        taskService.getCompleteTasksFlow()
            .flowOn(Dispatchers.IO)
            .stateInDefault(viewModelScope, null)

    /**
     * Holds ids of tasks checked as complete whose change has not yet come through
     * incompleteTasksFlow; only tasks with no completedDate are added, and a listed task ignores
     * further clicks.
     */
    val tasksCompletedIdList = SnapshotStateList<String>()

    /**
     * Keeps one StateFlow per task id for the ViewModel's lifetime, so repeated calls for the same
     * task share one flow instead of starting a new query.
     */
    private val taskPersonsFlowMap = mutableMapOf<String, StateFlow<List<PersonInfoAndStatusContainer>?>>()
    fun getTaskPersonsFlow(taskId: String): StateFlow<List<PersonInfoAndStatusContainer>?> =
        taskPersonsFlowMap.getOrPut(taskId) {
            // A new comparator is built on each emission, so selectedSortBy is read again whenever
            // the person list for that task changes.
            personService.getPersonsForTaskFlow(taskId).map { persons ->
                persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
            }.stateInDefault(viewModelScope, null)
        }

    fun onAddButtonClicked() {
        navigate(TaskEditRoute())
    }

    fun onCalendarTypeSelected(type: CalendarType) {
        // The type is saved before navigating, so it is already stored when the calendar route is
        // opened.
        calendarService.setLastSelectedCalendarType(type)
        navigateTopLevel(CalendarTopLevelRoute)
    }

    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Toggles completion: a task with no completedDate is completed with true, a dated one is
     * uncompleted with false. For example, task "a" with a null date gets its id added and
     * completeTask("a", true) called, and a second click before the list refreshes returns early.
     */
    fun onTaskCheckboxClicked(task: Task) {
        if(tasksCompletedIdList.contains(task.id)) return
        if(task.completedDate == null) {
            tasksCompletedIdList.add(task.id)
        }

        viewModelScope.doAsync {
            taskService.completeTask(task.id, task.completedDate == null)
            // Notifications are rescheduled after every toggle.
            taskNotificationService.scheduleNotification(true)
        }.onError {
            // The id added above is not removed here; it stays until incompleteTasksFlow emits
            // again.
            Logs.e("Error completing/uncompleting task", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onTaskClicked(task: Task) {
        navigate(TaskReadOnlyRoute(task.id))
    }

    /**
     * A fixed list of three calendar types, kept in this order.
     */
    val calendarTypeOptions: List<CalendarType> = listOf(
        CalendarType.Schedule,
        CalendarType.Day,
        CalendarType.Week
    )
}
