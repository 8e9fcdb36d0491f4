/*
 * Creates, edits, completes and deletes area tasks, and exposes reactive lists of them for the UI.
 * Writes run inside areaBookDatabaseWrapper.runInTransaction and go through syncActionService, so
 * each change to a task is saved together with its sync action. Tasks link to people through
 * person-task rows; these rows are removed before their task is deleted, and they are pruned when
 * a task is completed. Repeating series are delegated to repeatingTaskService, both when saving
 * and when loading the end-of-series flags that list readers get. Most flows depend on
 * userService.prosAreaId and emit an empty list or zero when it is null.
 */
package org.valnoria.areabook.core.domain.task

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonIdAndName
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.data.dto.tasks.TaskInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.PersonTaskService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.PersonTaskDao
import org.valnoria.areabook.database.dao.TaskDao
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.PersonTaskPerson
import org.valnoria.areabook.database.entities.Task

private const val NUMBER_OF_DAYS_FOR_PAST_COMPLETED_TASKS = 6

class TaskService(
    internal val clock: Clock,
    internal val syncActionService: SyncActionService,
    internal val personTaskService: PersonTaskService,
    internal val personDataLoadService: PersonDataLoadService,
    private val userService: UserService,
    internal val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    internal val repeatingTaskService: RepeatingTaskService,
) {

    /**
     * Returns null and writes nothing when the id is unknown. Otherwise the returned instance is
     * the one that was changed, so the caller sees the new completedDate.
     */
    suspend fun completeTask(taskId: String, completed: Boolean): Task? {
        val task = getTaskDao().findById(Task::class.java, taskId)

        task?.let {
            completeTask(it, completed)
        }

        return task
    }

    /**
     * Runs as one transaction, so the pruned links and the saved task commit together.
     * Uncompleting only clears completedDate and leaves the links in place.
     */
    private suspend fun completeTask(task: Task, completed: Boolean) {
        areaBookDatabaseWrapper.runInTransaction {
            if (!completed) {
                task.completedDate = null
            } else {
                // Remove person task relationships which are not full ABP people
                getPersonTaskDao().findAllPersonTasksByTaskId(task.id).forEach { personTask ->
                    val person = personDataLoadService.createPersonLoadBuilder(personTask.personId).withHousehold().withCountry().load()
                    // A person who fails to load gives null here, which also differs from
                    // FULL_ABP, so that link is deleted as well.
                    if (person?.loadedPrivacyLevel != PrivacyLevel.FULL_ABP) {
                        getPersonTaskDao().delete(personTask)
                    }
                }

                task.completedDate = clock.millis()
            }

            // Runs in both branches, so completing and uncompleting are each recorded as a sync
            // action.
            syncActionService.saveEntityWithAction(task, getTaskDao())
        }
    }

    /**
     * Removes the task's person-task links before the task itself. When called from deleteTasks,
     * this transaction nests inside the caller's.
     */
    internal suspend fun deleteTaskAndAssociatedData(task: Task) {
        areaBookDatabaseWrapper.runInTransaction {
            deleteTaskChildData(task.id)
            syncActionService.deleteEntityWithAction(task, getTaskDao())
        }
    }

    private suspend fun deleteTaskChildData(taskId: String) {
        getPersonTaskDao().findAllPersonTasksByTaskId(taskId).forEach {
            personTaskService.deletePersonTask(it, false)
        }
    }

    /**
     * All tasks in the list are deleted under one outer transaction. An empty list deletes
     * nothing.
     */
    suspend fun deleteTasks(tasks: List<Task>) {
        areaBookDatabaseWrapper.runInTransaction {
            tasks.forEach {
                deleteTaskAndAssociatedData(it)
            }
        }
    }

    internal fun getPersonTaskDao(): PersonTaskDao =
        areaBookDatabaseWrapper.database.personTaskDao

    internal fun getTaskDao(): TaskDao =
        (areaBookDatabaseWrapper.database).taskDao

    /**
     * A task with no completedDate gives false. The bound is inclusive, so a day count of 6 passes
     * when numberOfDays is 6.
     */
    internal fun isTaskCompletedWithinNumberOfDays(task: Task, numberOfDays: Int) =
        task.completedDate?.let { it.toDaysBetweenDateAndNow() <= numberOfDays } ?: false

    /**
     * Builds the task to store but does not persist it. A given id must resolve, because the !!
     * throws otherwise. Only a new Task gets prosAreaId and cmisId copied from the info.
     */
    private suspend fun populateTaskForSaving(taskInfo: TaskInfo): Task {
        taskInfo.run {
            val task: Task = id?.let { getTask(it)!! }
                ?: Task().also { task ->
                    task.prosAreaId = prosAreaId
                    task.cmisId = cmisId
                }

            task.note = description

            val date = taskInfo.date
            val time = taskInfo.time

            // dueDate changes only while the task is incomplete. setDueDate with both date and
            // time sets it, and setDueDate false clears it. setDueDate true with a missing date or
            // time keeps the old value.
            if (date != null && time != null && setDueDate && task.completedDate == null) {
                task.dueDate = date.toMilliseconds(time)
            } else if (!setDueDate && task.completedDate == null) {
                task.dueDate = null
            }

            // For a completed task, the same date and time rewrite completedDate instead, and
            // dueDate is left alone.
            if (date != null && time != null && task.completedDate != null) {
                task.completedDate = date.toMilliseconds(time)
            }

            task.modBy = userService.userDetails.fullName

            return task
        }
    }

    /**
     * Links are deleted before the lookup. The task must exist, because the !! throws when no task
     * has this id.
     */
    suspend fun deleteTask(taskId: String) {
        areaBookDatabaseWrapper.runInTransaction {
            deleteTaskChildData(taskId)

            val task = getTaskDao().findById(Task::class.java, taskId)!!

            syncActionService.deleteEntityWithAction(task, getTaskDao())
        }
    }

    /**
     * Passes whatever the series query returns for this repeating id and date to deleteTasks, so
     * they are all removed in one transaction.
     */
    suspend fun deleteTaskAndSeriesAfterTask(taskRepeatingId: String, dueDate: Long) {
        val tasks: List<Task> = getTaskDao().findAllRepeatingTasksAtAndAfterThisDate(taskRepeatingId, dueDate)
        deleteTasks(tasks)
    }

    /**
     * Compares against the current instant at the moment the flow is built. It emits 0 when there
     * is no area.
     */
    fun getAllOverdueIncompleteTasksCountFlow(): Flow<Int> {
        return userService.prosAreaId?.let { prosAreaId ->
            getTaskDao().countAllOverdueIncompleteTasksFlow(Instant.now().toEpochMilli(), prosAreaId)
        } ?: flowOf(0)
    }

    /**
     * mapLatest cancels an unfinished end-of-series load when the DAO emits again, so stale lists
     * are not emitted.
     */
    fun getAllOwnedTasksWithDueDateByTimeFlow(startTimeInclusive: Long, endTimeExclusive: Long): Flow<List<Task>> {
        return userService.prosAreaId?.let { prosAreaId ->
            getTaskDao().findTasksWithDueDateByTimeFlow(startTimeInclusive, endTimeExclusive, prosAreaId)
                .mapLatest { tasks ->
                    repeatingTaskService.loadIsEndOfSeriesOnTasks(tasks)
                }
        } ?: flowOf(emptyList())
    }

    /**
     * The area's tasks due in [startTime, endTime) for the calendar. Completed tasks are kept when
     * the calendar shows completed tasks, and always in select mode, which (as for events) reads
     * the calendar unfiltered.
     */
    fun getTasksFlow(startTime: Long, endTime: Long, showCompletedTasks: Boolean, selectMode: Boolean): Flow<List<Task>> =
        getAllOwnedTasksWithDueDateByTimeFlow(startTime, endTime).map { tasks ->
            if (showCompletedTasks || selectMode) tasks else tasks.filter { it.completedDate == null }
        }

    /**
     * Keeps tasks completed within the last 6 days, inclusive, and then adds the series flags.
     */
    fun getCompleteTasksFlow(): Flow<List<Task>> {
        return userService.prosAreaId?.let { prosAreaId ->
            getTaskDao().findCompleteTasksFlow(prosAreaId)
                .map { list ->
                    list.filter { isTaskCompletedWithinNumberOfDays(it, 6) }
                }.mapLatest { tasks ->
                    repeatingTaskService.loadIsEndOfSeriesOnTasks(tasks)
                }
        } ?: flowOf(emptyList())
    }

    /**
     * Tomorrow, by the system default clock and zone.
     */
    fun getDefaultTaskDueDate(): LocalDate = LocalDate.now().plusDays(1)

    fun getDefaultTaskDueTime(): LocalTime = LocalTime.of(9, 0)

    /**
     * The window starts now. Its exclusive end is the day after endOfMissionaryWeek of the date
     * one week ahead. Sorting before distinctBy keeps the earliest-due task of each series,
     * because distinctBy keeps first occurrences. For example, series R due Tue and Thu keeps only
     * Tue. A task without repeatingId is keyed by its own id. flowOn moves the DAO flow and this
     * mapping to the IO dispatcher.
     */
    fun getFutureUncompletedTasksForPersonFlow(personId: String): Flow<List<Task>> =
        getTaskDao().findFutureUncompletedTasksForPersonFlow(
            personId = personId,
            now = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        ).mapLatest { tasks ->
            tasks
                .filterNotNull()
                .sortedBy { it.dueDate }
                .distinctBy { it.repeatingId ?: it.id }
                .run { repeatingTaskService.loadIsEndOfSeriesOnTasks(this) }
        }.flowOn(Dispatchers.IO)

    /**
     * Deduplicates series without sorting first, so which occurrence survives depends on the DAO's
     * order.
     */
    fun getIncompleteTasksFlow(): Flow<List<Task>> {
        return userService.prosAreaId?.let { prosAreaId ->
            getTaskDao().findIncompleteTasksFlow(prosAreaId)
                .mapLatest { tasks ->
                    repeatingTaskService.loadIsEndOfSeriesOnTasks(tasks)
                        .distinctBy { it.repeatingId ?: it.id }
                }
        } ?: flowOf(emptyList())
    }

    /**
     * Returns one person id per person-task link of the task.
     */
    suspend fun getPersonIdsForTask(taskId: String) = getPersonTaskDao().findAllPersonTasksByTaskId(taskId)
        .map { it.personId }

    /**
     * prosAreaId only gates this flow; the query is keyed by the group id and the same
     * now-to-week-end window used above.
     */
    fun getPersonIdsWithFutureTasksForGroupFlow(predefinedGroupId: Long): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithTasksForGroup(
            predefinedGroupId = predefinedGroupId,
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
    }

    /**
     * This and the following person-id flows share the pattern: empty when there is no area,
     * otherwise the query gets the same time window and the area id.
     */
    fun getPersonIdsWithFutureTasksForOtherPeopleBeingTaughtFlow(): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithFutureTasksForOtherPeopleBeingTaught(
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            prosAreaId = userService.prosAreaId!!,
        )
    }

    /**
     * Null ids from the query are dropped.
     */
    fun getPersonIdsWithFutureTasksForRecentlyAttendedSacramentFlow(): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithTasksForRecentlyAttendedSacrament(
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            prosAreaId = userService.prosAreaId!!
        ).mapLatest { it.filterNotNull() }
    }

    fun getPersonIdsWithFutureTasksForStatusFlow(status: PersonStatus): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithFutureTasksForStatus(
            status = status,
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            prosAreaId = userService.prosAreaId!!
        )
    }

    /**
     * Passes all of PersonStatus.droppedStatuses in a single query.
     */
    fun getPersonIdsWithFutureTasksForStoppedTeachingPersonsFlow(): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithTasksForStatuses(
            statuses = PersonStatus.droppedStatuses,
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            prosAreaId = userService.prosAreaId!!
        )
    }

    fun getPersonIdsWithFutureTasksWithBaptismalDateFlow(): Flow<List<String>> {
        userService.prosAreaId ?: return flowOf(emptyList())

        return getTaskDao().findPersonIdsWithTasksForWithBaptismalDate(
            startTimeInclusive = Instant.now().toEpochMilli(),
            endTimeExclusive = LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            prosAreaId = userService.prosAreaId!!
        )
    }

    /**
     * Pairs each link with its loaded person, without the household or country options used in
     * completeTask. The person may be null.
     */
    suspend fun getPersonTaskPersons(taskId: String): List<PersonFullNameAndStatusContainer> =
        getPersonTaskDao().findAllPersonTasksByTaskId(taskId).map { personTask ->
            PersonTaskPerson(
                person = personDataLoadService.createPersonLoadBuilder(personTask.personId).load(),
                personTask = personTask
            )
        }

    /**
     * Uses the injected clock for "now". A null result from the query passes straight through.
     */
    suspend fun getStartTimeOfNextUncompletedTaskDueAfterNow(prosAreaId: Long): Long? =
        getTaskDao().findStartTimeOfNextUncompletedTaskDueAfter(LocalDateTime.now(clock).toMilliseconds(), prosAreaId)

    suspend fun getTask(taskId: String): Task? = getTaskDao().findById(Task::class.java, taskId)

    fun getTaskFlow(taskId: String): Flow<Task?> = getTaskDao().findByIdFlow(taskId)

    suspend fun getTaskPeopleIdsAndNames(taskId: String): List<PersonIdAndName>? =
        getTaskDao().findPersonIdsAndNamesByTaskId(taskId)

    /**
     * Matches tasks at exactly this due time, then adds the series flags.
     */
    suspend fun getUncompletedTasksAtDueTime(nextTaskDueTime: Long): List<Task> =
        getTaskDao().findUncompletedTasksAtDueTime(nextTaskDueTime)
            .run { repeatingTaskService.loadIsEndOfSeriesOnTasks(this) }

    /**
     * A one-shot version of the per-person flow. It sorts by due date and deduplicates, so each
     * series keeps its earliest task, but it has no time window.
     */
    suspend fun getUncompletedTasksForPerson(personId: String): List<Task> =
        getTaskDao().findUncompletedTasksForPerson(personId)
            .sortedBy { it.dueDate }
            .distinctBy { it.repeatingId ?: it.id }
            .run { repeatingTaskService.loadIsEndOfSeriesOnTasks(this) }

    /**
     * The stored task and its people are read before populateTaskForSaving. This lets the series
     * edit and savePersonTasks get the previous state alongside the new one.
     */
    suspend fun saveTask(
        taskInfo: TaskInfo,
        personIdsAndNames: List<PersonIdAndName>,
        changeThisTaskOnly: Boolean,
    ) {
        val oldTask = taskInfo.id?.let { getTask(it) }
        val oldTaskPeopleIdsNames = taskInfo.id?.let { getTaskPeopleIdsAndNames(it) } ?: emptyList()
        val task = populateTaskForSaving(taskInfo)

        areaBookDatabaseWrapper.runInTransaction {
            // The training action is recorded only when the task has people and a due date.
            if (personIdsAndNames.isNotEmpty() && task.dueDate != null) {
                TrainingItemType.ADD_TASK_TO_PERSON.actionCompletedInTransaction()
            }

            syncActionService.saveEntityWithAction(task, getTaskDao())

            // A series task whose edit is not limited to itself updates the rest of its series,
            // and this needs oldTask to exist. Otherwise, a repeat type other than NO_REPEAT
            // generates the repeated copies.
            if (taskInfo.repeatingId != null && !changeThisTaskOnly) {
                repeatingTaskService.handleDuplicatedTasksEdit(oldTask!!, task, taskInfo.people)
            } else if (taskInfo.repeatInfo != null && taskInfo.repeatInfo!!.repeatType != RepeatType.NO_REPEAT) {
                repeatingTaskService.handleDuplicatedTasksCreation(taskInfo, task)
            }

            // Gets both the chosen people and the previous ones for this task.
            personTaskService.savePersonTasks(task, personIdsAndNames, oldTaskPeopleIdsNames)
        }
    }

    /**
     * Mutates the passed task before saving it. The inner transaction nests inside the outer one.
     */
    suspend fun updateTaskDueDate(task: Task, newDueDate: LocalDateTime, updateFutureTasks: Boolean) {
        areaBookDatabaseWrapper.runInTransaction {
            task.dueDate = newDueDate.toMilliseconds()

            areaBookDatabaseWrapper.runInTransaction {
                if (updateFutureTasks) {
                    // Read before the save below, so the stored row still holds the previous due
                    // date for the series edit. The task must exist, because the !! throws
                    // otherwise.
                    val oldTask = getTask(task.id)
                    repeatingTaskService.handleDuplicatedTasksEdit(oldTask!!, task)
                }

                syncActionService.saveEntityWithAction(task, getTaskDao())
            }
        }
    }
}
