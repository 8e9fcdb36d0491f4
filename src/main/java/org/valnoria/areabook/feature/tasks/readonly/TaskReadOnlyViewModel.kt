/*
 * Backs a read-only task screen. It loads one task by the id in the navigation route, then derives
 * the owner's display name, the task's persons in the user's name order, whether editing is
 * blocked and whether a privacy notice is shown. The derived StateFlows chain off taskFlow and
 * taskPersonsFlow, and the missionary lookup and privacy check run on the IO dispatcher. Menu and
 * checkbox actions either navigate or call the task service and then reschedule task
 * notifications. Failures are logged and shown through dialogStateFlow.
 */
package org.valnoria.areabook.feature.tasks.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Task

@HiltViewModel
class TaskReadOnlyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val taskService: TaskService,
    private val taskNotificationService: TaskNotificationService,
    private val dataPrivacyService: DataPrivacyService,
    internal val settingsService: SettingsService,
    private val userService: UserService,
    private val missionService: MissionService,
    personService: PersonService,
) : AppViewModel() {

    /**
     * The cast throws if the saved state holds any other route type, so this view model can only
     * be opened through TaskReadOnlyRoute.
     */
    private val route = savedStateHandle.getNavRoute() as TaskReadOnlyRoute
    private val taskId = route.taskId

    val taskFlow: StateFlow<Task?> =
        taskService.getTaskFlow(taskId).stateInDefault(viewModelScope, null)

    /**
     * Emits null until a loaded task carries a cmisId. mapLatest cancels an unfinished lookup when
     * the task changes.
     */
    private val ownerMissionaryFlow: StateFlow<Missionary?> = taskFlow
        .mapLatest { task ->
            task ?: return@mapLatest null
            task.cmisId ?: return@mapLatest null
            missionService.getMissionaryByCmisId(task.cmisId!!)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Cases are checked in order. A task with a cmisId takes its missionary's titled name, and
     * that name stays null until the lookup finishes. Without a cmisId, the user's area name is
     * used only when the task's area id equals the user's.
     */
    val taskOwnerName: StateFlow<String?> = combine(taskFlow, ownerMissionaryFlow) { task, missionary ->
            when {
                task?.cmisId != null -> missionary?.getTitledFullName()
                task?.prosAreaId == userService.prosAreaId -> userService.prosAreaName
                else -> null
            }
        }
        .stateInDefault(viewModelScope, null)

    // Persons are sorted by the user's selected name ordering
    val taskPersonsFlow: StateFlow<List<Person>> = personService.getPersonsForTaskFlow(taskId)
        .map { persons ->
            persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Starts true and returns true while no task is loaded, so the screen stays read-only until
     * the task arrives.
     */
    val readOnlyModeFlow: StateFlow<Boolean> = combine(taskFlow, ownerMissionaryFlow, taskPersonsFlow) { task: Task?, ownerMissionary: Missionary?, taskPersons: List<Person> ->
            task ?: return@combine true

            // Ownership holds through either the task's own area or the owning missionary's area
            // matching the user's area.
            val taskOwnedByUser = task.prosAreaId == userService.prosAreaId || ownerMissionary?.areaId == userService.prosAreaId
            when {
                // Read-only only when both checks fail. For example, a task from another area with
                // at least one PRIMARY person stays editable.
                !taskOwnedByUser && !taskPersons.any { it.ownerStatus == PersonOwnerStatus.PRIMARY } -> true
                else -> false
            }
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, true)

    val showDataPrivacyMessageFlow: StateFlow<Boolean> = taskPersonsFlow
        .mapLatest { persons ->
            val personIdList = persons.map { it.id }
            // Rerun for each new person list. An empty task yields an empty id list for the check.
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(personIdList)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, false)


    /**
     * Notifications are rescheduled only after the delete returns. The screen is left only on
     * success, and otherwise an error dialog replaces the current one.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            taskService.deleteTask(taskId)
            taskNotificationService.scheduleNotification(true)
        }
        .onSuccess { leave() }
        .onError {
            Logs.e("Error deleting task", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    private fun onDeleteRepeatingTaskConfirmed(selectedChoiceIndex: Int) {

        // Index 0 matches the first dialog choice, this task only. Any other index deletes this
        // task and the following ones in its series.
        if (selectedChoiceIndex == 0) {
            onDeleteConfirmed()
        }
        else {
            // If the task, its repeatingId or its dueDate is missing, this returns without
            // deleting or changing the dialog.
            val repeatingId = taskFlow.value?.repeatingId ?: return
            val dueDate = taskFlow.value?.dueDate ?: return

            viewModelScope.doAsync {
                // The due date marks where in the series deletion starts.
                taskService.deleteTaskAndSeriesAfterTask(repeatingId, dueDate)
                taskNotificationService.scheduleNotification(true)
            }
            .onSuccess { leave() }
            .onError {
                Logs.e("Error deleting repeating task", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }

    }

    fun onMenuDeleteItemSelected() {
        // A non-null repeatingId gets a two-choice dialog whose selected index is passed on as an
        // Int. Other tasks get the plain delete confirmation.
        dialogStateFlow.value = if (taskFlow.value?.repeatingId != null)
            LoadingOnConfirmDialogState(
                title = R.string.delete_confirm.toResourceString(),
                confirmButtonText = R.string.delete.toResourceString(),
                onConfirm = { selectedChoiceIndex -> onDeleteRepeatingTaskConfirmed(selectedChoiceIndex as Int) },
                singleChoiceItems = listOf(
                    R.string.this_task.toResourceString(),
                    R.string.this_and_following_tasks.toResourceString()
                )
            )
        else
            confirmDeleteDialogState(onConfirm = { onDeleteConfirmed() })
    }

    fun onMenuEditItemSelected() {
        navigate(TaskEditRoute(taskId))
    }

    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    fun onTaskCheckboxClicked(task: Task) {
        viewModelScope.doAsync {
            // Toggles completion: true when the task has no completedDate, false when it has one.
            // The screen is not left on success.
            taskService.completeTask(task.id, task.completedDate == null)
            taskNotificationService.scheduleNotification(true)
        }.onError {
            Logs.e("Error completing/uncompleting task", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
