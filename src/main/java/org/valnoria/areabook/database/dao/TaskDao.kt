package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.PersonIdAndName
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.entities.Task

@Dao
interface TaskDao : BaseSyncEntityDao<Task> {

    /**
     * The taskId test sits in the ON clause of an inner join, so only people linked to that task
     * are returned.
     */
    @Query(
        """
        SELECT p.id, p.firstName, p.lastName
        FROM Person AS p
        JOIN TaskPerson AS tp
        ON p.id = tp.personId AND tp.taskId = :taskId
    """
    )
    fun findPersonIdsAndNamesByTaskId(taskId: String): List<PersonIdAndName>

    /**
     * Rows with a null isComplete are not returned here.
     */
    @Query("SELECT * FROM Task WHERE personId = :personId AND isComplete = 0")
    fun findUncompletedTasksForPerson(personId: String): List<Task>

    /**
     * Finds all "iterations" of a given repeating task ID, at the given due date or after
     *
     * @param repeatingId ID of the repeating task of which to find iterations
     * @param dueDate time from which Tasks for that repeating ID will be returned
     * @return Tasks found with given repeatingId
     */
    @Query("SELECT * FROM Task WHERE repeatingId = :repeatingId AND dueDate >= :dueDate")
    fun findAllRepeatingTasksAtAndAfterThisDate(repeatingId: String, dueDate: Long): List<Task>

    /**
     * Iteration with the latest due date; null when the repeatingId has no tasks.
     */
    @Query("SELECT id FROM Task WHERE repeatingId = :repeatingId ORDER BY dueDate DESC LIMIT 1")
    fun findLastTaskIdForRepeatingId(repeatingId: String): String?

    @Query("SELECT dueDate FROM Task WHERE isComplete = 0 AND dueDate > :milliseconds AND prosAreaId = :prosAreaId ORDER BY dueDate ASC LIMIT 1")
    fun findStartTimeOfNextUncompletedTaskDueAfter(milliseconds: Long, prosAreaId: Long): Long?

    @Query("SELECT * FROM Task WHERE dueDate = :nextTaskDueTime AND isComplete = 0")
    fun findUncompletedTasksAtDueTime(nextTaskDueTime: Long): List<Task>

    /**
     * These person-id queries group by person, so someone with several matching tasks appears
     * once, and their ranges are half-open: start inclusive, end exclusive.
     */
    @Query(
        """
    SELECT p.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    WHERE p.groupId = :predefinedGroupId
    AND isComplete = 0
    AND dueDate >= :startTimeInclusive
    AND dueDate < :endTimeExclusive
    GROUP BY p.id
"""
    )
    /**
     * Unlike the queries below, this one is not limited to a prosAreaId.
     */
    fun findPersonIdsWithTasksForGroup(predefinedGroupId: Long, startTimeInclusive: Long, endTimeExclusive: Long): Flow<List<String>>

    /**
     * Returns the IDs of all [Person] objects that have a [Task] due on the date of the range
     * supplied, or later, that is incomplete and linked to any Person that has the sacramentDate
     * set with a Task that is also incomplete and due on the target date.
     *
     * @param startTimeInclusive compared with to check if the date of the task is on or after this
     * @param endTimeExclusive compared with to check if the date of the task is before this
     * @return IDs of Person objects that match the conditions
     */
    @Query(
        """
    SELECT p2.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    JOIN TaskPerson tp2 ON t.id = tp2.taskId
    JOIN Person p2 ON tp2.personId = p2.id
    WHERE p.sacramentDate IS NOT NULL
    AND p.id != p2.id
    AND t.isComplete = 0
    AND t.dueDate >= :startTimeInclusive
    AND t.dueDate <  :endTimeExclusive
    AND t.prosAreaId = :prosAreaId
    AND p2.mrn IS NULL
    GROUP BY p2.id
    """
    )
    /**
     * TaskPerson is joined twice to pair people on the same task. If task T links A, whose
     * sacramentDate is set, and B, whose mrn is null, B is returned. A is returned only if another
     * person on T also has a sacramentDate and A's mrn is null.
     */
    fun findPersonIdsWithFutureTasksForOtherPeopleBeingTaught(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        prosAreaId: Long
    ): Flow<List<String>>

    @Query(
        """
    SELECT p.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    WHERE p.status = :status
    AND t.isComplete = 0
    AND t.dueDate >= :startTimeInclusive
    AND t.dueDate <  :endTimeExclusive
    AND t.prosAreaId = :prosAreaId
    GROUP BY p.id
    """
    )
    fun findPersonIdsWithFutureTasksForStatus(
        status: PersonStatus,
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        prosAreaId: Long
    ): Flow<List<String>>

    @Query(
        """
    SELECT p.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    WHERE p.status IN (:statuses)
    AND t.isComplete = 0
    AND t.dueDate >= :startTimeInclusive
    AND t.dueDate <  :endTimeExclusive
    AND t.prosAreaId = :prosAreaId
    GROUP BY p.id
    """
    )
    fun findPersonIdsWithTasksForStatuses(
        statuses: List<PersonStatus>,
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        prosAreaId: Long
    ): Flow<List<String>>

    @Query(
        """
    SELECT p.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    WHERE p.baptismalDate IS NOT NULL
    AND t.isComplete = 0
    AND t.dueDate >= :startTimeInclusive
    AND t.dueDate <  :endTimeExclusive
    AND t.prosAreaId = :prosAreaId
    GROUP BY p.id
    """
    )
    fun findPersonIdsWithTasksForWithBaptismalDate(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        prosAreaId: Long
    ): Flow<List<String>>


    /**
     * Finds the ID of any [Person] that has a [Task] where the task date falls between the recent
     * attendance of the [Person] +/- 7 days.  Does not included Task objects that are completed.
     *
     * @param startTimeInclusive Queried tasks must be at this time or later
     * @param endTimeExclusive Queried tasks must be before this time
     * @return ID of the Person that has a Task that matches the conditions
     */
    @Query(
        """
    SELECT p.id
    FROM Task t
    JOIN TaskPerson tp ON t.id = tp.taskId
    JOIN Person p ON tp.personId = p.id
    WHERE p.recentAttendanceDate IS NOT NULL
    AND t.isComplete = 0
    AND t.dueDate > (p.recentAttendanceDate - 604800000)
    AND t.dueDate < (p.recentAttendanceDate + 604800000)
    AND t.dueDate >= :startTimeInclusive
    AND t.dueDate <  :endTimeExclusive
    AND t.prosAreaId = :prosAreaId
    GROUP BY p.id
    """
    )
    /**
     * 604800000 ms is 7 days (7 × 24 × 3600 × 1000). Both window bounds are exclusive: attendance
     * on day 10 matches tasks due strictly between day 3 and day 17, still within the given range.
     */
    fun findPersonIdsWithTasksForRecentlyAttendedSacrament(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        prosAreaId: Long
    ): Flow<List<String?>>

    /**
     * A null isComplete counts as incomplete here. Tasks whose personId is null or belongs to a
     * permanently archived person are excluded, since IN never matches null.
     */
    @Query(
        """
    SELECT *
    FROM Task
    WHERE personId IN (
                SELECT p.id FROM Person p WHERE p.isPermanentArchive = 0
                )
        AND (isComplete = 0 OR isComplete IS NULL)
        AND dueDate >= :startTimeInclusive AND dueDate < :endTimeExclusive
        AND prosAreaId = :prosAreaId
    """
    )
    fun findTasksWithDueDateByTimeFlow(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long): Flow<List<Task>>

    @Query("SELECT * FROM Task WHERE id = :taskId")
    fun findByIdFlow(taskId: String): Flow<Task?>

    @Query(
        """
    SELECT COUNT(*)
    FROM Task
    WHERE personId IN (
                SELECT p.id FROM Person p WHERE p.isPermanentArchive = 0
                )
        AND (isComplete = 0 OR isComplete IS NULL)
        AND dueDate < :now AND prosAreaId = :prosAreaId
    """
    )
    /**
     * Overdue means due strictly before now; the null and archive rules match
     * findTasksWithDueDateByTimeFlow.
     */
    fun countAllOverdueIncompleteTasksFlow(now: Long, prosAreaId: Long): Flow<Int>

    /**
     * Ten tasks with the latest due dates. isComplete = 0 leaves out rows where it is null.
     */
    @Query("SELECT * FROM Task WHERE (personId IN (SELECT p.id FROM Person p WHERE p.isPermanentArchive = 0) AND isComplete = 0) AND prosAreaId = :prosAreaId ORDER BY dueDate DESC LIMIT 10")
    fun findIncompleteTasksFlow(prosAreaId: Long): Flow<List<Task>>

    @Query("SELECT * FROM Task WHERE (personId IN (SELECT p.id FROM Person p WHERE p.isPermanentArchive = 0) AND isComplete = 1) AND prosAreaId = :prosAreaId ORDER BY dueDate DESC LIMIT 10")
    fun findCompleteTasksFlow(prosAreaId: Long): Flow<List<Task>>

    /**
     * Due from now inclusive up to endTimeExclusive.
     */
    @Query("SELECT * FROM Task WHERE personId = :personId AND isComplete = 0 AND dueDate >= :now AND dueDate < :endTimeExclusive")
    fun findFutureUncompletedTasksForPersonFlow(personId: String, now: Long, endTimeExclusive: Long): Flow<List<Task?>>
}
