package org.valnoria.areabook.data.repositories

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Task

class TaskRepository @Inject constructor(private val clock: Clock) : BaseSyncEntityRepository<Task>(Task::class.java) {
    override val dao: TaskDao
        get() = AreaBookDatabaseService.database.taskDao

    suspend fun findIncompleteWithoutDueDate(prosAreaId: Long): List<Task> = dao.findIncompleteWithoutDueDate(prosAreaId)

    suspend fun findIncompleteWithDueDate(prosAreaId: Long): List<Task> = dao.findIncompleteWithDueDate(prosAreaId)

    suspend fun findComplete(prosAreaId: Long): List<Task> = dao.findComplete(prosAreaId)

    /**
     * Overdue is measured against the injected clock's current millis.
     */
    suspend fun findAllOverdueIncompleteTasksCount(prosAreaId: Long): Int =
        dao.countAllOverdueIncompleteTasks(clock.millis(), prosAreaId)

    suspend fun findPersonIdsAndNamesByTaskId(taskId: String) =
        dao.findPersonIdsAndNamesByTaskId(taskId)

    suspend fun findStartTimeOfNextUncompletedTaskDueAfter(milliseconds: Long, prosAreaId: Long): Long? =
        dao.findStartTimeOfNextUncompletedTaskDueAfter(milliseconds, prosAreaId)

    /**
     * A null due time gives an empty list, since SQL equality with NULL never matches.
     */
    suspend fun findUncompletedTasksAtDueTime(nextTaskDueTime: Long?): List<Task> =
        dao.findUncompletedTasksAtDueTime(nextTaskDueTime)

    suspend fun findTasksWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long) =
        dao.findTasksWithDueDateByTime(startTimeInclusive, endTimeExclusive, prosAreaId)
}
