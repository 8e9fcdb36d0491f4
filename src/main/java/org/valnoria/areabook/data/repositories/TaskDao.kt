/*
 * Room queries over Task, where a task is incomplete exactly when completionTime is null. Most
 * queries are scoped to one prosAreaId. findPersonIdsAndNamesByTaskId and
 * findUncompletedTasksAtDueTime are not, so the latter matches any area.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.people.PersonIdAndName
import org.valnoria.areabook.data.entities.Task

@Dao
interface TaskDao : BaseSyncEntityDao<Task> {

    /**
     * Undated incomplete tasks are ordered by priority, then by taskContent.
     */
    @Query("SELECT Task.* FROM Task WHERE Task.completionTime is null and Task.dueTime is null and Task.prosAreaId = :prosAreaId order by Task.priority, Task.taskContent")
    fun findIncompleteWithoutDueDate(prosAreaId: Long): List<Task>

    /**
     * Ordered by earliest due time, then priority, then content.
     */
    @Query("SELECT Task.* FROM Task WHERE Task.completionTime is null and Task.dueTime is not null and Task.prosAreaId = :prosAreaId order by  Task.dueTime, Task.priority, Task.taskContent")
    fun findIncompleteWithDueDate(prosAreaId: Long): List<Task>

    /**
     * Most recently completed tasks come first.
     */
    @Query("SELECT Task.* FROM Task WHERE Task.completionTime is not null and Task.prosAreaId = :prosAreaId order by Task.completionTime desc, Task.priority, Task.taskContent")
    fun findComplete(prosAreaId: Long): List<Task>

    /**
     * The comparison is strict, so a task due exactly at now is not counted. Tasks with no dueTime
     * are never counted.
     */
    @Query("SELECT count(*) FROM Task WHERE completionTime is null AND dueTime is not null AND dueTime < :now AND prosAreaId = :prosAreaId")
    fun countAllOverdueIncompleteTasks(now: Long, prosAreaId: Long): Int

    @Query("""
        select pr.id, pr.firstName, pr.lastName
        from Task as t
        inner join PersonTaskJoinTable as j on t.id = j.taskId
        inner join Person as pr on j.personId = pr.id
        where taskId = :taskId
        """)
    /**
     * One row per PersonTaskJoinTable link, so a person linked twice appears twice.
     */
    fun findPersonIdsAndNamesByTaskId(taskId: String): List<PersonIdAndName>

    /**
     * The earliest due time strictly after milliseconds. The min over no rows is NULL, which comes
     * back as null.
     */
    @Query("SELECT min(dueTime) FROM Task WHERE completionTime is null AND dueTime > :milliseconds AND prosAreaId = :prosAreaId")
    fun findStartTimeOfNextUncompletedTaskDueAfter(milliseconds: Long, prosAreaId: Long): Long?

    @Query("SELECT * FROM Task WHERE completionTime is null AND dueTime = :nextTaskDueTime")
    fun findUncompletedTasksAtDueTime(nextTaskDueTime: Long?): List<Task>

    /**
     * Half-open range: a task due exactly at endTimeExclusive falls into the next window.
     */
    @Query("SELECT * FROM Task WHERE dueTime >= :startTimeInclusive AND dueTime < :endTimeExclusive AND prosAreaId = :prosAreaId")
    fun findTasksWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long): List<Task>
}
