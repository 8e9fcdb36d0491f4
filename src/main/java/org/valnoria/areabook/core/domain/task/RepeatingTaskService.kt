/*
 * Turns a repeating task into separate Task rows with their PersonTask links, copies edits of one
 * occurrence onto the later ones in its series, and flags which loaded tasks end their series.
 * Creation gives the source task a new repeating id, then steps forward from its date with
 * getNextDayForRepeatTaskCreation until it passes the end date, saving each copy and its people
 * through SyncActionService. Editing loads series members at or after the edited due date and
 * copies over only the fields that differ between the old and new task.
 */
package org.valnoria.areabook.core.domain.task

import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID

import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.data.dto.tasks.TaskInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.getLastWeekDayOfMonth
import org.valnoria.areabook.core.extensions.getWeekDayNumInMonth
import org.valnoria.areabook.core.extensions.nextDayOfWeek
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.withWeekDayNum
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.Task

class RepeatingTaskService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Custom getters, so each access reads the DAO from the wrapper's current database instead of
     * caching it.
     */
    private val personTaskDao get() = areaBookDatabaseWrapper.database.personTaskDao
    private val taskDao get() = areaBookDatabaseWrapper.database.taskDao

    /**
     * Copies the person's id and name onto a new link for the given task and saves it through the
     * sync service so the insert is also recorded as a sync action.
     */
    private suspend fun createPersonTaskForRepeatedTask(
        repeatedTaskId: String,
        it: PersonFullNameAndStatusContainer,
    ) {
        PersonTask().apply {
            personId = it.id
            taskId = repeatedTaskId
            personFirstName = it.firstName
            personLastName = it.lastName
        }
            .also { newPersonTask ->
                syncActionService.saveEntityWithAction(newPersonTask, personTaskDao)
            }
    }

    /**
     * Only builds the copy: the caller saves it. The due date joins the occurrence's date with the
     * series' time of day, and createDate is kept from the source task.
     */
    private fun createRepeatingTask(
        nextDateToWorkWith: LocalDate,
        dueTime: LocalTime,
        task: Task,
        repeatingId: String
    ) = Task().apply {
        dueDate = nextDateToWorkWith.toMilliseconds(dueTime)
        note = task.note
        cmisId = task.cmisId
        prosAreaId = task.prosAreaId
        createDate = task.createDate
        this.repeatingId = repeatingId
    }

    /**
     * The checks run in a fixed order: YEAR wins and ignores the interval, and a monthly sub-type
     * is tested before repeatType. Any type not matched falls through to stepping by interval
     * days.
     */
    private fun getNextDayForRepeatTaskCreation(
        taskDate: LocalDate,
        currentDate: LocalDate,
        repeatInfo: RepeatInfo,
    ): LocalDate {
        // With no chosen weekdays, the task's own weekday is used, so the list has one entry and
        // the weekly branch steps whole weeks.
        val repeatDaysOfWeek = repeatInfo.repeatDaysOfWeek ?: arrayListOf(taskDate.dayOfWeek)
        val repeatInterval = repeatInfo.repeatInterval.toLong()

        return if (repeatInfo.repeatType == RepeatType.YEAR) {
            currentDate.plusYears(1)
        } else if (repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.WEEKDAY_NUM) {
            // The weekday and its ordinal come from the original taskDate, not currentDate, so the
            // series keeps the same slot, such as the second Tuesday, every month.
            currentDate.plusMonths(repeatInterval).withWeekDayNum(taskDate.dayOfWeek, taskDate.getWeekDayNumInMonth())
        } else if (repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.LAST_WEEKDAY) {
            currentDate.plusMonths(repeatInterval).getLastWeekDayOfMonth(taskDate.dayOfWeek)
        } else if (repeatInfo.repeatType == RepeatType.MONTH || repeatInfo.repeatType == RepeatType.CUSTOM_MONTH) {
            // The day is clamped to the month's length. For a task on the 31st, Jan 31 plus one
            // month gives Feb 28. The next step starts from Feb 28 but uses taskDate's day 31, so
            // it lands on Mar 31.
            currentDate.plusMonths(repeatInterval).let { it.withDayOfMonth(minOf(taskDate.dayOfMonth, it.lengthOfMonth())) }
        } else if (repeatInfo.repeatType == RepeatType.WEEK || repeatInfo.repeatType == RepeatType.CUSTOM_WEEK) {
            val currentDayOfWeek = currentDate.dayOfWeek

            if (repeatDaysOfWeek.size == 1)
                currentDate.plusWeeks(repeatInterval)
            else {

                // Use the nearest selected weekday later in this week, otherwise the earliest one after the interval
                val greaterRepeatDays = repeatDaysOfWeek.filter { it.value > currentDayOfWeek.value }

                if (greaterRepeatDays.isNotEmpty()) {
                    val nearestGreaterDayOfWeek = greaterRepeatDays.minByOrNull { it.value }!!
                    currentDate.nextDayOfWeek(nearestGreaterDayOfWeek)
                }
                else
                    currentDate.nextDayOfWeek(repeatDaysOfWeek.minByOrNull { it.value }!!).plusWeeks(repeatInterval - 1)
            }
        }
        else
            currentDate.plusDays(repeatInterval)
    }

    /**
     * Returns an empty list when the edited task has no due date, and throws when it has no
     * repeatingId. The edited task is left out, so only other occurrences at or after its new due
     * date are changed and saved.
     */
    suspend fun handleDuplicatedTasksEdit(
        oldTask: Task,
        task: Task,
        taskPersons: List<PersonFullNameAndStatusContainer>? = null,
    ): List<Task> {
        val dueDate = task.dueDate ?: return emptyList()

        val repeatingId = task.repeatingId!!
        val repeatingTasks = taskDao.findAllRepeatingTasksAtAndAfterThisDate(repeatingId, dueDate)

        // The people diff is made against the links stored for the edited task when this is
        // called.
        val oldTaskPersonTasks = personTaskDao.findAllPersonTasksByTaskId(task.id)

        val updatedTasks = mutableListOf<Task>()
        repeatingTasks
            .filter { it.id != task.id }
            .forEach { repeatingTask ->
                updateRepeatingTask(task, oldTask, repeatingTask)

                // A null list leaves people on the occurrences untouched, while an empty list
                // removes every person who was linked to the edited task.
                if (taskPersons != null) {
                    updatePeopleOnRepeatingTask(taskPersons, oldTaskPersonTasks, repeatingTask)
                }

                syncActionService.saveEntityWithAction(repeatingTask, taskDao)
                updatedTasks.add(repeatingTask)
            }

        return updatedTasks
    }

    private suspend fun updatePeopleOnRepeatingTask(
        taskPersons: List<PersonFullNameAndStatusContainer>,
        oldTaskPersonTasks: List<PersonTask>,
        repeatingTask: Task,
    ) {
        // Set differences on person ids. With old links {A, B} and new people {B, C}, C is added
        // and A is removed.
        val addedPersonIds = taskPersons.map { it.id } - oldTaskPersonTasks.map { it.personId }.toSet()
        if (addedPersonIds.isNotEmpty()) {
            taskPersons.filter { addedPersonIds.contains(it.id) }
                .forEach { person ->
                    createPersonTaskForRepeatedTask(repeatingTask.id, person)
                }
        }

        val removedPersonIds = oldTaskPersonTasks.map { it.personId } - taskPersons.map { it.id }.toSet()
        if (removedPersonIds.isNotEmpty()) {
            // Removal looks up each occurrence's own links and deletes only those whose person id
            // was removed.
            val personTasksToRemove = personTaskDao.findAllPersonTasksByTaskId(repeatingTask.id)
                .filter { removedPersonIds.contains(it.personId) }
            personTasksToRemove.forEach { personTask ->
                syncActionService.deleteEntityWithAction(personTask, personTaskDao)
            }
        }
    }

    /**
     * Only fields that changed between oldTask and task are copied, so other values edited on a
     * single occurrence stay as they are.
     */
    private fun updateRepeatingTask(
        task: Task,
        oldTask: Task,
        repeatingTask: Task,
    ) {
        // If the new task has no due date the whole block is skipped, and note, cmisId and
        // prosAreaId are not copied either.
        task.dueDate?.let { task.dueDate?.toLocalTime() }
            ?.also { dueTime ->
                if (oldTask.dueDate?.toLocalTime() != dueTime) {
                    // Keeps each occurrence's own date and replaces only its time of day.
                    repeatingTask.dueDate = repeatingTask.dueDate?.toLocalDate()?.toMilliseconds(dueTime)
                }

                if (oldTask.note != task.note) {
                    repeatingTask.note = task.note
                }
                if (oldTask.cmisId != task.cmisId) {
                    repeatingTask.cmisId = task.cmisId
                }
                if (oldTask.prosAreaId != task.prosAreaId) {
                    repeatingTask.prosAreaId = task.prosAreaId
                }
            }
    }

    /**
     * The source task gets its repeating id and is written with taskDao.update before the inputs
     * are checked. An early empty return still leaves it marked as repeating. A null repeatInfo
     * throws.
     */
    suspend fun handleDuplicatedTasksCreation(taskInfo: TaskInfo, task: Task): List<Task> {
        val repeatingId = UUID.randomUUID().toString()

        task.repeatingId = repeatingId
        taskDao.update(task)

        val taskDate = taskInfo.date ?: return emptyList()
        val repeatEndDate = taskInfo.endRepeatDate ?: return emptyList()
        val dueTime = taskInfo.time ?: return emptyList()
        val repeatInfo = taskInfo.repeatInfo!!
        // The first date is computed from taskDate, so no copy is made on the source task's own
        // date.
        var nextDateToWorkWith = getNextDayForRepeatTaskCreation(taskDate, taskDate, repeatInfo)

        val createdTasks = mutableListOf<Task>()
        // The end date is inclusive: a copy falling exactly on it is still created.
        while (repeatEndDate.isAfter(nextDateToWorkWith) || repeatEndDate.isEqual(nextDateToWorkWith)) {
            val newTaskDup = createRepeatingTask(nextDateToWorkWith, dueTime, task, repeatingId)
            taskInfo.people.forEach {
                createPersonTaskForRepeatedTask(newTaskDup.id, it)
            }

            createdTasks.add(newTaskDup)

            syncActionService.saveEntityWithAction(newTaskDup, taskDao)
            nextDateToWorkWith = getNextDayForRepeatTaskCreation(taskDate, nextDateToWorkWith, repeatInfo)
        }

        return createdTasks
    }

    /**
     * Does one DAO lookup for each distinct repeating id, then marks each repeating task by
     * whether it is the last task of its series. The same list is returned with its tasks updated
     * in place, and tasks without a repeating id are not touched.
     */
    suspend fun loadIsEndOfSeriesOnTasks(tasks: List<Task>): List<Task> {
        val allRepeatingTasks = tasks.filter { task -> task.repeatingId != null }
        val repeatingIds = allRepeatingTasks.mapNotNull { it.repeatingId }.toSet()

        val lastTasks = mutableMapOf<String, String?>()
        repeatingIds.forEach { repeatingId ->
            lastTasks[repeatingId] = taskDao.findLastTaskIdForRepeatingId(repeatingId)
        }

        allRepeatingTasks.forEach { task ->
            task.loadedIsEndOfSeries = lastTasks[task.repeatingId!!] == task.id
        }

        return tasks
    }

}
