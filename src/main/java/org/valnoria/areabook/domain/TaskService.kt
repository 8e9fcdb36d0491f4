/*
 * Manages tasks for the user's current area: queries by due and completion state, completion
 * toggling, saving edits with their person links, deletion and due-date moves. Area-scoped queries
 * read prosAreaId from UserService and return an empty list or zero when it is null. Writes run
 * inside AreaBookDatabaseService transactions and save or delete through SyncActionService. Most
 * writes then ask TaskNotificationService to reschedule.
 */
package org.valnoria.areabook.domain

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonIdAndName
import org.valnoria.areabook.data.dto.tasks.PersonTaskPerson
import org.valnoria.areabook.data.dto.tasks.TaskInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.data.repositories.PersonTaskRepository
import org.valnoria.areabook.data.repositories.TaskRepository
import org.valnoria.areabook.domain.analytics.tasks.TaskCreatedWithDueDateAnalyticEvent
import org.valnoria.areabook.domain.analytics.tasks.TaskSavedAnalyticEvent
import org.valnoria.areabook.domain.notification.TaskNotificationService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.util.toMilliseconds

private const val NUMBER_OF_DAYS_FOR_PAST_COMPLETED_TASKS = 6

class TaskService @Inject constructor(
    private val taskRepository: TaskRepository,
    private val personTaskRepository: PersonTaskRepository,
    private val clock: Clock,
    private val syncActionService: SyncActionService,
    private val taskNotificationService: TaskNotificationService,
    private val personTaskService: PersonTaskService,
    private val personDataLoadService: PersonDataLoadService,
    private val userService: UserService,
) {

    /**
     * Returns tomorrow's date, read from the system default clock and time zone.
     */
    fun getDefaultTaskDueDate(): LocalDate {
        return LocalDate.now().plusDays(1)
    }

    fun getDefaultTaskDueTime(): LocalTime {
        return LocalTime.of(9, 0)
    }

    suspend fun getAllOverdueIncompleteTasksCount(): Int {
        val prosAreaId = userService.prosAreaId ?: return 0
        return taskRepository.findAllOverdueIncompleteTasksCount(prosAreaId)
    }

    suspend fun getAllIncompleteTasksWithDueDate(): List<Task> {
        val prosAreaId = userService.prosAreaId ?: return emptyList()
        // A null repository result is also turned into an empty list.
        return taskRepository.findIncompleteWithDueDate(prosAreaId) ?: emptyList()
    }

    suspend fun getAllIncompleteTasksWithoutDueDate(): List<Task> {
        val prosAreaId = userService.prosAreaId ?: return emptyList()
        return taskRepository.findIncompleteWithoutDueDate(prosAreaId) ?: emptyList()
    }

    /**
     * Keeps only tasks whose completedDate is at most 6 days back, as counted by
     * toDaysBetweenDateAndNow. A task at 6 stays and one at 7 is dropped; tasks with no
     * completedDate are excluded.
     */
    suspend fun getAllCompleteTasks(): List<Task> {
        val prosAreaId = userService.prosAreaId ?: return emptyList()
        return taskRepository.findComplete(prosAreaId)
            .filter { task -> task.isTaskCompletedWithinNumberOfDays(6) }
    }

    suspend fun getAllOwnedTasksWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long): List<Task> {
        val prosAreaId = userService.prosAreaId ?: return emptyList()
        return taskRepository.findTasksWithDueDateByTime(startTimeInclusive, endTimeExclusive, prosAreaId) ?: emptyList()
    }

    /**
     * Returns the same instance after completeTask has changed it, or null when no task has that
     * id.
     */
    suspend fun completeTask(taskId: String, completed: Boolean): Task? {
        taskRepository.findById(taskId)?.let {
            completeTask(it, completed)
            return it
        }

        return null
    }

    /**
     * Marks or clears completion in one transaction, then saves with a sync action and reschedules
     * notifications. Completing an already completed task overwrites its earlier completion time.
     */
    suspend fun completeTask(task: Task, completed: Boolean) {
        AreaBookDatabaseService.runInTransaction {
            when (completed) {
                true -> {
                    // Drop links to people whose data is not fully available
                    personTaskRepository.findAllPersonTasksByTaskId(task.id)
                        .forEach {
                            val person = personDataLoadService.createPersonLoadBuilder(it.personId)
                                .withHousehold()
                                .withCountry()
                                .load()
                            // A null load result also fails this test, so links to people who
                            // cannot be loaded are deleted along with those below full privacy
                            // level.
                            if (person?.loadedPrivacyLevel != PrivacyLevel.FULL_ABP) {
                                personTaskRepository.delete(it)
                            }
                        }
                    // Takes the completion time from the injected clock, in epoch milliseconds.
                    task.completedDate = clock.millis()
                }

                false -> {
                    task.completedDate = null
                }
            }
            syncActionService.saveEntityWithAction(task, taskRepository)
            updateTaskNotification()
        }
    }

    suspend fun getTask(taskId: String): Task {
        // The task must exist, because a missing id makes the !! throw a NullPointerException.
        return taskRepository.findById(taskId)!!
    }

    /**
     * prosAreaId and cmisId are applied only to a new task; an existing task keeps its own values.
     */
    suspend fun saveTask(taskInfo: TaskInfo, personIdsAndNames: List<PersonIdAndName>, prosAreaId: Long?, cmisId: Long?) {
        val task: Task?
        var originalPersonsInTask: List<PersonIdAndName> = emptyList()
        // The original people are read before any change, so personTaskService gets both the old
        // and the new lists.
        if (taskInfo.id != null) {
            task = getTask(taskInfo.id!!)
            originalPersonsInTask = getTaskPeopleIdsAndNames(taskInfo.id!!)
        } else {
            task = null
            // Creation analytics are posted before anything is saved, and only for new tasks.
            Analytics.postEvent(TaskCreatedWithDueDateAnalyticEvent(taskInfo.setDueDate))
        }

        val taskToSave = task ?: Task().apply {
            this.prosAreaId = prosAreaId
            this.cmisId = cmisId
        }

        taskToSave.note = taskInfo.description

        val date = taskInfo.date
        val time = taskInfo.time
        // The due date changes only while the task is not completed. With setDueDate and both a
        // date and a time it is set, and without setDueDate it is cleared. With setDueDate but a
        // missing date or time it stays as it is.
        when {
            (date != null && time != null && taskInfo.setDueDate && taskToSave.completedDate == null) -> {
                taskToSave.dueDate = date.toMilliseconds(time)
            }
            (!taskInfo.setDueDate && taskToSave.completedDate == null) -> {
                taskToSave.dueDate = null
            }
        }
        when {
            (date != null && time != null && taskToSave.completedDate != null) -> {
                taskToSave.completedDate = date.toMilliseconds(time)
            }
        }

        AreaBookDatabaseService.runInTransaction {
            // The training action counts only when people are linked and the task ends up with a
            // due date.
            if (personIdsAndNames.isNotEmpty() && taskToSave.dueDate != null) {
                TrainingItemType.ADD_TASK_TO_PERSON.actionCompletedInTransaction()
            }
            syncActionService.saveEntityWithAction(taskToSave, taskRepository)
            personTaskService.savePersonTasks(taskToSave, personIdsAndNames, originalPersonsInTask)
        }

        // Posted after the transaction commits, with the number of linked people.
        Analytics.postEvent(TaskSavedAnalyticEvent(personIdsAndNames.size, taskToSave.prosAreaId))
        updateTaskNotification()
    }

    suspend fun getTaskPeopleIdsAndNames(taskId: String): List<PersonIdAndName> {
        return taskRepository.findPersonIdsAndNamesByTaskId(taskId)
    }

    suspend fun deleteTask(taskId: String) {
        AreaBookDatabaseService.runInTransaction {
            // Person links are removed first so none point at a deleted task. The task itself must
            // exist, or the !! throws.
            deleteTaskChildData(taskId)
            syncActionService.deleteEntityWithAction(taskRepository.findById(taskId)!!, taskRepository)
        }
        updateTaskNotification()
    }

    internal suspend fun deleteTaskChildData(taskId: String) {
        personTaskRepository.findAllPersonTasksByTaskId(taskId).forEach {
            personTaskService.deletePersonTask(it, false)
        }
    }

    internal suspend fun updateTaskNotification() {
        taskNotificationService.scheduleNotification(true)
    }

    /**
     * A null completedDate yields false.
     */
    private fun Task.isTaskCompletedWithinNumberOfDays(numberOfDays: Int): Boolean {
        return this.completedDate?.toDaysBetweenDateAndNow()?.let { it <= numberOfDays } ?: false
    }

    /**
     * Each person is loaded without household or country, unlike in completeTask, and paired with
     * its link.
     */
    suspend fun getPersonTaskPersons(taskId: String): List<PersonFullNameAndStatusContainer> {
        return personTaskRepository.findAllPersonTasksByTaskId(taskId)
            .map { PersonTaskPerson(personDataLoadService.createPersonLoadBuilder(it.personId).load(), it) }
    }

    /**
     * Saves the new due date with a sync action; this method does not request a notification
     * reschedule.
     */
    suspend fun updateTaskDueDate(task: Task, time: LocalDateTime) {
        AreaBookDatabaseService.runInTransaction {
            task.dueDate = time.toMilliseconds()
            syncActionService.saveEntityWithAction(task, taskRepository)
        }
    }

}
