/*
 * Shows either incomplete or complete tasks, depending on the view's mode, and handles clicks and
 * completion toggles on task items. setView and setRouter must be called before onViewStarted or
 * any item callback, because both fields are lateinit and reading them first throws. Loading goes
 * through loadDataViewUtil, which is given loadTasks as its load block and onFindTasksError for
 * failures. Person lookups and completion toggles run through doAsync with success and error
 * handlers. After each load or toggle, the view is switched between its empty state and the
 * visible list.
 */
package org.valnoria.areabook.view.tasks.tasklist

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.tasks.MarkTaskOnCompletedTaskPageAnalyticEvent
import org.valnoria.areabook.domain.analytics.tasks.MoveToCompletedTabAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.tasks.TaskItemListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class TaskListPresenter @Inject constructor(
    private val taskService: TaskService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val settingsService: SettingsService,
) : BasePresenter<TaskListView>(), TaskItemListener {

    private lateinit var taskListRouter: TaskListRouter

    private lateinit var taskListView: TaskListView

    fun onViewStarted() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = taskListView,
            loadBlock = { loadTasks() },
            onLoaded = null,
            errorBlock = { throwable -> onFindTasksError(throwable) },
            jobContainer = this
        )
    }

    suspend fun loadTasks() {
        // In uncompleted mode, tasks with a due date come first and tasks without one follow,
        // because the two lists are joined in that order.
        val tasks = if (taskListView.isUncompletedMode()) {
            taskService.getAllIncompleteTasksWithDueDate() +
                    taskService.getAllIncompleteTasksWithoutDueDate()
        } else {
            taskService.getAllCompleteTasks()
        }

        // All view calls are made on Dispatchers.Main whatever dispatcher the caller uses. An
        // empty result hides the list and enters the empty state without binding anything.
        withContext(Dispatchers.Main) {
            if (tasks.isEmpty()) {
                taskListView.hideTaskListRecyclerView()
                taskListView.enterEmptyState()
            } else {
                taskListView.bindTasks(tasks)
                taskListView.leaveEmptyState()
                taskListView.showTaskListRecyclerView()
            }
        }
    }

    private fun onFindTasksError(throwable: Throwable) {
        Logs.e("Problem finding tasks", throwable)
        taskListView.showLoadingError()
    }

    override fun getTaskPeople(
        task: Task,
        callback: (List<PersonFullNameAndStatusContainer>) -> Unit
    ) {
        doAsync {
            taskService
                .getPersonTaskPersons(task.id)
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }.onSuccess {
            callback(it)
        }.onError {
            Logs.e("problem getting task people", it)
        }
    }

    override fun onPersonClicked(person: PersonFullNameAndStatusContainer) {
        taskListRouter.moveToTeachingRecord(person)
    }

    override fun toggleTaskComplete(task: Task, isComplete: Boolean) {

        // The analytics event is posted only on the completed tab, and before the update runs, so
        // it is sent even if completeTask then fails.
        if (!taskListView.isUncompletedMode()) {
            Analytics.postEvent(MarkTaskOnCompletedTaskPageAnalyticEvent(isComplete))
        }
        doAsync {
            taskService.completeTask(task.id, isComplete)

        }.onSuccess {
            Logs.d("task toggled!")
            // Toggle the task in the list.
            if (it != null) {
                taskListView.bindToggledTask(it)
            } else {
                taskListView.bindToggledTask(task)
            }

            // This check runs after binding, so the empty state matches the list as the view holds
            // it once the toggle is applied.
            if (taskListView.isTaskListEmpty()) {
                taskListView.enterEmptyState()
                taskListView.hideTaskListRecyclerView()
            } else {
                taskListView.leaveEmptyState()
                taskListView.showTaskListRecyclerView()
            }

        }.onError {
            Logs.e("problem completing task", it)
        }
    }

    override fun onTaskItemLayoutClicked(task: Task) {
        taskListRouter.moveToEditTask(task.id)
    }

    override fun setView(view: TaskListView) {
        taskListView = view
    }

    fun setRouter(router: TaskListRouter) {
        this.taskListRouter = router
    }

    fun selectedAsTab() {
        if (!taskListView.isUncompletedMode()) {
            Analytics.postEvent(MoveToCompletedTabAnalyticEvent())
        }
    }

    /**
     * Reloads through the same loader and error handler as onViewStarted. loadTasks reads the
     * view's mode again on each call.
     */
    fun onTaskListChanged() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            view = taskListView,
            loadBlock = { loadTasks() },
            onLoaded = null,
            errorBlock = { throwable -> onFindTasksError(throwable) },
            jobContainer = this
        )
    }
}
