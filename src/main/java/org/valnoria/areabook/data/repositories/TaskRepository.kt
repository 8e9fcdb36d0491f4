/*
 * Forwards Task queries to TaskDao. The injected Clock supplies "now" for the overdue count, so
 * that count follows the injected clock rather than reading system time directly.
 */
package org.valnoria.areabook.data.repositories

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Task

class TaskRepository @Inject constructor(private val clock: Clock) : BaseSyncEntityRepository<Task>(Task::class.java) {
    override fun getDao(): TaskDao =
        AreaBookDatabaseService.database.taskDao

    suspend fun findIncompleteWithoutDueDate(prosAreaId: Long): List<Task> = getDao().findIncompleteWithoutDueDate(prosAreaId)

    suspend fun findIncompleteWithDueDate(prosAreaId: Long): List<Task> = getDao().findIncompleteWithDueDate(prosAreaId)

    suspend fun findComplete(prosAreaId: Long): List<Task> = getDao().findComplete(prosAreaId)

    /**
     * clock.millis() is read on each call. With the clock at 1000, a task due at 999 counts and
     * one due at 1000 does not.
     */
    suspend fun findAllOverdueIncompleteTasksCount(prosAreaId: Long): Int =
        getDao().countAllOverdueIncompleteTasks(clock.millis(), prosAreaId)

    suspend fun findPersonIdsAndNamesByTaskId(taskId: String) =
        getDao().findPersonIdsAndNamesByTaskId(taskId)

    /**
     * Returns null when no uncompleted task in the area is due after milliseconds.
     */
    suspend fun findStartTimeOfNextUncompletedTaskDueAfter(milliseconds: Long, prosAreaId: Long): Long? =
        getDao().findStartTimeOfNextUncompletedTaskDueAfter(milliseconds, prosAreaId)

    /**
     * If null is passed, the SQL comparison dueTime = NULL matches no rows, so the list is empty.
     */
    suspend fun findUncompletedTasksAtDueTime(nextTaskDueTime: Long?): List<Task> =
        getDao().findUncompletedTasksAtDueTime(nextTaskDueTime)

    suspend fun findTasksWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long) =
        getDao().findTasksWithDueDateByTime(startTimeInclusive, endTimeExclusive, prosAreaId)
}
