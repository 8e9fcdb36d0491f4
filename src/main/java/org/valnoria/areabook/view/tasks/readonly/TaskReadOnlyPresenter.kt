/*
 * Shows one task in a read-only screen and decides whether the user may change it. onViewStarted
 * loads the task, its people, a privacy flag, the owner name and the missionary off the main
 * thread, then binds them and works out readOnlyMode. Menu items and the completion checkbox are
 * set only once both the data load and menu creation have finished, in either order. setView and
 * setRouter must run before any other call, since the view and router fields are lateinit.
 */
package org.valnoria.areabook.view.tasks.readonly

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.titledFullName

class TaskReadOnlyPresenter @Inject constructor(
    private val taskService: TaskService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    private val userService: UserService,
    private val missionService: MissionService,
) : BasePresenter<TaskReadOnlyView>(), PersonChipClickedListener {

    private lateinit var taskReadOnlyRouter: TaskReadOnlyRouter
    private lateinit var taskReadOnlyView: TaskReadOnlyView

    /**
     * Set only after a successful load. onStatusChanged ignores toggles until then.
     */
    private var dataLoaded = false
    private var menuLoaded = false

    /**
     * Stays false until the load succeeds, so a menu built earlier is never configured as
     * read-only by mistake.
     */
    private var readOnlyMode: Boolean = false

    override fun setView(view: TaskReadOnlyView) {
        taskReadOnlyView = view
    }

    fun setRouter(router: TaskReadOnlyRouter) {
        taskReadOnlyRouter = router
    }

    fun onViewStarted() {
        doAsync {
            val task = taskService.getTask(taskReadOnlyRouter.taskId)
            val personTaskPersons = taskService.getPersonTaskPersons(taskReadOnlyRouter.taskId)
            val isAnyPersonNotFullAbpPrivacyLevel = dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(
                personTaskPersons.map { it.id })
            val ownerName = getOwnerName(task)
            val missionary = missionService.getMissionaryByCmisId(task.cmisId)

            // An anonymous object carries all the loaded values to onSuccess in one result, and
            // each value can be read there by name.
            object {
                val task = task
                val personTaskPersons = personTaskPersons
                val isAnyPersonNotFullAbpPrivacyLevel = isAnyPersonNotFullAbpPrivacyLevel
                val ownerName = ownerName
                val missionary = missionary
            }
        }.onSuccess { data ->
            taskReadOnlyView.bindTask(data.task, data.ownerName)
            // The comparator uses the current sort setting, read at bind time. Sorting works on a
            // copy, which is turned into a mutable list for the view.
            taskReadOnlyView.bindPersonTasks(
                personTasks = data.personTaskPersons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)).toMutableList()
            )
            handlePrivacyInfoMessage(data.isAnyPersonNotFullAbpPrivacyLevel)
            // Read-only unless the task or its missionary belongs to the user's area, or a listed person is primary
            readOnlyMode = data.task.prosAreaId != userService.prosAreaId && data.missionary?.areaId != userService.prosAreaId && data.personTaskPersons.none { it.ownerStatus == PersonOwnerStatus.PRIMARY }
            dataLoaded = true

            showOrHideOptionsMenuItems()
        }.onError {
            Logs.e("Error loading Task", it)

            taskReadOnlyView.showLoadingError()
        }
    }

    /**
     * A task without cmisId shows the user's area name only when it is in the user's area, and
     * null otherwise. A task with cmisId shows the missionary's titled name, or null if no
     * missionary is found.
     */
    private suspend fun getOwnerName(task: Task): String? {
        if (task.cmisId == null) {
            return if (task.prosAreaId == userService.prosAreaId) userService.prosAreaName else null
        }
        val missionary = missionService.getMissionaryByCmisId(task.cmisId)
        return missionary?.titledFullName
    }

    private fun handlePrivacyInfoMessage(
        isAnyPersonNotFullAbpPrivacyLevel: Boolean
    ) {
        if (isAnyPersonNotFullAbpPrivacyLevel)
            taskReadOnlyView.showPrivacyInfoHeader()
        else
            taskReadOnlyView.hidePrivacyInfoHeader()
    }

    fun onEditTaskClicked() {
        cancelAndRecreateJob()
        taskReadOnlyRouter.moveToEditTask(taskReadOnlyRouter.taskId)
    }

    fun onDeleteTaskClicked() {
        taskReadOnlyView.showConfirmDelete()
    }

    fun onDeleteConfirmed() {
        doAsync {
            taskService.deleteTask(taskReadOnlyRouter.taskId)
        }.onSuccess {
            taskReadOnlyRouter.leave()
        }.onError {
            Logs.e("Error deleting Task", it)

            taskReadOnlyView.showCompleteActionError()
        }
    }

    /**
     * Ignored before the load ends. completeTask gets the checkbox state and may return null.
     */
    fun onStatusChanged(checked: Boolean) {
        if (!dataLoaded) {
            return
        }

        doAsync {
            val completedTask = taskService.completeTask(taskReadOnlyRouter.taskId, checked)
            val ownerName = completedTask?.let { getOwnerName(it) }
            object {
                val completedTask = completedTask
                val ownerName = ownerName
            }
        }.onSuccess { data ->
            if (data.completedTask != null) {
                taskReadOnlyView.bindTask(data.completedTask, data.ownerName)
                Logs.d("task completed!")
            } else {
                taskReadOnlyRouter.leave()
            }
        }.onError {
            Logs.e("problem completing task", it)
            taskReadOnlyView.showCompleteActionError()
        }
    }

    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        taskReadOnlyRouter.moveToTeachingRecord(person)
    }

    fun onCreateOptionsMenuFinished() {
        menuLoaded = true
        showOrHideOptionsMenuItems()
    }

    private fun showOrHideOptionsMenuItems() {
        // Whichever of onViewStarted or onCreateOptionsMenuFinished comes second applies the
        // settings. A call before both flags are set does nothing.
        if (readOnlyMode && menuLoaded && dataLoaded) {
            taskReadOnlyView.removeMenuItems()
            taskReadOnlyView.makeCheckboxNotChangeable()
        } else if (menuLoaded && dataLoaded) {
            taskReadOnlyView.showMenuItems()
            taskReadOnlyView.makeCheckboxChangeable()
        }
    }

}
