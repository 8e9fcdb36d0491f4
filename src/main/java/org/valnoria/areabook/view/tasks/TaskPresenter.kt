/*
 * Drives the task create and edit screen: it gathers the people attached to a task, offers the
 * owner choice and due-date controls, and saves the task through TaskService. setView and
 * setRouter must both run before onViewStarted, because the lateinit view and router are used
 * there. The people list is the one source for the persons shown and saved. loadPersonIds seeds it
 * once from the router, adding persons appends to it and removing a person takes from it, and
 * onAttemptSave maps it into PersonIdAndName records. The initialPersonsLoaded and taskLoaded
 * flags stop the seeding and the task load from repeating when the view restarts.
 */
package org.valnoria.areabook.view.tasks

import java.time.LocalDate
import java.time.LocalTime

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonIdAndName
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toResourceString

class TaskPresenter @Inject constructor(
    private val taskService: TaskService,
    private val personService: PersonService,
    private val personDataLoadService: PersonDataLoadService,
    private val dataPrivacyService: DataPrivacyService,
    private val userService: UserService,
    settingsService: SettingsService
): PersonSelectionEditPresenter(
    settingsService,
) {

    /**
     * Set once loadPersonIds has run, so later calls don't seed the list again; the state saver
     * keeps it across restarts.
     */
    var initialPersonsLoaded = false
    /**
     * True only from opening the picker through the switch until a date is set; onDateCancelled
     * reads it to turn the switch back off.
     */
    private var pickDateFromToggle = false
    var taskLoaded = false
    private lateinit var taskView: TaskView
    private lateinit var taskRouter: TaskRouter
    /**
     * Persons attached to the task; getPersons and getPersonIdsByType both return this list
     * whatever type is passed.
     */
    var people: ArrayList<PersonFullNameAndStatusContainer> = arrayListOf()

    override fun setView(view: EditView) {
        super.setView(view)
        taskView = view as TaskView
    }

    fun setRouter(router: TaskRouter) {
        super.setRouter(router)
        taskRouter = router
    }

    override suspend fun loadPersonIds() {
        if (initialPersonsLoaded) return
        when {
            // A router person id wins over a task id when both are set; the loaded person is
            // asserted non-null, so a missing person throws here.
            taskRouter.personId != null -> {
                val person = personDataLoadService.createPersonLoadBuilder(taskRouter.personId!!).load()!!
                people.add(person)
            }
            // For an existing task the list is replaced by the task's stored persons, not appended
            // to.
            taskRouter.taskId != null -> {
                val taskId = taskRouter.taskId ?: return
                people = taskService.getPersonTaskPersons(taskId)
                    .toArrayList()
            }
            else -> {}
        }
        // Also set when neither id is present, which leaves people empty for a new task.
        initialPersonsLoaded = true
    }

    override fun getPersonIdsByType(type: String?) = people.map { it.id }

    override fun showLoadingError() {
        taskView.showLoadingError()
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        taskView.bindPersons(persons)
        // The privacy header is decided asynchronously from the ids just bound, so it can appear
        // after the list is drawn.
        handlePrivacyInfoMessage(persons.map { it.id })
    }

    override fun isExcludeInvestigators(type: String?) = false

    override fun isExcludeHideMemberProgress(type: String?) = true

    private fun handlePrivacyInfoMessage(personIds: List<String>) {
        doAsync {
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(personIds)
        }.onSuccess {
            if (it) taskView.showPrivacyInfoHeader()
            else taskView.hidePrivacyInfoHeader()
        }.onError { Logs.e("Error handling privacy info message", it) }
    }

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> = people

    override fun onViewStarted() {
        super.onViewStarted()

        // On a restart after loading, only a new task shows the owner dropdown again; an edited
        // task never shows it.
        if (taskLoaded) {
            if (taskRouter.taskId == null) {
                showOwners()
            }
        } else {
            if (taskRouter.isEditTask) {
                loadTask()
            } else {
                showOwners()
                taskLoaded = true
            }
        }
    }

    fun onDueDateSwitchChanged(checked: Boolean) {
        // Defaults fill only an empty date or time, so values picked earlier survive toggling; the
        // picker then opens with pickDateFromToggle set.
        if (checked) {
            if (taskView.dueDate == null)
                taskView.updateDueDate(taskService.getDefaultTaskDueDate())
            if (taskView.dueTime == null)
                taskView.updateDueTime(taskService.getDefaultTaskDueTime())
            taskView.showDueDatePicker()
            pickDateFromToggle = true
            taskView.showDueDate()
            taskView.showDueTime()
        } else {
            // Turning the switch off clears both values as well as hiding them.
            taskView.clearDueDate()
            taskView.hideDueDate()
            taskView.clearDueTime()
            taskView.hideDueTime()
        }
    }

    fun onDateSet(date: LocalDate) {
        pickDateFromToggle = false
    }

    // Cancelling the picker opened by the switch turns the due date off again
    fun onDateCancelled(date: LocalDate?) {
        if (pickDateFromToggle) {
            onDueDateSwitchChanged(false)
            taskView.toggleOffDueDateSwitch()
        }
    }

    /**
     * The ids are looked up asynchronously and appended to the list without a duplicate check;
     * showPersonsByIds(null) then redraws from it.
     */
    fun onAddSelectedPersonIds(ids: ArrayList<String>) {
        doAsync {
            personService.getPeopleByIds(ids)
        }.onSuccess { people ->
            this.people.addAll(people)
            showPersonsByIds(null)
        }.onError {
            Logs.e("Error adding selecting persons", it)
            taskView.showCompleteActionError()
        }
    }

    fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        // Only the list changes here; nothing is redrawn.
        people.remove(person)
    }

    private fun loadTask() {
        doAsync {
            taskService.getTask(taskRouter.taskId!!)
        }.onSuccess {
            onTaskFound(it)
        }.onError {
            onErrorFindingTask(it)
        }
    }

    private fun onTaskFound(task: Task) {
        taskView.bindTask(task)
        // The switch is turned on only when the stored task has a due date.
        if (task.dueDate != null) taskView.toggleOnDueDateSwitch()
        taskLoaded = true
    }

    private fun onErrorFindingTask(t: Throwable) {
        Logs.e("Error finding task", t)
        taskView.showLoadingError()
    }

    private fun onErrorSavingTask(t: Throwable) {
        Logs.e("Error saving task", t)
        taskView.showSaveError()
    }

    fun onOwnerSelected(position: Int) {
        // Example: on a new task, position 1 shows the owner info header and position 0 hides it;
        // when editing a task the header is always hidden.
        if (position == 0 || taskRouter.taskId != null) {
            taskView.hideTaskOwnerInfoHeader()
        } else {
            taskView.showTaskOwnerInfoHeader()
        }
    }

    private fun showOwners() {
        // Order matters: index 0 is the area name and index 1 is the user's titled name, which
        // onAttemptSave reads as owner position 1.
        val owners = listOf(
            userService.prosAreaName!!,
            userService.userDetails.titledFullName
        )

        taskView.populateOwnerDropdown(owners)
        taskView.showOwnerDropdown()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val taskInfo = taskView.taskInfo

        // A missing or blank description stops the save before any async work and re-enables the
        // save button.
        if (taskInfo.description.isNullOrBlank()) {
            taskView.showRequiredInfoAlert(listOf(R.string.description.toResourceString()))
            taskView.enableSaveButton()
            return
        }

        val personIdsAndNames = people.map {
            PersonIdAndName().apply {
                personId = it.id
                firstName = it.firstName
                lastName = it.lastName
            }
        }

        // Owner position 1 is the user, otherwise the task belongs to the area
        var prosAreaId: Long? = null
        var cmisId: Long? = null
        // Exactly one of the two ids is non-null when it is passed to saveTask.
        if (taskView.taskOwnerPosition == 1) {
            cmisId = userService.userDetails.cmisId
        } else {
            prosAreaId = userService.prosAreaId
        }

        doAsync {
            taskService.saveTask(taskInfo, personIdsAndNames, prosAreaId, cmisId)
        }.onSuccess {
            // On success the screen closes; on failure the button is re-enabled so the save can be
            // retried.
            taskRouter.leave()
        }.onError {
            onErrorSavingTask(it)
            taskView.enableSaveButton()
        }
    }

    /**
     * These date and time callbacks do nothing.
     */
    fun onDateChanged(date: LocalDate?) {}

    fun onDateRemoved(date: LocalDate?) {}

    fun onDueTimeCanceled(time: LocalTime?) {}

    fun onDueTimeChanged(time: LocalTime?) {}

    fun onDueTimeRemoved() {}

    fun onDueTimeSet(time: LocalTime) {}
}
